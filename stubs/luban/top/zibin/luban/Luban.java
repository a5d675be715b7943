// Stand-in for Luban (top.zibin.luban.Luban), image compression. get() compresses each image larger than ignoreBy KB:
// it decodes it down-sampled so the long side stays within 1280 px, applies its EXIF rotation, and writes a JPEG
// (quality 60) into the target folder; smaller files and non-images are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Supports only the synchronous get() path; Luban also has launch() with a compress listener,
     * plus filter, rename and focus-alpha options.
     */
    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (String path : paths) results.add(compress(new File(path)));
            return results;
        }

        private File compress(File source) throws IOException {
            if (!source.isFile()) throw new IOException("No image file at " + source);
            if (source.length() <= (long) ignoreByKb << 10) return source;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            if (options.outWidth <= 0 || options.outHeight <= 0) return source;
            // Doubles the sample while half the long side still reaches 1280 px, so a 4000 px side
            // gets 2 and decodes to about 2000 px; Luban itself picks inSampleSize by its own rule
            // from the side ratio and long side.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) throw new IOException("Cannot decode " + source);
            bitmap = rotate(bitmap, new ExifInterface(source.getPath()).getRotationDegrees());
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            File target = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                    throw new IOException("Cannot compress " + source);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private static Bitmap rotate(Bitmap bitmap, int degrees) {
            if (degrees == 0) return bitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) bitmap.recycle();
            return rotated;
        }
    }
}
