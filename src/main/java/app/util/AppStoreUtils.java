/*
 * Builds and launches the store listing for this app's own package name, and compares a dotted
 * remote version string against the version hard-coded in isUpdateAvailable. openAppStorePage
 * starts the intent from createRateAppIntent and, if no activity can handle it, starts the plain
 * web listing instead.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppStoreUtils {

    private AppStoreUtils() {}

    public static Intent createRateAppIntent(Context context) {
        final String appName = context.getPackageName();
        Intent result;
        // The web URL is used if building the market intent throws; openAppStorePage also falls back
        // to it when no app handles the market intent.
        try {
            Uri marketUri = Uri.parse("market://details?id=" + appName);
            result = new Intent(Intent.ACTION_VIEW, marketUri);
        } catch (Exception e) {
            Uri marketUri = Uri.parse("http://play.google.com/store/apps/details?id=" + appName);
            result = new Intent(Intent.ACTION_VIEW, marketUri);
        }

        return result;
    }

    public static void openAppStorePage(Context context) {
        try {
            context.startActivity(createRateAppIntent(context));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Compares part by part from the left and returns at the first part that differs. For example,
     * "1.54.0" gives true at the second part, while "1.53.3", "1.52.9" and "1.53" (different part
     * count) give false. A non-numeric part makes Integer.valueOf throw NumberFormatException.
     */
    public static boolean isUpdateAvailable(String remoteVersion) {
        String[] remoteVersionParams = remoteVersion.split("\\.");
        String[] currentVersionParams = "1.53.3".split("\\.");

        if (remoteVersionParams.length != currentVersionParams.length) {
            return false;
        }

        for (int i = 0; i < remoteVersionParams.length; i++) {
            int currentVersionPart = Integer.valueOf(currentVersionParams[i]);
            int remoteVersionPart = Integer.valueOf(remoteVersionParams[i]);
            if (currentVersionPart != remoteVersionPart) {
                if (currentVersionPart < remoteVersionPart) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }
}
