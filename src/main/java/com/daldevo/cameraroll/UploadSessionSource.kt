/*
 * Contract for requesting an upload session for a contest file.
 */
package com.daldevo.cameraroll

import com.daldevo.model.heart.RequestResult
import io.reactivex.Single

interface UploadSessionSource {
    fun createUploadSession(contestIdentifier: String, filename: String, filesize: Long): Single<RequestResult>
}
