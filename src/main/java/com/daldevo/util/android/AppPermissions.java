/*
 * Reports whether the app currently holds single runtime permissions and asks an Activity to
 * request them. Every check goes through permissionIsGranted, which compares the Context's
 * permission state with PERMISSION_GRANTED. Each request asks for exactly one permission and
 * passes along the caller's request code, so the caller can match the answer when it arrives.
 */
package com.daldevo.util.android;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class AppPermissions {

    private final Context context;

    AppPermissions(Context context) {
        this.context = context;
    }

    public boolean canAccessCoarseLocation() {
        return permissionIsGranted(ACCESS_COARSE_LOCATION);
    }

    public boolean canReadContacts() {
        return permissionIsGranted(READ_CONTACTS);
    }

    public boolean canWriteExternalStorage() {
        return permissionIsGranted(WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Checks read access to external storage, not write access.
     */
    public boolean hasStoragePermission() {
        return permissionIsGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean isCameraGranted() {
        return permissionIsGranted(android.Manifest.permission.CAMERA);
    }

    /**
     * Returns at once; the user's answer arrives later in the Activity's
     * onRequestPermissionsResult, tagged with the same requestCode.
     */
    public void requestAccessCoarseLocation(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] {ACCESS_COARSE_LOCATION}, requestCode);
    }

    public void requestReadContacts(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] {READ_CONTACTS}, requestCode);
    }

    public void requestWriteExternalStorage(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[] {WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * Returns true only for PERMISSION_GRANTED; a denied state gives false.
     */
    private boolean permissionIsGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED;
    }
}
