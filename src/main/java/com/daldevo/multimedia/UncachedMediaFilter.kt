/*
 * Turns a media stream into download requests. Each distinct item is observed on the given
 * scheduler, buffered under backpressure and paired with the latest cached hash list, and it is
 * passed on only when its hash is absent from that list.
 */
package com.daldevo.multimedia

import app.rx.mapNonNull
import app.rx.pairWithLatest
import com.daldevo.model.Media
import io.reactivex.Flowable
import io.reactivex.Scheduler

fun filterUncached(
    cachedMediaHashes: Flowable<List<String>>,
    media: Flowable<Media>,
    scheduler: Scheduler
): MultimediaDownloadControllerOutputs {
  val observed = media.observeOn(scheduler)
          .distinct()
          .onBackpressureBuffer()

  // Only pass on media whose hash is not among the cached ones
  val downloadMedia =
          observed.pairWithLatest(cachedMediaHashes)
                  .mapNonNull { (media, cachedHashes) ->
                    if (!cachedHashes.contains(media.hash)) media else null
                  }

  return MultimediaDownloadControllerOutputs(downloadMedia)
}
