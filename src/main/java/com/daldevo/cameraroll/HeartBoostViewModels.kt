/*
 * Turns upload, click, permission, store and overlay-bus streams into the reactive outputs of a
 * heart round overlay: animations, the boost button, a countdown progress bar, round button states
 * and overlay delays. Each upload of either kind starts a round, restarts the countdown and
 * progress bar, and resets the round button to PLAY. Boost clicks go through an affordability
 * check into one shared purchase request, whose result drives the button state, its text, a
 * failure signal and a coin-total bus event. Camera permission results and play clicks produce
 * either a permission request or a delay measured from the latest upload.
 */
package com.daldevo.cameraroll

import com.daldevo.model.PermissionGrantResult
import com.daldevo.model.Store
import com.daldevo.model.config.Config
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartPhotoUpload
import com.daldevo.model.heart.RequestResult
import com.daldevo.model.retrofit.HeartBoostPurchaseBody
import com.daldevo.model.retrofit.HeartBoostPurchaseMetadata
import com.daldevo.network.ApiService
import com.daldevo.network.isSuccess
import com.daldevo.network.toResult
import core.model.Delay
import core.model.Either
import io.reactivex.Flowable
import io.reactivex.Scheduler
import app.rx.Combiners
import io.reactivex.schedulers.Schedulers
import app.rx.currentMillis
import app.rx.discardValues
import app.rx.intervalRangeMillis
import app.rx.mapNonNull
import app.rx.timerUnit
import app.rx.withLatestValue
import com.daldevo.util.android.AppPermissions
import app.util.Milliseconds
import app.util.subtract

/**
 * Tick length for the progress bar. With a total of 10000 ms and 4000 ms left, start is 300 and
 * count is 501. Tick 300 maps to 10000 - 6000 = 4000, and takeUntil ends the stream at the first
 * value of 0 or less, which is tick 500.
 */
private const val PROGRESS_BAR_INCREMENT_MILLIS = 20L

/**
 * Only builds the streams; nothing is subscribed here. Tests can replace the default schedulers.
 */
fun create(
        appPermissions: AppPermissions,
        authedApi: ApiService,
        boostButtonClicked: Flowable<Unit>,
        broadcastId: Flowable<Long>,
        coinBalance: Flowable<Int>,
        config: Flowable<Config>,
        delayScheduler: Scheduler = Schedulers.computation(),
        heartFinalistUpload: Flowable<HeartFinalistUpload>,
        hqxActivityBusEventReceiver: Flowable<OverlayAction>,
        ioScheduler: Scheduler = Schedulers.io(),
        onStop: Flowable<Unit>,
        permissionGrantResult: Flowable<PermissionGrantResult>,
        photoUpload: Flowable<HeartPhotoUpload>,
        playButtonClicked: Flowable<Unit>,
        store: Flowable<Store>
): HQXRoundOverlayViewModelOutputs {

    //<editor-fold desc=Animate In / Out>
    val photoUploadOrHeartFinalistUpload = Flowable.merge(photoUpload, heartFinalistUpload)

    // Fires once for every upload of either kind.
    val animateIn = photoUploadOrHeartFinalistUpload.discardValues()

    // Takes the first store emission that lists the boost SKU. The cache() call means later
    // subscribers reuse that item, so its price stays fixed for this pipeline.
    val boostItem = store
            .mapNonNull { it.products.items.firstOrNull { it.sku == "com.daldevo.hq.heart.item.boost" } }
            .take(1)
            .cache()

    // A click goes through only when the balance covers coinPrice. For example, with a price of 5,
    // a balance of 5 passes and a balance of 4 is dropped.
    val boostPurchaseInput = Combiners.combineTriple(boostButtonClicked, boostItem, coinBalance)
            .mapNonNull { (_, item, balance) ->
                if (balance < item.coinPrice) null else item
            }

    // Each affordable click is replaced by the latest broadcastId. The switchMap call drops an
    // in-flight request if another click arrives. The share() call lets the four consumers below
    // use one request instead of each firing its own purchase.
    val boostPurchaseResult = boostPurchaseInput
            .withLatestValue(broadcastId)
            .switchMap { currentHeartBroadcastId ->
                val requestBody = HeartBoostPurchaseBody(
                        metadata = HeartBoostPurchaseMetadata(
                                broadcast_id = currentHeartBroadcastId,
                                destination = "heart"
                        )
                )

                // Downstream code reads failures through result.error() instead of through stream
                // errors.
                authedApi
                        .purchaseHeartBoost(requestBody)
                        .toResult(delayScheduler, ioScheduler)
            }
            .share()

    // The empty let turns an error into Unit and a success into null, so only failures pass.
    val boostPurchaseFailed = boostPurchaseResult.mapNonNull { result -> result.error()?.let {} }

    // Left carries a string resource after a successful purchase. Right carries the item's name
    // and coin price once the overlay reports Stopped.
    val boostItemText = Flowable.merge(
            boostPurchaseResult
                    .filter { it.isSuccess }
                    .map { Either.Left(StringResourceIds.Boosted) },
            hqxActivityBusEventReceiver
                    .ofType(OverlayAction.Stopped::class.java)
                    .withLatestValue(boostItem)
                    .map { item -> Either.Right("${item.name}   \u25c9 ${item.coinPrice}") }
    )

    // Each source sets the button state, and the latest emission wins.
    val boostButtonUiData = Flowable.mergeArray(

            // HIDDEN
            animateIn.map { BoostButtonState.HIDDEN },
            boostPurchaseInput.map { BoostButtonState.PURCHASE_PENDING },
            boostPurchaseResult.mapNonNull { result ->
                when {
                    // A failed purchase makes the button clickable again, so the user can retry.
                    result.error() != null -> BoostButtonState.READY
                    else -> BoostButtonState.PURCHASE_COMPLETED
                }
            },

            hqxActivityBusEventReceiver
                    .ofType(OverlayAction.Stopped::class.java)
                    .withLatestValue(store.map { it.products.items })
                    .map { items ->
                        when {
                            // Here and in the next two sources, a store without the boost SKU
                            // hides the button. Otherwise a Stopped event disables it, a
                            // successful DataLoaded event readies it, and any other DataLoaded
                            // result disables it.
                            items.none { item ->
                                item.sku == "com.daldevo.hq.heart.item.boost"
                            } -> BoostButtonState.HIDDEN
                            else -> BoostButtonState.DISABLED
                        }
                    },

            hqxActivityBusEventReceiver
                    .ofType(OverlayAction.DataLoaded::class.java)
                    .filter { it.data == RequestResult.SUCCESS }
                    .withLatestValue(store.map { it.products.items })
                    .map { items ->
                        when {
                            items.none { item ->
                                item.sku == "com.daldevo.hq.heart.item.boost"
                            } -> BoostButtonState.HIDDEN
                            else -> BoostButtonState.READY
                        }
                    },

            hqxActivityBusEventReceiver
                    .ofType(OverlayAction.DataLoaded::class.java)
                    .filter { it.data != RequestResult.SUCCESS }
                    .withLatestValue(store.map { it.products.items })
                    .map { items ->
                        when {
                            items.none { it.sku == "com.daldevo.hq.heart.item.boost" } -> BoostButtonState.HIDDEN
                            else -> BoostButtonState.DISABLED
                        }
                    }

    )

    // Each new upload restarts the countdown. timesUp is shared so animateOut, hidePhotoUploadOverlay and
    // timesUpState react to one timer.
    val timeLeft = Flowable.merge(
            photoUpload.map { it.timeLeftMs },
            heartFinalistUpload.map { it.timeLeftMs })
            .switchMap { timeLeftMs -> timerUnit(timeLeftMs, delayScheduler) }

    // The timer elements are only a completion signal, so their values are discarded.
    val timesUp = timeLeft.discardValues().share()

    // Each upload waits for whichever comes first, onStop or time running out. A newer upload
    // cancels the previous wait.
    val animateOut = animateIn.switchMap { Flowable.merge(onStop, timesUp).take(1) }
    //</editor-fold>

    //<editor-fold desc=ProgressBar>
    val progressBarProgress = Flowable.merge(
            photoUpload.map { it.timeLeftMs to it.totalTimeMs },
            heartFinalistUpload.map { it.timeLeftMs to it.totalTimeMs }
    ).map { (timeLeft, totalTime) -> timeLeft.millis to totalTime.millis }
            .switchMap { (timeLeftMs, totalTimeMs) ->
                intervalRangeMillis(
                        start = (totalTimeMs - timeLeftMs) / PROGRESS_BAR_INCREMENT_MILLIS,
                        count = (totalTimeMs / PROGRESS_BAR_INCREMENT_MILLIS) + 1,
                        period = Milliseconds(PROGRESS_BAR_INCREMENT_MILLIS),
                        scheduler = delayScheduler
                )
                        .map { (totalTimeMs - (PROGRESS_BAR_INCREMENT_MILLIS * it)).toInt() }
                        .takeUntil { it <= 0 }
            }

    // Uses the same totalTimeMs that progressBarProgress counts down from.
    val progressBarMax = Flowable.merge(
            photoUpload.map { it.totalTimeMs },
            heartFinalistUpload.map { it.totalTimeMs }
    ).map { it.millis.toInt() }
    //</editor-fold>

    val permissionOrPlay = Flowable.merge(
            permissionGrantResult.filter { (permission, granted) ->
                permission == android.Manifest.permission.CAMERA && granted
            },
            playButtonClicked.filter { appPermissions.isCameraGranted() }
    )

    // Together with permissionOrPlay, this gives every play click exactly one outcome, based on
    // the current camera grant.
    val requestPermission = playButtonClicked.mapNonNull {
        if (appPermissions.isCameraGranted()) null else android.Manifest.permission.CAMERA
    }

    // Fires on a camera denial when no rationale should be shown.
    val showPermissionSettingsDialog = permissionGrantResult.filter { (permission, granted, shouldShowRationale) ->
        permission == android.Manifest.permission.CAMERA && !granted && !shouldShowRationale
    }.discardValues()

    //<editor-fold desc=Heart specific>
    val coinsTotal = boostPurchaseResult.mapNonNull { result ->
        if (result.error() == null) {
            // Falls back to 0 when the response or its body is null.
            OverlayAction.PhotoIndex(result.response()?.body()?.coinsTotal ?: 0)
        } else {
            null
        }
    }

    // Any RequestResult other than the three listed throws, which terminates this stream and
    // everything merged from it.
    val heartRoundUiDataFromEvents = hqxActivityBusEventReceiver.ofType(OverlayAction.DataLoaded::class.java)
            .map { dataLoadedEvent ->
                when (dataLoadedEvent.data) {
                    RequestResult.SUCCESS -> PhotoUploadState.SUBMITTED
                    RequestResult.REJECTED -> PhotoUploadState.REJECTED
                    RequestResult.FAILED -> PhotoUploadState.TRY_AGAIN
                    else -> throw IllegalStateException("Unknown result: $dataLoadedEvent")
                }
            }

    // Uploads reset the round to PLAY, and Stopped marks it as UPLOADING until the DataLoaded
    // result arrives.
    val roundButtonUiData = Flowable.merge(
            photoUpload.map { PhotoUploadState.PLAY },
            heartFinalistUpload.map { PhotoUploadState.PLAY },
            hqxActivityBusEventReceiver.ofType(OverlayAction.Stopped::class.java).map { PhotoUploadState.UPLOADING },
            heartRoundUiDataFromEvents
    )

    // When time runs out, only PLAY, TIMES_UP and TRY_AGAIN turn into TIMES_UP. SUBMITTED,
    // REJECTED and UPLOADING produce nothing.
    val timesUpState = timesUp.withLatestValue(roundButtonUiData).mapNonNull {
        when (it) {
            PhotoUploadState.PLAY,
            PhotoUploadState.TIMES_UP,
            PhotoUploadState.TRY_AGAIN -> PhotoUploadState.TIMES_UP

            else -> null
        }
    }

    // Holds the scheduler time at the latest upload, not an overlay type.
    val showOverlayType = Flowable.merge(
            heartFinalistUpload,
            photoUpload)
            .map { delayScheduler.currentMillis() }

    // The delay is the current time minus the latest upload time. For an upload at 1000 ms and a
    // play at 4500 ms, it is 3500 ms.
    val delayMillis = permissionOrPlay
            .withLatestValue(showOverlayType)
            .map {
                Delay.Millis(
                        delayScheduler.currentMillis().subtract(
                                it
                        )
                )
            }

    // Only boost clicks made while a web store URL is configured pass.
    val webStoreConfig = boostButtonClicked
            .withLatestValue(config)
            .filter { it.webStoreUrl != null }

    // This is the exact inverse of the check in boostPurchaseInput, so equal coins and price yield
    // nothing here. When the price exceeds the balance, the result is Delay.Default.
    val purchaseDelay = Combiners.combineTriple(webStoreConfig, boostItem, coinBalance)
            .mapNonNull { (_, item, balance) ->
                if (item.coinPrice > balance) Delay.Default
                else null
            }

    // Both delay sources feed the same showOverlayType output.
    val showOverlayTypeDelay = Flowable.merge<Delay>(delayMillis, purchaseDelay)
    //</editor-fold>

    return HQXRoundOverlayViewModelOutputs(
            animateIn = animateIn,
            animateOut = animateOut,
            boostButtonText = boostItemText,
            boostButtonUiData = boostButtonUiData,
            boostPurchaseFailed = boostPurchaseFailed,
            hidePhotoUploadOverlay = timesUp.map { OverlayAction.Closed },
            progressBarMax = progressBarMax,
            progressBarProgress = progressBarProgress,
            requestPermission = requestPermission,
            roundButtonUiData = roundButtonUiData.mergeWith(timesUpState),
            roundCategory = photoUpload.map { it.category },
            roundNumber = photoUpload.map { it.round.toString() },
            sendHqxActivityBusEvent = coinsTotal,
            showOverlayType = showOverlayTypeDelay,
            showPermissionSettingsDialog = showPermissionSettingsDialog
    )
}
