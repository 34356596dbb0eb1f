/*
 * Builds CameraX preview and image-capture use cases tied to a TextureView, and turns captured
 * Images into rotated Bitmaps. The configs come from CameraUseCaseFactory and use the view's
 * display. When the preview output updates, the listener first swaps the view's SurfaceTexture. It
 * then applies a rotate-and-scale transform worked out from the display rotation and the output
 * texture size, and only after that reports the outcome. The object at the end forwards to the
 * extension functions, taking the receiver as a parameter.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview

/**
 * The callback runs on every preview output update, not just once. It gets success after the
 * surface is attached and transformed, or failure carrying whatever either step threw, including
 * the unknown-rotation error from computeRotationDegrees.
 */
fun TextureView.buildPreviewUseCase(
    lensFacing: CameraX.LensFacing,
    previewStartResult: (Result<Unit>) -> Unit
): Preview {
    val previewConfig = CameraUseCaseFactory.createPreviewConfig(display, lensFacing)
    return Preview(previewConfig).apply {
        setOnPreviewOutputUpdateListener(object : Preview.OnPreviewOutputUpdateListener {
            override fun onUpdated(previewOutput: Preview.PreviewOutput) {
                try {
                    attachPreviewOutput(this@buildPreviewUseCase, previewOutput)
                    applyTransform(this@buildPreviewUseCase, previewOutput.textureSize)
                    previewStartResult(Result.success(Unit))
                } catch (throwable: Throwable) {
                    previewStartResult(Result.failure(throwable))
                }
            }
        })
    }
}

/**
 * Builds an [ImageCapture] use case for the display of this view.
 */
fun TextureView.buildImageCaptureUseCase(
    lensFacing: CameraX.LensFacing
): ImageCapture {
    val imageCaptureConfig = CameraUseCaseFactory.createImageCaptureConfig(display, lensFacing)
    return ImageCapture(imageCaptureConfig)
}

private fun attachPreviewOutput(textureView: TextureView, previewOutput: Preview.PreviewOutput) {
    // Re-add the TextureView to its parent at the same index before assigning the SurfaceTexture.
    val parent = textureView.parent as ViewGroup?
    if (parent != null) {
        // Keeping the index puts the view back in the same place among its siblings; a view
        // without a parent just gets the surface set.
        val index = parent.indexOfChild(textureView)
        parent.removeView(textureView)
        parent.addView(textureView, index)
    }
    textureView.setSurfaceTexture(previewOutput.surfaceTexture)
}

/**
 * Applies a transform to the [TextureView] so the viewport matches the preview output aspect ratio.
 */
private fun applyTransform(textureView: TextureView, size: Size) {
    val width = textureView.width
    val height = textureView.height
    val centerX = width / 2f
    val centerY = height / 2f

    val rotationDegrees = computeRotationDegrees(textureView)
    val (scaleFactorX, scaleFactorY) = computeScaleFactors(textureView, size)

    val matrix = Matrix().apply {
        postRotate(rotationDegrees, centerX, centerY)
        // Because preScale puts the scale ahead of the rotation already in the matrix, the scale
        // applies first and the rotation about the view centre second.
        preScale(scaleFactorX, scaleFactorY, centerX, centerY)
    }

    textureView.setTransform(matrix)
}

private fun computeRotationDegrees(textureView: TextureView): Float {
    val rotation = textureView.display.rotation
    val rotationDegreesInt = when (rotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalStateException("Unknown display rotation ${textureView.display.rotation}")
    }
    // The angle is negated so the content turns against the display: ROTATION_90 gives -90
    // degrees.
    return -rotationDegreesInt.toFloat()
}

private fun computeScaleFactors(textureView: TextureView, size: Size): Pair<Float, Float> {
    val aspectRatio = size.height.toFloat() / size.width

    // With a 640x480 output, aspectRatio is 0.75. A 1080x1920 portrait view takes the else branch
    // and gets 1440x1920 unstretched, so scaleX = 1440/1080 ≈ 1.33 and scaleY = 1.0.
    val (unstretchedWidth, unstretchedHeight) = if (textureView.width > textureView.height) {
        ((textureView.width * aspectRatio).toInt() to textureView.width)
    } else {
        ((textureView.height * aspectRatio).toInt() to textureView.height)
    }

    val scaleX = unstretchedWidth.toFloat() / textureView.width
    val scaleY = unstretchedHeight.toFloat() / textureView.height
    return scaleX to scaleY
}

/**
 * Decodes the bytes of the first plane of the [Image] into a [Bitmap].
 */
fun Image.getBitmap(): Bitmap {
    val buffer = planes[0].buffer
    // Rewinding sets the position to 0 so the copy starts at the first byte. The whole capacity
    // goes to BitmapFactory, so plane 0 must hold an encoded image such as JPEG.
    buffer.rewind()
    val bytes = ByteArray(buffer.capacity())
    buffer[bytes]
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

fun Bitmap.rotate(degrees: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(degrees) }
    // createBitmap sizes the result to the rotated bounds, so 90 degrees turns 4000x3000 into
    // 3000x4000; true turns on filtering while resampling.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** The helpers above in the static form the presenters call. */
object CameraPreviewHelper {
    fun buildPreviewUseCase(view: TextureView, lensFacing: CameraX.LensFacing, previewStartResult: (Result<Unit>) -> Unit) =
        view.buildPreviewUseCase(lensFacing, previewStartResult)

    fun buildImageCaptureUseCase(view: TextureView, lensFacing: CameraX.LensFacing) = view.buildImageCaptureUseCase(lensFacing)

    fun toBitmap(image: Image): Bitmap = image.getBitmap()

    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap = bitmap.rotate(degrees.toFloat())
}
