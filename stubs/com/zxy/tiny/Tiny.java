// Stand-in for Tiny (com.zxy.tiny): compresses an image file to a JPEG in the cache folder with
// Bitmap.compress, lowering the quality until it fits options.size (KB, as in the library).
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        application = app;
    }

    public FileCompressEngine source(File file) {
        return new FileCompressEngine(file);
    }

    public static class FileCompressOptions {
        public int quality = 76;
        public float size;
    }

    public class FileCompressEngine {
        private final File source;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(File source) {
            this.source = source;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /** Compresses at once and reports the output file's path. */
        public void compress(FileCallback callback) {
            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
            if (bitmap == null) {
                callback.callback(false, null, new IOException("cannot decode " + source));
                return;
            }
            File out = new File(application.getCacheDir(), "tiny-" + System.currentTimeMillis() + ".jpg");
            try {
                int quality = options.quality;
                // Only the JPEG quality drops, by 10 a pass, and never the pixel size, unlike
                // Tiny, which also scales large images down; from the default 76 the last pass is
                // at quality 6, and that file is reported even if it is still over size.
                do {
                    try (FileOutputStream stream = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                    }
                    quality -= 10;
                } while (options.size > 0 && out.length() > options.size * 1024 && quality > 0);
                callback.callback(true, out.getAbsolutePath(), null);
            } catch (IOException e) {
                callback.callback(false, null, e);
            } finally {
                bitmap.recycle();
            }
        }
    }
}
