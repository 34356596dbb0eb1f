/*
 * Chooses the log file for the next write inside the directory given by WatchdogPathSupplier,
 * rotating files by size. Returns null when there is no directory.
 */
package com.daldevo.util.logging;

import com.daldevo.util.FileUtils;
import com.daldevo.util.NullableUtils;

import java.io.File;

public class WatchdogFileSupplier {

    private final WatchdogPathSupplier watchdogPathSupplier;

    WatchdogFileSupplier(WatchdogPathSupplier watchdogPathSupplier) {
        this.watchdogPathSupplier = watchdogPathSupplier;
    }

    /**
     * Reuses the most recently modified file while it holds at most 5,000 bytes; an empty
     * directory gets a fresh name. A larger file is renamed to a new timestamped name, or deleted
     * if renaming fails, and a further name is returned. If both fail, the result is null.
     */
    public File get() {
        File outputPath = watchdogPathSupplier.get();

        if (NullableUtils.isNull(outputPath)) {
            return null;
        }

        File file = FileUtils.mostRecentlyModifiedFileIn(outputPath);

        if (!NullableUtils.isNonNull(file)) {
            file = newFile(outputPath);
        }

        if (file.length() > 5_000) {
            File retired = newFile(outputPath);
            if (file.renameTo(retired) || file.delete()) {
                File next = newFile(outputPath);
                // Names come from the millisecond clock, so this loops until the clock moves on
                // and the new name differs from the retired file's name.
                while (next.equals(retired)) {
                    next = newFile(outputPath);
                }
                return next;
            }
            else {
                return null;
            }
        }
        else {
            return file;
        }
    }

    /**
     * For example, a clock value of 1234 ms gives "log.1234.txt".
     */
    private File newFile(File path) {
        return new File(path, "log." + System.currentTimeMillis() + ".txt");
    }
}
