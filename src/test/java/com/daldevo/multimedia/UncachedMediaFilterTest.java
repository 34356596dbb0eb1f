/*
 * Feeds filterUncached a cache list holding h1 and a media stream of one cached entry and two
 * copies of a fresh one. Everything runs on the trampoline scheduler, so the check completes
 * before the assertion.
 */
package com.daldevo.multimedia;

import com.daldevo.model.Media;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Show media already in the cache are not downloaded again. */
public class UncachedMediaFilterTest {

    @Test
    public void onlyMediaMissingFromTheCacheAreDownloaded() {
        Media cached = new Media("h1", "https://cdn/1.mp4"), fresh = new Media("h2", "https://cdn/2.mp4");
        // Exactly one value is expected although fresh is emitted twice, so repeated media are
        // dropped as well as cached ones.
        UncachedMediaFilterKt.filterUncached(Flowable.just(Collections.singletonList("h1")),
                Flowable.just(cached, fresh, fresh), Schedulers.trampoline())
            .getDownloadMedia().test().assertValues(fresh);
    }
}
