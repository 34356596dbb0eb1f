package com.daldevo.hlsplayer

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.widget.ImageView

// View over the video that BlurOverlay fills with a blurred still of the stream and fades out again.
class BlurPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private val processor by lazy { BlurProcessor(context) }

    fun applyBlur(textureView: TextureView, durationMs: Long) {
        val bitmap = textureView.bitmap ?: return
        setImageBitmap(processor.blur(bitmap, 25f))
        alpha = 0f
        visibility = VISIBLE
        animate().alpha(1f).setDuration(durationMs)
    }

    fun animateBlur(onAnimationEnd: () -> Unit) {
        animate().alpha(0f).setDuration(500).withEndAction {
            visibility = GONE
            onAnimationEnd()
        }
    }
}
