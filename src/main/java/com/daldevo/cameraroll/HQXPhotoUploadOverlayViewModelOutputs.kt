package com.daldevo.cameraroll

import android.graphics.Bitmap
import com.daldevo.observability.ILogEvent
import com.daldevo.observability.NonFatalError
import core.model.Delay
import db.f_2

/**
 * One stream per effect the photo upload overlay can produce. reportLogEvent is typed out
 * ILogEvent, so a stream of any subtype, such as HqxLogEvent, fits.
 */
data class HQXPhotoUploadOverlayViewModelOutputs(
    val animateIn: f_2<Unit>,
    val animateOut: f_2<Unit>,
    val cameraRollButtonVisibility: f_2<Int>,
    val reportDatadogMetric: f_2<String>,
    val reportLogEvent: f_2<out ILogEvent>,
    val reportNonFatalError: f_2<NonFatalError>,
    val requestPermission: f_2<String>,
    val resetPhotoPreview: f_2<Unit>,
    val roundCategory: f_2<String>,
    val roundNumber: f_2<String>,
    val sendHqxActivityBusEvent: f_2<OverlayAction>,
    val sendOverlayType: f_2<Delay>,
    val setCameraControls: f_2<CameraControlsUiData>,
    val setCameraFailureVisibility: f_2<Int>,
    val setPhotoPreview: f_2<Bitmap>,
    val setPhotoUploadProgress: f_2<Int>,
    val setPhotoUploadProgressMax: f_2<Int>,
    val startCamera: f_2<androidx.camera.core.a0_2.d_2>,
    val stopCamera: f_2<Unit>
)
