package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files made small enough to upload.
 */
public final class ImageFileUtils {

    /** Longest side a picture is decoded at before it is compressed. */
    private static final int MAX_SIDE = 2048;

    private ImageFileUtils() {
    }

    /**
     * The picture at {@code path} as a file of at most {@code maxSizeMb} megabytes: the file itself
     * when already small enough (or not a decodable picture), otherwise a JPEG copy in the temporary
     * directory, scaled to at most 2048px a side and compressed until it fits.
     */
    public static File getFile(String path, int maxSizeMb) {
        File source = new File(path);
        long limit = maxSizeMb * 1024L * 1024L;
        if (source.length() <= limit) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return source;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > limit && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        try {
            File target = File.createTempFile("upload_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bytes.writeTo(out);
            }
            return target;
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
    }
}
