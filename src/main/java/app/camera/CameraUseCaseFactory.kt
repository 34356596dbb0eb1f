/*
 * Builds CameraX configs for the preview and still-capture use cases from a Display and a lens
 * facing. Both read the display's rotation and pixel size when called, so a config built in
 * portrait keeps its portrait values even after the screen turns.
 */
package app.camera

import android.util.DisplayMetrics
import android.util.Size
import android.view.Display
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureConfig
import androidx.camera.core.PreviewConfig

/**
 * Centralises the construction of CameraX use-case configurations.
 */
object CameraUseCaseFactory {

    fun createImageCaptureConfig(display: Display, lensFacing: CameraX.LensFacing): ImageCaptureConfig {
        val screenMetrics = DisplayMetrics().also { display.getMetrics(it) }
        return ImageCaptureConfig.Builder()
            .apply {
                setTargetRotation(display.rotation)
                // Asks for the screen's pixel size in its current orientation, such as 1080x1920
                // in portrait. The capture config also turns flash off and picks the
                // maximum-quality mode.
                setTargetResolution(Size(screenMetrics.widthPixels, screenMetrics.heightPixels))
                setFlashMode(FlashMode.OFF)
                setLensFacing(lensFacing)
                setCaptureMode(ImageCapture.CaptureMode.MAX_QUALITY)
            }.build()
    }

    fun createPreviewConfig(display: Display, lensFacing: CameraX.LensFacing): PreviewConfig {
        val screenMetrics = DisplayMetrics().also { display.getMetrics(it) }
        return PreviewConfig.Builder()
            .apply {
                setTargetRotation(display.rotation)
                setTargetResolution(Size(screenMetrics.widthPixels, screenMetrics.heightPixels))
                setLensFacing(lensFacing)
            }
            .build()
    }
}
