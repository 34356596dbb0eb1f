/*
 * Groups the output streams of a photo-upload overlay. They cover show and hide signals, camera
 * start, stop and controls, the photo preview and upload progress, visibility values, permission
 * requests, and reporting. The class only carries these streams and neither builds nor subscribes
 * to them.
 */
package com.daldevo.cameraroll

import android.graphics.Bitmap
import com.daldevo.observability.ILogEvent
import com.daldevo.observability.NonFatalError
import core.model.Delay
import io.reactivex.Flowable

data class HQXPhotoUploadOverlayViewModelOutputs(
    val animateIn: Flowable<Unit>,
    val animateOut: Flowable<Unit>,
    val cameraRollButtonVisibility: Flowable<Int>,
    val reportDatadogMetric: Flowable<String>,
    val reportLogEvent: Flowable<out ILogEvent>,
    val reportNonFatalError: Flowable<NonFatalError>,
    val requestPermission: Flowable<String>,
    val resetPhotoPreview: Flowable<Unit>,
    val roundCategory: Flowable<String>,
    val roundNumber: Flowable<String>,
    val sendHqxActivityBusEvent: Flowable<OverlayAction>,
    val sendOverlayType: Flowable<Delay>,
    val setCameraControls: Flowable<CameraControlsUiData>,
    val setCameraFailureVisibility: Flowable<Int>,
    val setPhotoPreview: Flowable<Bitmap>,
    val setPhotoUploadProgress: Flowable<Int>,
    val setPhotoUploadProgressMax: Flowable<Int>,
    val startCamera: Flowable<androidx.camera.core.CameraX.LensFacing>,
    val stopCamera: Flowable<Unit>
)
