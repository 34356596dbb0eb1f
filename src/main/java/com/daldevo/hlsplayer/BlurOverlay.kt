/*
 * Forwards blur requests to the injected BlurPlayerView, passing the named texture view as the
 * source and a 500 ms duration when the caller gives none.
 */
package com.daldevo.hlsplayer

import android.view.TextureView
import javax.inject.Inject
import javax.inject.Named

class BlurOverlay @Inject constructor(
    @Named("TextureContentView") private val originalTextureView: TextureView,
    private val blurPlayerView: BlurPlayerView
) {
    fun applyBlur(durationMs: Long = 500) {
        blurPlayerView.applyBlur(originalTextureView, durationMs)
    }

    fun animateBlur(onAnimationEnd: () -> Unit = {}) {
        blurPlayerView.animateBlur(onAnimationEnd)
    }
}
