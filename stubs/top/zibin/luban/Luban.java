/*
 * Stand-in for the Luban image compression library (not served by the registry). It really
 * compresses: a file larger than ignoreBy (KB) is decoded, scaled down to at most 1280 px on its
 * long side and written as JPEG into the target directory; a smaller file is passed through.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private File source;
        private int ignoreByKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            source = file;
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            listener = compressListener;
            return this;
        }

        /** Compresses now; the listener hears the result on the main thread. */
        public void launch() {
            // Compression runs synchronously on the calling thread in this stub, unlike Luban,
            // which compresses on a background thread; only the listener callbacks are posted to
            // the main thread.
            Handler main = new Handler(Looper.getMainLooper());
            main.post(listener::onStart);
            try {
                File result = compress();
                main.post(() -> listener.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(e));
            }
        }

        private File compress() throws IOException {
            if (source == null || !source.exists()) {
                throw new IOException("no image to compress");
            }
            if (source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
            // The output size comes from capping the long side at MAX_SIDE, not from Luban's own
            // sampling rule.
            if (longSide > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longSide;
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            return target;
        }
    }
}
