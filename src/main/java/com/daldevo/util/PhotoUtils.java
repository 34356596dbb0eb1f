/*
 * Turns a bitmap into a small JPEG file. imageFileFromBitmap writes the bitmap at full quality to
 * a temporary file only to read its EXIF orientation, deletes that file, and rotates the bitmap to
 * match. It then center-crops the result to 400 by 400 and saves it at quality 50 in a new
 * temporary file that the caller owns. Also tests whether a file decodes as a bitmap and launches
 * the camera.
 */
package com.daldevo.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import androidx.exifinterface.media.ExifInterface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.joda.time.DateTime;

public final class PhotoUtils {

  private static File compressedBitmapFile(Bitmap imageBitmap) throws IOException {
    int targetW = 400;
    int targetH = 400;
    // extractThumbnail scales the image to cover the target and crops the center, so 1200x800
    // becomes 600x400 and then 400x400.
    Bitmap result = ThumbnailUtils.extractThumbnail(imageBitmap, targetW, targetH);
    File avatarFile = File.createTempFile("android-" + DateTime.now().getMillis(), ".jpg");
    OutputStream out = new BufferedOutputStream(new FileOutputStream(avatarFile));
    result.compress(Bitmap.CompressFormat.JPEG, 50, out);
    out.close();
    return avatarFile;
  }

  public static boolean fileContainsValidBitmap(File file) {
    // decodeFile returns null for missing or undecodable files, so this fully decodes the image
    // just to test it.
    return NullableUtils.isNonNull(file) && NullableUtils.isNonNull(BitmapFactory.decodeFile(file.getPath()));
  }

  public static File imageFileFromBitmap(Bitmap imageBitmap) throws IOException {
    File imageFile = File.createTempFile("temp", ".jpg");
    ExifInterface exifInterface;
    try {
      OutputStream out = new BufferedOutputStream(new FileOutputStream(imageFile));
      imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
      out.close();
      exifInterface = new ExifInterface(imageFile.getPath());
    } finally {
      // ExifInterface has already read the attributes in its constructor, so the file can be
      // deleted here, on success or failure.
      imageFile.delete();
    }
    return rotatedCompressedFileFromBitmap(imageBitmap, exifInterface);
  }

  private static File rotatedCompressedFileFromBitmap(Bitmap imageBitmap, ExifInterface exifInterface)
      throws IOException {
    // Rotate the bitmap according to its EXIF orientation
    Matrix matrix = new Matrix();
    // Without an orientation tag this is ORIENTATION_NORMAL; mirrored orientations also fall to
    // the default branch, so they get no rotation.
    int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        matrix.preRotate(90);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        matrix.preRotate(180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        matrix.preRotate(270);
        break;
      default:
        matrix.preRotate(0);
    }
    // A 90 or 270 degree matrix swaps width and height in the new bitmap.
    return compressedBitmapFile(Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(),
        matrix, false));
  }

  public static void takeNewPhoto(Activity activity, int requestCode) {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // With no camera app, nothing starts and the caller gets no result for requestCode.
    if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivityForResult(takePictureIntent, requestCode);
    }
  }
}
