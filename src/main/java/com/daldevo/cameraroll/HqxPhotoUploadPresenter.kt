/*
 * Builds the HQX photo-upload overlay: it turns the overlay's buttons and CameraX capture
 * callbacks into input streams and hands them, with the injected buses, to
 * photoUploadOverlayOutputs. It then subscribes to each output stream until the activity is
 * destroyed, and applies each value to a view, a bus, a reporter or CameraX. Three processors are
 * the feedback paths: capture outcomes, camera-start outcomes and the current ImageCapture use
 * case. Camera binding happens only when startCamera emits. That call publishes a fresh
 * ImageCapture, which later capture clicks use.
 */
package com.daldevo.cameraroll

import android.graphics.Bitmap
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import base.BaseActivity
import app.camera.CameraPreviewHelper
import com.daldevo.view.PlayerCircleView
import com.daldevo.model.PermissionGrantResult
import com.daldevo.model.heart.HeartFinalistUpload
import com.daldevo.model.heart.HeartPhotoUpload
import com.daldevo.observability.DatadogReporter
import com.daldevo.observability.LogEventConsumers
import com.daldevo.observability.NonFatalErrorConsumers
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Named
import core.model.Delay
import com.daldevo.util.android.AppPermissions
import app.rx.LifecycleTakeUntil
import app.rx.onDestroy
import app.rx.withLatestValue
import app.localization.StringResources
import app.util.TextViewAnimations
import app.util.addViewSafely
import app.util.clicksWithThrottle
import app.util.inflate
import app.util.removeFromParent

class HqxPhotoUploadPresenter @Inject constructor(
  @Named("OnStop") onStop: Flowable<Unit>,
  @Named("TextureContentView") textureContentView: TextureView,
  activity: BaseActivity,
  appPermissions: AppPermissions,
  datadogReporter: DatadogReporter,
  heartFinalistUpload: Flowable<HeartFinalistUpload>,
  hqStrings: StringResources,
  hqxActivityBusEventReceiver: Flowable<OverlayAction>,
  hqxActivityBusEventSender: PublishProcessor<OverlayAction>,
  logEventConsumers: LogEventConsumers,
  nonFatalErrorConsumers: NonFatalErrorConsumers,
  overlayTypeReceiver: Flowable<Delay>,
  overlayTypeSender: PublishProcessor<Delay>,
  permissionGrantResult: Flowable<PermissionGrantResult>,
  photoUpload: Flowable<HeartPhotoUpload>,
  rootLayout: ViewGroup,
  uploadHQXPhoto: UploadSessionSource
) {
  /**
   * Receives one outcome per capture callback and is fed to the outputs as cameraCaptureResult.
   * Success or failure is reported separately from the bitmap stream.
   */
  private val captureResultSubject = PublishProcessor.create<Result<Unit>>()
  /**
   * Passed as cameraStartResult. bindCameraUseCases feeds it with the preview helper's callback
   * values, or with a failure if binding throws.
   */
  private val uploadResultSubject = PublishProcessor.create<Result<Unit>>()
  /**
   * Holds each ImageCapture built by bindCameraUseCases, so capture clicks use the use case for
   * the lens that is currently bound.
   */
  private val imageCaptureSubject = PublishProcessor.create<ImageCapture>()

  /**
   * A single thread runs every takePicture callback, so they run one at a time and off the main
   * thread. The onDestroy subscription at the end of init shuts it down.
   */
  private val cameraExecutor = Executors.newSingleThreadExecutor()

  /**
   * Inflated against rootLayout on first access, and init touches it at once through
   * cameraRollButton. It is attached to the hierarchy only when animateIn emits.
   */
  private val overlayView by lazy {
    inflate(R.layout.hqx_photo_upload_overlay_view, rootLayout)
  }

  private val cameraRollButton by lazy {
    overlayView.findViewById<ImageButton>(R.id.photoRoll)
  }

  init {
    val cameraRollClicks = cameraRollButton.clicksWithThrottle()
    val switchCamerasClicks = overlayView.findViewById<ImageButton>(R.id.changeCamera).clicksWithThrottle()

    // Each capture click takes a picture with the latest ImageCapture use case and emits the rotated bitmap
    val capturePhotoClicks = overlayView.findViewById<ImageButton>(R.id.photoCapture).clicksWithThrottle()
      .withLatestValue(imageCaptureSubject)
      .flatMap { imageCapture ->
        Flowable.create<Bitmap>({ emitter ->
          imageCapture.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedListener() {
            // Rotation uses the degrees CameraX reports, so the emitted bitmap is upright. A
            // success result is published after the bitmap has been emitted.
            override fun onCaptureSuccess(imageProxy: ImageProxy?, rotationDegrees: Int) {
              try {
                // If the proxy or its image is null, nothing is emitted on the bitmap stream, but
                // a success result is still published.
                imageProxy?.image?.let { image ->
                  image.use {
                    // Conversion or rotation can throw. In that case the catch below publishes a
                    // failure in place of the success result.
                    emitter.onNext(CameraPreviewHelper.rotateBitmap(CameraPreviewHelper.toBitmap(image), rotationDegrees))
                    emitter.onComplete()
                  }
                }
                captureResultSubject.onNext(Result.success(Unit))
              } catch (t: Throwable) {
                captureResultSubject.onNext(Result.failure(t))
              } finally {
                // The proxy is always closed here, whether conversion worked or not. Otherwise the
                // capture pipeline keeps holding the buffer.
                imageProxy?.close()
              }
            }

            // Errors produce no bitmap. The inner Flowable completes empty, so flatMap emits
            // nothing for this click, and only the failure result carries the error.
            override fun onError(imageCaptureError: ImageCapture.ImageCaptureError, message: String, cause: Throwable?) {
              // When CameraX gives no cause, a Throwable is built from the error type and the
              // message, such as "Capture error X: text".
              val exception = cause ?: Throwable("Capture error $imageCaptureError: $message")
              emitter.onComplete()
              captureResultSubject.onNext(Result.failure(exception))
            }
          })
        }, BackpressureStrategy.BUFFER)
      }.share()

    val retakePhotoClicks = overlayView.findViewById<Button>(R.id.retakePhoto).clicksWithThrottle()
    val submitPhotoClicks = overlayView.findViewById<Button>(R.id.submit).clicksWithThrottle()
    val closeClicks = overlayView.findViewById<ImageView>(R.id.closeButton).clicksWithThrottle()
    // A single temp file in the cache directory is created per presenter instance. Its absolute
    // path reaches the outputs as a one-item Flowable.
    val file = File.createTempFile("hqx", "jpg", activity.cacheDir)

    val streams = photoUploadOverlayOutputs(
      appPermissions = appPermissions,
      cameraCaptureResult = captureResultSubject,
      cameraRollButtonClicked = cameraRollClicks,
      retakePhotoButtonClicked = retakePhotoClicks,
      changeCameraButtonClicked = switchCamerasClicks,
      closeButtonClicked = closeClicks,
      heartFinalistUpload = heartFinalistUpload,
      hqxActivityBusEventReceiver = hqxActivityBusEventReceiver,
      onStop = onStop,
      overlayTypeReceiver = overlayTypeReceiver,
      permissionGrantResult = permissionGrantResult,
      photoCaptured = capturePhotoClicks,
      photoUpload = photoUpload,
      submitPhotoButtonClicked = submitPhotoClicks,
      cameraStartResult = uploadResultSubject,
      tempFilePath = Flowable.just(file.absolutePath),
      uploadHQXPhoto = uploadHQXPhoto
    )

    // Attaches the overlay and points the host circle view at the shared TextureView, so it
    // mirrors that content while the bounce animation runs.
    LifecycleTakeUntil.takeUntilActivityDestroy(streams.animateIn, activity)
      .subscribe {
        rootLayout.addViewSafely(overlayView)
        rootLayout.requestLayout()
        overlayView.findViewById<PlayerCircleView>(R.id.hostCirclePlayerView)
          .cloneView = textureContentView
        overlayView.findViewById<PlayerCircleView>(R.id.hostCirclePlayerView)
          .startAnimation(TextViewAnimations.createBounceIn())
      }

    // Clears the circle view's clone reference before removing the overlay, so the detached view
    // no longer points at the shared TextureView.
    LifecycleTakeUntil.takeUntilActivityDestroy(streams.animateOut, activity)
      .subscribe {
        overlayView.findViewById<PlayerCircleView>(R.id.hostCirclePlayerView)
          .cloneView = null
        overlayView.removeFromParent()
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.cameraRollButtonVisibility, activity)
      .subscribe {
        cameraRollButton.visibility = it
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.sendHqxActivityBusEvent, activity)
      .subscribe {
        hqxActivityBusEventSender.onNext(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.sendOverlayType, activity)
      .subscribe {
        overlayTypeSender.onNext(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.reportDatadogMetric, activity)
      .subscribe {
        datadogReporter.enqueueSeries(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.reportLogEvent, activity)
      .subscribe {
        logEventConsumers.enqueue(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.reportNonFatalError, activity)
      .subscribe {
        nonFatalErrorConsumers.enqueue(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.requestPermission, activity)
      .subscribe {
        // Asks for one permission at a time, using request code 1, for whatever permission string
        // the outputs emit.
        ActivityCompat.requestPermissions(activity, arrayOf(it), 1)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.resetPhotoPreview, activity)
      .subscribe {
        // Clearing the drawable removes the previous capture so the preview is empty before a
        // retake.
        overlayView.findViewById<ImageView>(R.id.photoPreview).setImageDrawable(null)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.roundCategory, activity)
      .subscribe {
        overlayView.findViewById<TextView>(R.id.roundCategory).text = it
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.roundNumber, activity)
      .subscribe {
        // The raw round value is formatted through the localized string resources before display.
        overlayView.findViewById<TextView>(R.id.roundNumber).text = hqStrings.roundNumber(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.setCameraControls, activity)
      .subscribe {
        // The two groups are set independently from the emitted flags, so both, one or neither may
        // be shown.
        overlayView.findViewById<Group>(R.id.capturingPhotoGroup).visibility = if (it.showCapturingPhotoControls) View.VISIBLE else View.GONE
        overlayView.findViewById<Group>(R.id.photoCapturedGroup).visibility = if (it.showPhotoCapturedControls) View.VISIBLE else View.GONE
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.setCameraFailureVisibility, activity)
      .subscribe {
        overlayView.findViewById<Group>(R.id.hqxPhotoUploadCameraFailureGroup).visibility = it
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.setPhotoPreview, activity)
      .subscribe {
        overlayView.findViewById<ImageView>(R.id.photoPreview).setImageBitmap(it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.setPhotoUploadProgress, activity)
      .subscribe {
        overlayView.findViewById<ProgressBar>(R.id.progressBar).progress = it
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.setPhotoUploadProgressMax, activity)
      .subscribe {
        overlayView.findViewById<ProgressBar>(R.id.progressBar).max = it
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.startCamera, activity)
      .subscribe {
        // Each emission rebinds the camera for the given lens, for example on a camera switch.
        bindCameraUseCases(activity, it)
      }

    LifecycleTakeUntil.takeUntilActivityDestroy(streams.stopCamera, activity)
      .subscribe {
        // Releases every bound use case. A later startCamera emission binds them again.
        CameraX.unbindAll()
      }

    activity.lifecycle().onDestroy()
      .subscribe { cameraExecutor.shutdown() }
  }

  /**
   * Builds the preview and capture use cases for the requested lens and binds them to the activity
   * lifecycle. The ImageCapture is published first, so the next capture click targets it.
   */
  private fun bindCameraUseCases(activity: BaseActivity, cameraSetup: CameraX.LensFacing) {
    try {
      val textureView = overlayView.findViewById<TextureView>(R.id.cameraPreview)
      val imageCapture = CameraPreviewHelper.buildImageCaptureUseCase(textureView, cameraSetup)
      imageCaptureSubject.onNext(imageCapture)
      // Unbinding first means the old lens's use cases are dropped before the new pair is bound,
      // for example when switching from back to front.
      CameraX.unbindAll()
      CameraX.bindToLifecycle(
        activity,
        CameraPreviewHelper.buildPreviewUseCase(
          textureView,
          cameraSetup,
          uploadResultSubject::onNext
        ),
        imageCapture
      )
    } catch (t: Throwable) {
      // Any failure while building or binding is reported as a camera-start failure instead of
      // reaching the startCamera subscriber.
      uploadResultSubject.onNext(Result.failure(t))
    }
  }
}
