package com.daldevo.multimedia;

import static org.junit.Assert.*;

import android.app.Application;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.daldevo.HQApplication;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start queues the daily media cleanup, and the cleanup removes show media older than seven days; the lobby
 *  prefetches the next show's media the server gives into that directory. */
@RunWith(RobolectricTestRunner.class)
public class MultimediaCleanupTest {

    /**
     * Runs MultimediaCleanupWorker directly instead of through WorkManager, with minimal
     * parameters: no tags and a run attempt of 0. blockingGet waits for its single result, which
     * must be success.
     */
    private static void cleanUp(Application app) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, null, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new MultimediaCleanupWorker(app, params).createWork().blockingGet());
    }

    @Test
    public void startQueuesTheDailyCleanupWhichDropsWeekOldMedia() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Exactly one entry, in the ENQUEUED state, shows the work was queued by the start and has
        // not run yet.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("multimedia_cleanup_worker").get();
        assertEquals(1, queued.size());
        assertEquals(WorkInfo.State.ENQUEUED, queued.get(0).getState());

        File dir = ((HQApplication) app).appComponent().mediaDirectory();
        dir.mkdirs();
        // 8 × 86,400,000 ms is eight days, past the seven-day limit.
        long eightDaysAgo = System.currentTimeMillis() - 8 * 86_400_000L;
        // Three cases: a media- file eight days old is removed, a new media- file is kept, and an
        // old file without the prefix is kept, so only files named media- are removed.
        File stale = new File(dir, "media-old.mp4"), fresh = new File(dir, "media-new.mp4"), other = new File(dir, "other-old.mp4");
        for (File f : new File[] {stale, fresh, other}) assertTrue(f.createNewFile());
        stale.setLastModified(eightDaysAgo);
        other.setLastModified(eightDaysAgo);

        cleanUp(app);
        assertFalse(stale.exists());
        assertTrue(fresh.exists());
        assertTrue(other.exists());
    }

    @Test
    public void theLobbyStoresTheNextShowsMediaWhichTheCleanupDropsAWeekLater() throws Exception {
        StandInApp stand = new StandInApp();
        try {
            stand.start().logIn();
            Robolectric.buildActivity(MainBottomNavActivity.class).setup();
            byte[] served = "stand-in trivia show media".getBytes(StandardCharsets.UTF_8);
            Application app = RuntimeEnvironment.getApplication();
            File stored = new File(((HQApplication) app).appComponent().mediaDirectory(),
                    "media-" + String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(served))));
            // Polling until the length equals the served size waits for the download to finish,
            // not just to start.
            assertTrue(StandInApp.waitFor(() -> stored.length() == served.length));
            assertArrayEquals(served, Files.readAllBytes(stored.toPath()));
            stored.setLastModified(System.currentTimeMillis() - 8 * 86_400_000L);
            cleanUp(app);
            assertFalse(stored.exists());
        } finally { stand.stop(); }
    }
}
