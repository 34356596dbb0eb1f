package com.daldevo.multimedia

import app.rx.mapNonNull
import app.util.md5
import com.daldevo.model.Media
import com.daldevo.network.AuthApi
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named

/**
 * Downloads each enqueued media item not already on disk into mediaDir, saving it as
 * "media-<hash>".
 */
class MediaDownloader @Inject internal constructor(
        private val apiService: AuthApi,
        @Named("media") private val mediaDir: File
) {

  private val mediaSubject: PublishProcessor<Media> = PublishProcessor.create()

  init {
    // Hashes of the media files already on disk
    val cachedHashes = Flowable.just(mediaDir
            .walkTopDown()
            .map { md5(it) }
            .toList())

    // Single-thread executor, so media are filtered and downloaded one at a time.
    val executor = Schedulers.from(Executors.newSingleThreadExecutor())
    val (downloadMedia) = filterUncached(cachedHashes, mediaSubject, executor)
    downloadMedia
            .mapNonNull { (hash, uri) ->
              val response = apiService.fetchUrl(uri).execute()
              // execute() blocks this thread. A null body maps to null, which mapNonNull drops, so
              // no file is made.
              if (response.body() != null) File(mediaDir, "media-$hash") to response.body()!! else null
            }
            .subscribe { (file, responseBody) ->
              runCatching { file.delete() && file.createNewFile() }
              responseBody.use {
                responseBody.byteStream().use { input ->
                  FileOutputStream(file).use { output ->
                    val bufferSize = 32 * 1024
                    val buffer = ByteArray(bufferSize)
                    while (true) {
                      input.read(buffer).let {
                        if (it != -1) {
                          output.write(buffer, 0, it)
                        } else {
                          // End of stream leaves the lambda; the use blocks close output, input
                          // and body in that order.
                          return@subscribe
                        }
                      }
                    }
                  }
                }
              }
            }
  }

  fun enqueue(media: List<Media>) {
    media.forEach(mediaSubject::onNext)
  }
}
