/*
 * Stand-in for CameraX (a device; its AARs are not served here): enough of the API for the app to
 * bind a preview and take a picture. takePicture() writes a real JPEG to the output file.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * Empty in this stub, whereas CameraX's result carries the saved Uri.
     */
    public static final class OutputFileResults {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        /**
         * The mode is ignored here, whereas CameraX's builder keeps it for the capture.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    /** Takes a 1280x960 frame (the stand-in camera sees a page of text lines) and saves it. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException("camera not bound", null)));
            return;
        }
        // This stub draws grey bars on white instead of reading a camera, whereas CameraX saves a
        // frame from the sensor.
        Bitmap frame = Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        Paint line = new Paint();
        line.setColor(Color.DKGRAY);
        for (int y = 120; y < 900; y += 90) {
            canvas.drawRect(100, y, 1180, y + 30, line);
        }
        try {
            File parent = options.file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("could not save", e)));
        }
    }
}
