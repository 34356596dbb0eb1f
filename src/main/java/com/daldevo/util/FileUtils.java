package com.daldevo.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

  /**
   * Attempts to close the provided {@link Closeable}.  All {@link IOException}s will be swallowed.
   */
  public static void closeSilently(Closeable closeable) {
    try {
      if (NullableUtils.isNonNull(closeable)) {
        closeable.close();
      }
    } catch (IOException ignored) {
      // Ignore
    }
  }

  /**
   * Copy the provided {@link File} to the provided {@link FileOutputStream}.
   *
   * @return true if the copy was successful else false
   */
  public static boolean copy(File pathToSave, FileOutputStream streamOut) {
    InputStream in = null;
    try {
      in = new FileInputStream(pathToSave);
      byte[] buf = new byte[1024];
      int len;
      // read returns -1 at end of stream; with a 1024-byte buffer it does not return 0.
      while ((len = in.read(buf)) > 0) {
        streamOut.write(buf, 0, len);
      }
    } catch (IOException e) {
      return false;
    } finally {
      // Only the input is closed; streamOut stays open and remains the caller's to close.
      FileUtils.closeSilently(in);
    }
    return true;
  }

  /**
   * Return the internal cache directory.
   */
  public static File internalCacheDir(Context context) {
    return context.getCacheDir();
  }

  /**
   * Determine the most recently modified {@link File} in the provided file {@code dir}.
   *
   * @param dir is the directory to search for modified files
   * @return a {@link File} or null if there are no files in the {@code dir}
   */
  public static File mostRecentlyModifiedFileIn(File dir) {
    // Only regular files are considered; listFiles returns null when dir is not a directory or
    // cannot be read.
    File[] files = dir.listFiles(File::isFile);
    if (NullableUtils.isNull(files)) {
      return null;
    }
    // Starting at Long.MIN_VALUE lets a file whose lastModified() is 0 still be chosen; on ties
    // the first file listed wins.
    long lastMod = Long.MIN_VALUE;
    File choice = null;
    for (File file : files) {
      if (file.lastModified() > lastMod) {
        choice = file;
        lastMod = file.lastModified();
      }
    }
    return choice;
  }

  /**
   * Deletes the provided {@code file}.  If {@code file} is actually a directory its
   * children will be deleted recursively.
   *
   * @param file is the {@link File} or directory to delete.
   */
  public static void delete(File file) {
    // Directories are emptied, not removed: at every level only non-directory entries are deleted.
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      // An unreadable directory yields null from listFiles, so nothing under it is deleted.
      if (NullableUtils.isNull(children)) {
        return;
      }
      for (File child : children) {
        delete(child);
      }
    } else {
      //noinspection ResultOfMethodCallIgnored
      file.delete();
    }
  }

  /**
   * Determine if the provided {@link File} is non-empty.
   *
   * @return true if the File is non-empty else false
   */
  public static boolean isNonEmpty(File file) {
    // Null-safe; directories and missing files count as empty.
    return NullableUtils.isNonNull(file) && file.isFile() && file.exists() && file.length() > 0L;
  }
}
