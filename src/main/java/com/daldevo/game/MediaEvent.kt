/*
 * Log events for media files in three severities, each rendering its subclass name, file info and
 * message as a brace-wrapped multi-line string that keeps the source indentation.
 */
package com.daldevo.game

import com.daldevo.observability.ILogEvent

sealed class MediaEvent(private val mediaFileInfo: String, private val message: String) : ILogEvent {

    class InfoEvent(mediaFileInfo: String, message: String) : MediaEvent(mediaFileInfo, message)
    class WarningEvent(mediaFileInfo: String, message: String) : MediaEvent(mediaFileInfo, message)
    class ErrorEvent(mediaFileInfo: String, message: String) : MediaEvent(mediaFileInfo, message)

    override fun toString(): String {
        return """
        ${javaClass.simpleName} {
         mediaFileInfo: $mediaFileInfo,
         message: $message
        }
        """
    }

}
