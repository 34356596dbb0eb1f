/*
 * Supplies the "logs" subdirectory of the app's internal cache, creating it when missing. Returns
 * null when it is absent and cannot be created.
 */
package com.daldevo.util.logging;

import android.content.Context;

import com.daldevo.util.FileUtils;

import java.io.File;

public class WatchdogPathSupplier {

    private final Context context;

    WatchdogPathSupplier(Context context) {
        this.context = context;
    }

    public File get() {
        File dir = new File(FileUtils.internalCacheDir(context), "logs");

        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        else {
            return dir;
        }
    }
}
