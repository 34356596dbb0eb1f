/*
 * Wraps a single stream of Media items for the multimedia download controller.
 */
package com.daldevo.multimedia

import com.daldevo.model.Media
import io.reactivex.Flowable

data class MultimediaDownloadControllerOutputs(
    val downloadMedia: Flowable<Media>
)
