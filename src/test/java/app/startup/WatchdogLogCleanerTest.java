/*
 * Builds temporary log and external folders and runs WatchdogLogCleaner once, then checks which
 * files survive. RxJava's io scheduler is swapped for the trampoline so that the cleanup has
 * finished before the asserts run.
 */
package app.startup;

import static org.junit.Assert.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;

/** The watchdog log cleanup keeps the ten newest log files and removes the app folder. */
public class WatchdogLogCleanerTest {

    /**
     * Undoes the scheduler swap so that later tests get the real io scheduler.
     */
    @After
    public void reset() { RxJavaPlugins.reset(); }

    @Test
    public void keepsTheTenNewestLogsAndDeletesTheAppFolder() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        File ext = Files.createTempDirectory("ext").toFile();
        File logs = Files.createTempDirectory("logs").toFile();
        for (int i = 0; i < 13; i++) {
            File f = new File(logs, "watchdog.log." + i);
            assertTrue(f.createNewFile());
            // Modification times step by 1,000,000 ms as i rises, so logs 0 to 2 are the three
            // oldest of the thirteen.
            f.setLastModified(1_000_000L * (i + 1));
        }
        // This file does not match the watchdog.log names and must be left in place.
        File other = new File(logs, "notes.txt");
        assertTrue(other.createNewFile());
        File app = new File(ext, "Northwind/sub");
        assertTrue(app.mkdirs());

        new WatchdogLogCleaner(ext, logs).cleanOldLogs();

        for (int i = 0; i < 3; i++) assertFalse(new File(logs, "watchdog.log." + i).exists());
        for (int i = 3; i < 13; i++) assertTrue(new File(logs, "watchdog.log." + i).exists());
        assertTrue(other.exists());
        // The whole folder is gone even though it held a nested sub folder.
        assertFalse(new File(ext, "Northwind").exists());
    }
}
