/*
 * Stream helpers. closeQuietly closes any non-null Closeable and drops IOException, and copyFile
 * uses it to release its input on every path.
 */
package app.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() {}

    public static void closeQuietly(Closeable closeable) {
        try {
            if (NullChecks.isNotNull(closeable)) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Copies in 1 KB chunks until read reports end of stream, and returns false on an IOException,
     * possibly after part of the file was written. The caller keeps ownership of out, which is
     * neither flushed nor closed here.
     */
    public static boolean copyFile(File src, FileOutputStream out) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(src);
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException ioe) {
            return false;
        } finally {
            closeQuietly(in);
        }
    }
}
