/*
 * Callbacks a view implements to show upload state, enabled state and sync start.
 */
package com.daldevo.friends;

public interface ContactsSyncView {

	void setUploading(boolean uploading);
	void setEnabled(boolean enabled);
	void onSyncStarted();

}
