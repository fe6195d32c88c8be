/*
 * Resolves a Uri to a readable file path in up to three steps: the path inside a file Uri, then a
 * path worked out from a document id or the media store's data column, then a byte copy into the
 * cache directory. getPath drives the steps. queryData and copyToCache catch their own failures
 * and return null.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file path behind a content or file Uri, e.g. a picture chosen in the gallery.
 */
public final class UriPathUtils {

    private UriPathUtils() {
    }

    /**
     * The file's path: a file Uri's own path, else the path the media store records for it, else
     * the path of a copy of its content in the app's cache; null when it cannot be read at all.
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri's path comes back unchecked, even when that file cannot be read.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest. For example, primary:DCIM/a.jpg becomes the
            // external storage directory plus /DCIM/a.jpg, and image:42 looks up row 42 of the
            // images table.
            String[] id = DocumentsContract.getDocumentId(uri).split(":");
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority) && id.length > 1
                    && "primary".equalsIgnoreCase(id[0])) {
                path = Environment.getExternalStorageDirectory() + "/" + id[1];
            } else if ("com.android.providers.media.documents".equals(authority) && id.length > 1) {
                // Any type other than video or audio is looked up in the images table.
                Uri table = "video".equals(id[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(id[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                path = queryData(context, ContentUris.withAppendedId(table, Long.parseLong(id[1])));
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryData(context, uri);
        }
        // A path from either source counts only if the file exists and is readable. Other document
        // authorities leave path null and fall through to the copy.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    @SuppressWarnings("deprecation")
    private static String queryData(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A null cursor, an empty cursor or a missing data column all give null, as does any
        // runtime exception from the resolver.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            // Each call writes a new file named after the current time in milliseconds.
            File target = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
