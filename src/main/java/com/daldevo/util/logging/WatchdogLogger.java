/*
 * Appends each event, prefixed with a UTC ISO timestamp taken from NtpTimeSupplier, to the file
 * that WatchdogFileSupplier chooses. log only queues a task on a single background thread, so
 * callers never wait on disk. Writes run one at a time in submission order. fos and filename are
 * read and changed only by those tasks, and when the supplier switches files the old stream is
 * closed before the new one opens.
 */
package com.daldevo.util.logging;

import com.daldevo.libs.NtpTimeSupplier;
import com.daldevo.util.FileUtils;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.StringUtils;
import com.daldevo.util.logging.events.LoggableEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

class WatchdogLogger implements DebugLogger {

    /**
     * A single worker thread serializes all writes and keeps fos and filename confined to it.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    private final NtpTimeSupplier ntpTimeSupplier;
    private final WatchdogFileSupplier watchdogFileSupplier;

    /**
     * The stream stays open for the file named by filename; the two are replaced together.
     */
    private FileOutputStream fos;
    private String filename;

    WatchdogLogger(NtpTimeSupplier ntpTimeSupplier, WatchdogFileSupplier watchdogFileSupplier) {
        this.ntpTimeSupplier = ntpTimeSupplier;
        this.watchdogFileSupplier = watchdogFileSupplier;
    }

    @Override
    public synchronized void log(LoggableEvent event) {
        executor.execute(() -> {
            try {
                // The time is read when the task runs, not when log was called, so a backlog of
                // tasks stamps its events late.
                DateTime now = ntpTimeSupplier.get();
                File file = watchdogFileSupplier.get();

                // With no directory, or after a failed rotation, the event is dropped.
                if (NullableUtils.isNull(file)) {
                    return;
                }

                // The file is reopened in append mode only when the supplier's choice changes, for
                // example after a rotation.
                if (StringUtils.notEquals(filename, file.getName())) {
                    FileUtils.closeSilently(fos);
                    fos = new FileOutputStream(file, true);
                    filename = file.getName();
                }

                if (NullableUtils.isNonNull(fos)) {
                    String message = String.format(
                            "%s - %s\n",
                            now.toString(ISODateTimeFormat.dateTime().withZoneUTC()),
                            event);

                    // getBytes uses the platform default charset.
                    fos.write(message.getBytes());
                }
            } catch (Exception e) {
                // Any failure drops the stream. filename is cleared, so the next event reopens
                // the file.
                FileUtils.closeSilently(fos);
                fos = null;
                filename = null;
            }
        });
    }
}
