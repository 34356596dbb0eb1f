/*
 * Assembles the photo upload overlay's UI outputs by combining camera, button, permission, upload
 * and activity-bus streams into one set of Rx streams. Overlay timing events (Delay.Millis) start
 * the flow: they start the front camera, animate in the category and round, disable the bus target
 * and start a countdown. A submitted or loaded image path is paired with the latest show and scene
 * ids to create an upload session. That single shared upload result feeds logging, state tracking
 * and the bus event sent back. shouldDisableCamera is another shared signal: it re-enables the bus
 * target and ends the countdown.
 */
package com.daldevo.cameraroll

import android.graphics.Bitmap
import androidx.camera.core.CameraX.LensFacing
import com.daldevo.model.PermissionGrantResult
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartPhotoUpload
import com.daldevo.model.heart.RequestResult
import com.daldevo.observability.NonFatalError
import io.reactivex.Flowable
import io.reactivex.Scheduler
import core.model.Delay
import com.daldevo.util.android.AppPermissions
import app.rx.combineWithLatest
import app.rx.delayFor
import app.rx.intervalRangeMillis
import app.rx.mapNotNull
import app.rx.mapToUnit
import app.rx.pairWithLatest
import app.rx.withLatestValue
import app.util.milliseconds
import app.util.saveToFile
import app.util.subtract

/**
 * 업로드/촬영/취소/자동종료 스트림을 하나의 UI 계약으로 재조립합니다.
 */
fun photoUploadOverlayOutputs(
    appPermissions: AppPermissions,
    cameraCaptureResult: Flowable<Result<Unit>>,
    cameraRollButtonClicked: Flowable<Unit>,
    cameraStartResult: Flowable<Result<Unit>>,
    changeCameraButtonClicked: Flowable<Unit>,
    closeButtonClicked: Flowable<Unit>,
    heartFinalistUpload: Flowable<HeartFinalistUpload>,
    hqxActivityBusEventReceiver: Flowable<OverlayAction>,
    ioScheduler: Scheduler = io.reactivex.schedulers.Schedulers.io(),
    onStop: Flowable<Unit>,
    overlayTypeReceiver: Flowable<Delay>,
    permissionGrantResult: Flowable<PermissionGrantResult>,
    photoCaptured: Flowable<Bitmap>,
    photoUpload: Flowable<HeartPhotoUpload>,
    retakePhotoButtonClicked: Flowable<Unit>,
    scheduler: Scheduler = io.reactivex.schedulers.Schedulers.computation(),
    submitPhotoButtonClicked: Flowable<Unit>,
    tempFilePath: Flowable<String>,
    uploadHQXPhoto: UploadSessionSource
): HQXPhotoUploadOverlayViewModelOutputs {
    // Only Delay.Millis values drive the overlay here, so other Delay subtypes from
    // overlayTypeReceiver are ignored by every stream below.
    val overlayMillis: Flowable<Delay.Millis> = overlayTypeReceiver.ofType(Delay.Millis::class.java)

    // The category can come from either upload kind, whichever arrived last, and is emitted again
    // on each overlay timing event.
    val animateInCategory = overlayMillis.withLatestValue(Flowable.merge(
            heartFinalistUpload.map { info ->
                info.category
            },
            photoUpload.map { photo ->
                photo.category
            }
        )
    )

    // Only photoUpload has a round, so a finalist upload alone leaves this stream silent.
    val animateInRound = overlayMillis.withLatestValue(photoUpload.map { photo ->
            photo.round.toString()
        }
    )

    // scan emits the FRONT seed first and then flips on each click, so the first click yields BACK
    // and the second FRONT again.
    val selectedCameraFacing = changeCameraButtonClicked.scan<LensFacing>(
        LensFacing.FRONT
    ) { current, _ ->
        when (current) {
            LensFacing.FRONT -> LensFacing.BACK
            else -> LensFacing.FRONT
        }
    }

    // A path comes either from an image loaded through the activity bus or from a submitted
    // capture written to tempFilePath.
    val localOrTransformedPath: Flowable<String> = Flowable.merge(
        hqxActivityBusEventReceiver.ofType(OverlayAction.ImageLoad::class.java).map { event ->
            event.path
        },
        submitPhotoButtonClicked.combineWithLatest(photoCaptured,
            tempFilePath
        ) { _, bitmap, path ->
            Pair(bitmap, path)
        }.observeOn(ioScheduler).map { (bitmap, path) ->
            bitmap.saveToFile(path)
            // The path is emitted only after saveToFile returns on the io scheduler, so the upload
            // below reads a file that has been fully written.
            path
        }
    )

    // createUploadSession gets the path, then sceneId (second), then showId (first), which is the
    // reverse of the pair's order. switchMapSingle drops a pending upload when a new path arrives.
    // share() lets the three consumers below use one upload instead of each subscribing and
    // starting its own.
    val uploadResultBySceneRound: Flowable<RequestResult> = localOrTransformedPath.pairWithLatest(Flowable.merge(
            heartFinalistUpload.map { finalist ->
                finalist.showId to finalist.sceneId
            },
            photoUpload.map { photo ->
                photo.showId to photo.sceneId
            }
        )
    ).switchMapSingle { (photoFilePath, showAndScene) ->
        uploadHQXPhoto.createUploadSession(
            photoFilePath,
            showAndScene.second,
            showAndScene.first
        )
    }.share()

    // Retake restarts with the last chosen facing rather than resetting to FRONT.
    val cameraStartTriggerFromRetake = retakePhotoButtonClicked.withLatestValue(selectedCameraFacing
    )

    val cameraStartTrigger: Flowable<LensFacing> = Flowable.merge(
        overlayMillis.map {
            // Every overlay timing event restarts on the front camera, whatever was selected
            // before.
            LensFacing.FRONT
        },
        selectedCameraFacing.skip(1L),
        cameraStartTriggerFromRetake
    )

    // merge<Any> is needed because Bitmap and Closed differ in type, and mapToUnit then discards
    // the values.
    val stopCameraFromPhotoOutcome = mapToUnit(
        Flowable.merge<Any>(
            photoCaptured,
            hqxActivityBusEventReceiver.ofType(OverlayAction.Closed::class.java)
        )
    )

    val showStartingControls = cameraStartTrigger.map {
        CameraControlsUiData(true, false)
    }

    val showCapturedControls = photoCaptured.map {
        CameraControlsUiData(false, true)
    }

    val cameraPermissionMissingError = mapNotNull(cameraRollButtonClicked) {
        if (!appPermissions.hasStoragePermission()) {
            "android.permission.READ_EXTERNAL_STORAGE"
        } else {
            null
        }
    }

    // This fires on every camera start trigger, since showStartingControls maps each one.
    val clearPhotoPreviewAfterCameraStart = mapToUnit(showStartingControls)

    // 0: 보임(VISIBLE), 8: 숨김(GONE)
    val photoCameraVisibilityAfterCameraStartFinish = Flowable.merge(
        cameraStartResult.map { result ->
            if (result.isSuccess) 8 else 0
        },
        clearPhotoPreviewAfterCameraStart.map {
            // A start trigger hides the preview at once. A later start result then hides or shows
            // it depending on success.
            8
        }
    )

    // Merging the starting and captured layouts means the latest trigger or capture decides which
    // controls are shown.
    val cameraPhase: Flowable<CameraControlsUiData> = Flowable.merge(
        showStartingControls,
        showCapturedControls
    )

    // The ImageLoad event is delayed 200 ms on scheduler before it disables the camera, while the
    // bus gets Stopped for it right away.
    val shouldDisableCamera = mapToUnit(
        Flowable.mergeArray<Any>(
            hqxActivityBusEventReceiver.ofType(OverlayAction.Closed::class.java),
            delayFor(hqxActivityBusEventReceiver.ofType(OverlayAction.ImageLoad::class.java), 200L.milliseconds, scheduler),
            submitPhotoButtonClicked,
            closeButtonClicked,
            onStop
        )
    )

    // Visibility follows the cameraRollEnabled flag of whichever upload info arrived last.
    val changeCameraVisibility = Flowable.merge(
        photoUpload.map { photo ->
            if (photo.cameraRollEnabled) 0 else 8
        },
        heartFinalistUpload.map { info ->
            if (info.cameraRollEnabled) 0 else 8
        }
    )

    val logCameraEvents = Flowable.merge(
        cameraCaptureResult.map { result ->
            if (result.isSuccess) "hqx.camera.capture.success" else "hqx.camera.capture.failure"
        },
        cameraStartResult.map { result ->
            if (result.isSuccess) "hqx.camera.start.success" else "hqx.camera.start.failure"
        },
        uploadResultBySceneRound.map { requestResult ->
            when (requestResult) {
                RequestResult.FAILED -> "hqx.photo.upload.failure"
                RequestResult.REJECTED -> "hqx.photo.upload.rejected"
                RequestResult.SUCCESS -> "hqx.photo.upload.success"
            }
        }
    )

    // Failure events carry the throwable from the Result, while successes map to fixed events.
    val trackAcraState = Flowable.merge<HqxLogEvent>(
        cameraCaptureResult.map { result ->
            result.exceptionOrNull()?.let { HqxLogEvent.CameraCaptureFailure(it) } ?: HqxLogEvent.CameraCaptureSuccess
        },
        cameraStartResult.map { result ->
            result.exceptionOrNull()?.let { HqxLogEvent.CameraStartFailure(it) } ?: HqxLogEvent.CameraStartSuccess
        },
        uploadResultBySceneRound.map { requestResult ->
            when (requestResult) {
                RequestResult.FAILED -> HqxLogEvent.PhotoUploadFailed
                RequestResult.REJECTED -> HqxLogEvent.PhotoUploadRejected
                RequestResult.SUCCESS -> HqxLogEvent.PhotoUploadSuccess
            }
        }
    )

    // Only failed camera results yield a NonFatalError, and successful ones are dropped.
    val trackCameraErrorWithSentry = mapNotNull(
        Flowable.merge(
            cameraCaptureResult,
            cameraStartResult
        )
    ) { result ->
        result.exceptionOrNull()?.let { NonFatalError(it) }
    }

    val sendHqxActivityBusEvent = Flowable.mergeArray<OverlayAction>(
        hqxActivityBusEventReceiver.ofType(OverlayAction.ImageLoad::class.java).map {
            OverlayAction.Stopped
        },
        uploadResultBySceneRound.map { requestResult ->
            OverlayAction.DataLoaded(requestResult)
        },
        submitPhotoButtonClicked.map {
            OverlayAction.Stopped
        },
        overlayMillis.map {
            // The bus target is disabled when an overlay timing event arrives and re-enabled by
            // any shouldDisableCamera signal below.
            OverlayAction.SetEnabled(false)
        },
        shouldDisableCamera.map {
            OverlayAction.SetEnabled(true)
        }
    )

    // merge<Any> combines Unit clicks and grant results. Either a click with storage permission
    // already held or a granted result for that permission finishes with Delay.Never.
    val finishAfterPermissionGranted = Flowable.merge<Any>(
        cameraRollButtonClicked.filter { appPermissions.hasStoragePermission() },
        permissionGrantResult.filter { (permission, granted) ->
            permission == "android.permission.READ_EXTERNAL_STORAGE" && granted
        }
    ).map<Delay> {
        Delay.Never
    }

    // 남은 시간(ms)을 20ms 간격으로 줄여가며 진행률을 방출하고, 카메라가 비활성화되면 멈춥니다.
    val uploadProgressTrigger = overlayMillis.map { delay ->
        delay.millis
    }.let { elapsedMillis ->
        elapsedMillis.pairWithLatest(photoUpload).map { (timeElapsed, photo) ->
            photo.timeLeftMs.subtract(timeElapsed).millis
        }.switchMap { remainingMs ->
            intervalRangeMillis(
                0L,
                remainingMs / 20L + 1L,
                period = 20L.milliseconds,
                scheduler = scheduler
            ).onBackpressureLatest().map { tick ->
                (remainingMs - tick * 20L).toInt()
            }.takeUntil(shouldDisableCamera)
        }
    }

    // This is the full scale for the countdown above, which switchMap restarts on each overlay
    // event. With remainingMs 50 it runs 50/20+1 = 3 ticks emitting 50, 30 and 10, so it can stop
    // above zero.
    val maxProgress = overlayMillis.withLatestValue(photoUpload).map { photo ->
        photo.totalTimeMs.millis.toInt()
    }

    // Each Delay.Millis overlay event also produces a stop-camera signal.
    val stopCameraOnTimeout = mapToUnit(overlayMillis)

    // The arguments are positional, so their order must match the constructor's parameter order.
    // photoCaptured is passed through unchanged.
    return HQXPhotoUploadOverlayViewModelOutputs(
        stopCameraOnTimeout,
        shouldDisableCamera,
        changeCameraVisibility,
        logCameraEvents,
        trackAcraState,
        trackCameraErrorWithSentry,
        cameraPermissionMissingError,
        clearPhotoPreviewAfterCameraStart,
        animateInCategory,
        animateInRound,
        sendHqxActivityBusEvent,
        finishAfterPermissionGranted,
        cameraPhase,
        photoCameraVisibilityAfterCameraStartFinish,
        photoCaptured,
        uploadProgressTrigger,
        maxProgress,
        cameraStartTrigger,
        stopCameraFromPhotoOutcome
    )
}
