/*
 * Stand-in for CameraX (a device; its AARs are not served here): enough of the API for the app to
 * bind a preview and take a picture. takePicture() writes a real JPEG to the output file.
 */
package androidx.camera.core;

public abstract class UseCase {
    boolean bound;

    /** Set by the camera provider while the use case is bound to a lifecycle. */
    public void setBound(boolean isBound) {
        bound = isBound;
    }
}
