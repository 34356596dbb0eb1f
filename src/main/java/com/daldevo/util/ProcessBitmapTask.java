/*
 * Converts one bitmap into an avatar file off the main thread, then on the main thread passes the
 * file, with the stored source and flag, to the uploader. A failed conversion is reported and
 * yields null, and the upload runs only when the file decodes as a bitmap.
 */
package com.daldevo.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.daldevo.user.AvatarUploader;
import com.daldevo.util.reporting.ErrorReporter;

import java.io.File;
import java.io.IOException;

public final class ProcessBitmapTask extends AsyncTask<Bitmap, Void, File> {

	private AvatarUploader avatarUploader;
	private String source;
	private boolean fromRegistration;

	public ProcessBitmapTask(AvatarUploader avatarUploader, String source, boolean fromRegistration) {
		this.avatarUploader = avatarUploader;
		this.source = source;
		this.fromRegistration = fromRegistration;
	}

	@Override
	protected File doInBackground(Bitmap... params) {
		try {
			// Only the first bitmap is used; executing the task with no bitmap throws.
			return PhotoUtils.imageFileFromBitmap(params[0]);
		} catch (IOException e) {
			ErrorReporter.get().report(new ProcessBitmapTaskException("Failed to create avatar file from bitmap", e));
			return null;
		}
	}

	@Override
	protected void onPostExecute(File imageFile) {
		if (PhotoUtils.fileContainsValidBitmap(imageFile)) {
			avatarUploader.uploadAvatar(imageFile, source, fromRegistration);
		}
	}

	private class ProcessBitmapTaskException extends RuntimeException {

		ProcessBitmapTaskException(String msg, Throwable error) {
			super(msg, error);
		}
	}
}
