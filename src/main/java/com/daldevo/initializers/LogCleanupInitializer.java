/*
 * Prunes log files off the calling thread: run() wraps the work in a Completable, subscribes on
 * Schedulers.io() and returns at once. It keeps the eight newest plain files in the directory from
 * WatchdogPathSupplier, then removes a fixed folder under external storage through
 * FileUtils.delete.
 */
package com.daldevo.initializers;

import android.os.Environment;

import com.daldevo.util.FileUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.logging.WatchdogPathSupplier;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LogCleanupInitializer {
    private final WatchdogPathSupplier watchdogPathSupplier;

    LogCleanupInitializer(WatchdogPathSupplier watchdogPathSupplier) {
        this.watchdogPathSupplier = watchdogPathSupplier;
    }

    public void run() {
        Completable.fromAction(() -> {
            File watchdogPath = watchdogPathSupplier.get();
            // A null directory returns early, so the external-storage folder below is not deleted
            // either.
            if (NullableUtils.isNull(watchdogPath)) return;

            File[] files = watchdogPath.listFiles(File::isFile);
            // listFiles gives null when the path is not a directory or cannot be read.
            if (NullableUtils.isNull(files)) return;
            List<File> logFiles = Arrays.asList(files);

            // Keep only the eight most recently modified log files
            if(logFiles.size() > 8) {
                // Newest first, because o2 is compared before o1; with ten files, the two oldest
                // land at indices 8 and 9 and are deleted.
                Collections.sort(logFiles, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                for(File logFile : logFiles.subList(8, logFiles.size())) {
                    logFile.delete();
                }
            }

            String logDir = "Intermedia" + File.separator + "logs";
            File oldDir = new File(Environment.getExternalStorageDirectory(), logDir);
            FileUtils.delete(oldDir);
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
