/*
 * Stand-in for CameraX (a device; its AARs are not served here): enough of the API for the app to
 * bind a preview and take a picture. takePicture() writes a real JPEG to the output file.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
