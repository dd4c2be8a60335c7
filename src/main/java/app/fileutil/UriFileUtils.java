/*
 * Two static file helpers: one reads a single string column for a content Uri, and the other makes
 * sure a destination file's parent directory exists.
 */
package app.fileutil;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import android.util.Log;

import java.io.File;

public final class UriFileUtils {

    public static String getColumnValue(@NonNull ContentResolver resolver,
            @NonNull Uri uri, @NonNull String column) {
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{column}, null, null, null);
            if (cursor == null) return null;
            int columnIndex = cursor.getColumnIndexOrThrow(column);
            // If the query has no rows, moveToFirst returns false and getString throws. The catch
            // turns that into a null result, and the finally still closes the cursor.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (RuntimeException e) {
            Log.e("OutputUtil", String.format(
                    "Failed in getting absolute path for Uri %s with Exception %s",
                    uri.toString(), e.toString()));
            return null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns true only when the parent already is a directory or mkdirs creates it. A file with
     * no parent path, or an existing parent that is not a directory, gives false.
     */
    public static boolean ensureParentDirectory(File dstFile) {
        File parentFile = dstFile.getParentFile();
        if (parentFile == null) {
            return false;
        }
        if (parentFile.exists()) {
            return parentFile.isDirectory();
        } else {
            return parentFile.mkdirs();
        }
    }
}
