/*
 * Stand-in for CameraX (a device; its AARs are not served here): enough of the API for the app to
 * bind a preview and take a picture. takePicture() writes a real JPEG to the output file.
 */
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    /**
     * This stub only keeps the provider, whereas CameraX starts sending camera frames to it.
     */
    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
