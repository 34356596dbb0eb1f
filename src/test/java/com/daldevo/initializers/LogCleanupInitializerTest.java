/*
 * Creates eleven files with ascending modification times in the watchdog log directory. It then
 * runs the cleanup, built through the same generated factories the graph uses, and checks that the
 * three oldest files are gone and the eight newest remain.
 */
package com.daldevo.initializers;

import static org.junit.Assert.*;

import android.content.Context;
import com.daldevo.util.logging.WatchdogPathSupplier;
import dagger.internal.Factory;
import com.daldevo.util.logging.WatchdogPathSupplier_Factory;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start-up log cleanup, built as the graph builds it, keeps the eight newest watchdog logs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogCleanupInitializerTest {

    @After
    public void reset() { RxJavaPlugins.reset(); }

    @Test
    public void keepsTheEightNewestWatchdogLogs() throws Exception {
        // Any work the cleanup puts on the io scheduler runs on the calling thread before run()
        // returns, so the checks right after it see the result.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        Factory<WatchdogPathSupplier> paths = WatchdogPathSupplier_Factory.create(() -> context);
        File dir = paths.get().get();
        for (int i = 0; i < 11; i++) {
            File f = new File(dir, "log-" + i);
            assertTrue(f.createNewFile());
            // Times grow as 1,000,000 ms × (i + 1): log-0 is the oldest at 1,000,000 ms and log-10
            // the newest at 11,000,000 ms, so age order equals index order.
            f.setLastModified(1_000_000L * (i + 1));
        }

        LogCleanupInitializer_Factory.create(paths).get().run();

        // 11 files minus the 8 kept leaves log-0 to log-2 deleted.
        for (int i = 0; i < 3; i++) assertFalse(new File(dir, "log-" + i).exists());
        for (int i = 3; i < 11; i++) assertTrue(new File(dir, "log-" + i).exists());
    }
}
