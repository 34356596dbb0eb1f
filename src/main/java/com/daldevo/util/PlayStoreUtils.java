/*
 * Opens this app's store listing, preferring the market: URI and falling back to the web page.
 * Also decides from a required version string whether this build is too old.
 */
package com.daldevo.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PlayStoreUtils {

	/**
	 * The only version userNeedsAppUpgrade compares against; the installed package's version is
	 * not read.
	 */
	private static final String CURRENT_APP_VERSION = "1.17.1";

	public static void startPlayStoreIntent(Context context) {
		// If no app handles the market: URI, the web page of the store is opened instead.
		try {
			// The intent isn't checked for a handler, so a missing market app shows up here as
			// ActivityNotFoundException.
			context.startActivity(playStoreIntent(context));
		} catch (ActivityNotFoundException e) {
			Uri website = Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName());
			context.startActivity(new Intent(Intent.ACTION_VIEW, website));
		}
	}

	public static Intent playStoreIntent(Context context) {
		String packageName = context.getPackageName();
		try {
			Uri market = Uri.parse("market://details?id=" + packageName);
			return new Intent(Intent.ACTION_VIEW, market);
		} catch (Exception e) {
			// Fall back to the web page of the store
			Uri website = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
			return new Intent(Intent.ACTION_VIEW, website);
		}
	}

	/**
	 * Compares dot-separated parts as integers from left to right, and the first differing part
	 * decides: required 1.18.0 gives true, 1.9.5 gives false since 17 > 9, and an equal string
	 * gives false.
	 */
	public static boolean userNeedsAppUpgrade(String appVersionDeviceThatDoesntNeedAppUpgrade) {
		String[] requiredVersion = appVersionDeviceThatDoesntNeedAppUpgrade.split("\\.");
		String[] currentVersion = CURRENT_APP_VERSION.split("\\.");
		boolean userVersionSameFormat = requiredVersion.length == currentVersion.length;
		if (!userVersionSameFormat) {
			// Version formats differ: don't require an upgrade.
			return false;
		}
		for (int i = 0; i < requiredVersion.length; i++) {
			int currentVersionDigit = Integer.valueOf(currentVersion[i]);
			// A non-numeric part throws NumberFormatException.
			int requiredVersionDigit = Integer.valueOf(requiredVersion[i]);
			if (currentVersionDigit != requiredVersionDigit) {
				return currentVersionDigit < requiredVersionDigit;
			}
		}
		return false;
	}
}
