// Stand-in for the Luban image compressor, top.zibin.luban.Luban (not served here). It compresses
// for real: each image is decoded with BitmapFactory, downsampled by halves until its longer side is
// at most MAX_SIDE pixels, and re-encoded as JPEG into the target dir under the source's name. Files
// under ignoreBy KB or rejected by the filter are handed on unchanged. The work runs off the main
// thread; the listener is called on the main thread: onStart once, then onSuccess or onError per file.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) { return new Builder(context); }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) { this.context = context; }

        public Builder load(List<File> list) { files.addAll(list); return this; }

        public Builder ignoreBy(int kb) { ignoreBy = kb; return this; }

        public Builder setTargetDir(String dir) { targetDir = dir; return this; }

        public Builder filter(CompressionPredicate predicate) { filter = predicate; return this; }

        public Builder setCompressListener(OnCompressListener l) { listener = l; return this; }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            List<File> todo = new ArrayList<>(files);
            main.post(() -> { if (listener != null) listener.onStart(); });
            new Thread(() -> {
                for (File file : todo) {
                    try {
                        File out = compress(file);
                        main.post(() -> { if (listener != null) listener.onSuccess(out); });
                    } catch (Exception e) {
                        main.post(() -> { if (listener != null) listener.onError(e); });
                    }
                }
            }, "Luban").start();
        }

        private File compress(File file) throws IOException {
            String path = file.getPath();
            if (file.length() <= ignoreBy * 1024L || (filter != null && !filter.apply(path))) return file;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = new FileInputStream(file)) { BitmapFactory.decodeStream(in, null, o); }
            if (o.outWidth <= 0 || o.outHeight <= 0) throw new IOException("not an image: " + path);
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = new FileInputStream(file)) { bitmap = BitmapFactory.decodeStream(in, null, o); }
            if (bitmap == null) throw new IOException("cannot decode " + path);
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getPath());
            dir.mkdirs();
            File out = new File(dir, file.getName());
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
