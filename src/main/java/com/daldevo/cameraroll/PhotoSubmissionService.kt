/*
 * Uploads a photo file as a multipart part to the scene-upload endpoint and reduces the retried
 * response to one RequestResult. The request goes through withRetry and is shared, then fans out
 * to three mappers whose cases do not overlap, and the merged stream becomes a Single again.
 */
package com.daldevo.cameraroll

import app.rx.mapNonNull
import app.util.createSingleMultipartPart
import com.daldevo.model.heart.RequestResult
import com.daldevo.network.ApiService
import com.daldevo.network.HqHttpException
import com.daldevo.network.withRetry
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import retrofit2.adapter.rxjava2.Result

class PhotoSubmissionService @Inject constructor(
  private val authedApi: ApiService,
  @Named("computation") private val delayScheduler: Scheduler,
  @Named("io") private val ioScheduler: Scheduler
) : UploadSessionSource {

  /**
   * share makes the three mapNonNull branches subscribe to one upstream. For any response exactly
   * one mapper gives a non-null value: success when there is no error, REJECTED for an
   * HqHttpException with code 403, FAILED otherwise. singleOrError emits that value, and it
   * signals an error if the stream ends empty or emits more than once.
   */
  override fun createUploadSession(
    photoFilePath: String,
    sceneId: String,
    dateToAssociateScene: Long
  ): Single<RequestResult> =
      File(photoFilePath).createSingleMultipartPart()
          .let { authedApi.uploadHeartScene(dateToAssociateScene, sceneId, it) }
          .let { withRetry(it, delayScheduler, ioScheduler) }
          .share()
          .let { response ->
            Flowable.merge(
                response.mapNonNull(SuccessStatusMapper),
                response.mapNonNull(RejectedStatusMapper),
                response.mapNonNull(FailedStatusMapper)
            )
          }
          .singleOrError()

  private object SuccessStatusMapper : Function1<Result<Void>, RequestResult?> {
    override fun invoke(response: Result<Void>) =
      if (response.isError) null else RequestResult.SUCCESS
  }

  private object RejectedStatusMapper : Function1<Result<Void>, RequestResult?> {
    override fun invoke(response: Result<Void>) =
        (response.error() as? HqHttpException)
            ?.code()
            ?.takeIf { it == 403 }
            ?.let { RequestResult.REJECTED }
  }

  private object FailedStatusMapper : Function1<Result<Void>, RequestResult?> {
    /**
     * An error that is not an HqHttpException has a null code, which differs from 403, so it also
     * maps to FAILED.
     */
    override fun invoke(response: Result<Void>) =
        if (response.isError)
          (response.error() as? HqHttpException)
              ?.code()
              .let { if (it != 403) RequestResult.FAILED else null }
        else null
  }
}
