/*
 * Builds the avatar screen's reactive logic from input event streams. A camera or gallery request
 * opens the picker. A start request uploads the picked file, then reloads the current user into
 * the cache. Each delete request fetches the avatar URL. One shared upload stream feeds every
 * status output, and each output treats a failure in its own way.
 */
package com.daldevo.multimedia

import android.view.View
import app.config.UserCache
import app.rx.combineLatestToPair
import app.rx.discardValues
import app.rx.withLatestValue
import app.util.AvatarPicker
import app.util.createSingleMultipartPart
import analytics.AnalyticEvent
import com.daldevo.model.Avatar
import com.daldevo.network.ApiService
import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.io.File

object AvatarViewModel {
fun create(
    analyticsUploadReason: String,
    authedApi: ApiService,
    deleteAvatar: Flowable<Unit>,
    getFromCamera: Flowable<Unit>,
    getFromGallery: Flowable<Unit>,
    nonFatalErrorConsumers: NonFatalErrorConsumers,
    photoUtils: AvatarPicker,
    startUpload: Flowable<Unit>,
    userRepository: UserCache
): AvatarViewModelOutputs {

    // share() lets the picked-file, camera-flag and visibility streams use one picker run per
    // request; switchMap drops an unfinished capture when a new request arrives.
    val imagePickedFromCamera = getFromCamera
        .switchMap { photoUtils.captureAvatarPhoto() }
        .share()

    val imagePickedFromGallery = getFromGallery
        .switchMap { photoUtils.pickAvatarFromGallery() }
        .share()

    val imagePicked = Flowable.merge(imagePickedFromCamera, imagePickedFromGallery)

    // Pairs the start trigger with the picked image and keeps only the file; after uploading, it
    // saves the refreshed user, and any failure ends this stream with an error.
    val uploadFinishedWithErrorOrNot = combineLatestToPair(startUpload, imagePicked)
        .map(PairFileSelector)
        .flatMap { selectedFile -> authedApi.uploadAvatar(selectedFile.createSingleMultipartPart()) }
        .flatMap { authedApi.getCurrentUser().doOnNext { userResponse -> userRepository.saveUser(userResponse.toModelObject()) } }

    // Shared so the outputs below run one upload chain instead of one each.
    val uploadFinished = uploadFinishedWithErrorOrNot.discardValues().share()

    val avatarDeleted = deleteAvatar
        .flatMap { authedApi.getAvatarUrl() }
        .map(AvatarUrlMapper)
        .share()

    // True for camera picks and false for gallery picks, so a finished upload can be tagged with
    // its source.
    val lastPickedFromCamera = Flowable.merge(imagePickedFromCamera.map { true }, imagePickedFromGallery.map { false })

    // A failure becomes a silent, never-ending stream, so a failed upload emits no finish and no
    // analytic event.
    val uploadFinishedFromCamera = uploadFinished
        .withLatestValue(lastPickedFromCamera)
        .filter { it }
        .discardValues()
        .onErrorResumeNext(Flowable.never())

    val uploadFinishedFromGallery = uploadFinished
        .withLatestValue(lastPickedFromCamera)
        .filter { !it }
        .discardValues()
        .onErrorResumeNext(Flowable.never())

    val uploadInProgress = uploadFinished
        .map(UnitToFalseMapper)
        .startWith(true)

    // uploadInProgress stays true until the first upload finishes; this emits once, for the first
    // start request seen while it is still true.
    val uploadSkipped = startUpload
        .withLatestValue(uploadInProgress)
        .filter(BooleanPassThroughFilter)
        .take(1L)
        .discardValues()

    // Successes map to streams that never emit, so only an upload error produces the failure
    // metric name.
    val datadogMetric = uploadFinished
        .flatMap(NeverStringMapper)
        .onErrorResumeNext(Flowable.just("hq.signup.avatar.failure"))

    // Reports the error to the non-fatal consumers and turns it into a single Unit; successes emit
    // nothing.
    val uploadError = uploadFinished
        .doOnError { nonFatalErrorConsumers.enqueue(it) }
        .flatMap(NeverUnitMapper)
        .onErrorResumeNext(Flowable.just(Unit))

    // VISIBLE after a pick or a delete request, GONE once the avatar URL arrives or the upload
    // succeeds or fails; starts GONE and drops repeats.
    val uploadProgressVisibility = Flowable
        .mergeArray(
            avatarDeleted.map(StringToGoneMapper),
            imagePickedFromCamera.map(FileToVisibleMapper),
            imagePickedFromGallery.map(FileToVisibleOnFileMapper),
            deleteAvatar.map(UnitToVisibleMapper),
            uploadFinished.onErrorResumeNext(Flowable.just(Unit)).map(UnitToGoneMapper)
        )
        .startWith(View.GONE)
        .distinctUntilChanged()

    val enqueueAnalyticEvent = Flowable.merge(
        uploadFinishedFromCamera.map { AnalyticEvent(analyticsUploadReason, "source" to "camera") },
        uploadFinishedFromGallery.map { AnalyticEvent(analyticsUploadReason, "source" to "photoLibrary") }
    )

    val uploadFinishedStream = Flowable.merge(uploadFinishedFromCamera, uploadFinishedFromGallery)

    return AvatarViewModelOutputs(
        avatarDeleted = avatarDeleted,
        datadogMetric = datadogMetric,
        enqueueAnalyticEvent = enqueueAnalyticEvent,
        imagePicked = imagePicked,
        uploadError = uploadError,
        uploadFinished = uploadFinishedStream,
        uploadProgressVisibility = uploadProgressVisibility,
        uploadSkipped = uploadSkipped
    )
}
}

private val AvatarUrlMapper = Function<Avatar, String> { it.avatarUrl() }
private val NeverStringMapper = Function<Unit, Flowable<String>> { Flowable.never() }
private val NeverUnitMapper = Function<Unit, Flowable<Unit>> { Flowable.never() }
private val PairFileSelector = Function<Pair<Unit, File>, File> { it.second }
private val StringToGoneMapper = Function<String, Int> { _ -> View.GONE }
private val FileToVisibleMapper = Function<File, Int> { _ -> View.VISIBLE }
private val FileToVisibleOnFileMapper = Function<File, Int> { _ -> View.VISIBLE }
private val UnitToVisibleMapper = Function<Unit, Int> { _ -> View.VISIBLE }
private val UnitToGoneMapper = Function<Unit, Int> { _ -> View.GONE }
private val UnitToFalseMapper = Function<Unit, Boolean> { _ -> false }
private val BooleanPassThroughFilter = Predicate<Boolean> { it }
