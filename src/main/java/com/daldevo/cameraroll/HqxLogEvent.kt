/*
 * Lists camera-start, capture and photo-upload outcomes as log events. Each one renders as text
 * made of the prefix "HQX:" followed by its case name.
 */
package com.daldevo.cameraroll

import com.daldevo.observability.ILogEvent

sealed class HqxLogEvent : ILogEvent {

    class CameraCaptureFailure(val cause: Throwable): HqxLogEvent()
    object CameraCaptureSuccess: HqxLogEvent()
    class CameraStartFailure(val cause: Throwable): HqxLogEvent()
    object CameraStartSuccess: HqxLogEvent()
    object PhotoUploadFailed: HqxLogEvent()
    object PhotoUploadRejected: HqxLogEvent()
    object PhotoUploadSuccess: HqxLogEvent()

    /**
     * The sealed when must cover every case. The two failure cases add their cause's message, and
     * a null message leaves the braces empty, e.g. "HQX:CameraStartFailure { message:  }".
     */
    override fun toString(): String {
        val className = "HQX"
        return when (this) {
            is CameraCaptureFailure -> "$className:CameraCaptureFailure { message: ${cause.message.orEmpty()} }"
            CameraCaptureSuccess -> "$className:CameraCaptureSuccess"
            is CameraStartFailure -> "$className:CameraStartFailure { message: ${cause.message.orEmpty()} }"
            CameraStartSuccess -> "$className:CameraStartSuccess"
            PhotoUploadFailed -> "$className:PhotoUploadFailed"
            PhotoUploadRejected -> "$className:PhotoUploadRejected"
            PhotoUploadSuccess -> "$className:PhotoUploadSuccess"
        }
    }

}
