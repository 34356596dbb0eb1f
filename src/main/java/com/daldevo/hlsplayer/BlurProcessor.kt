/*
 * Blurs bitmaps in place with the RenderScript intrinsic blur and keeps one output allocation
 * between calls while the bitmap size stays the same. After release, the script and context are
 * destroyed, so blur must not be called again.
 */
package com.daldevo.hlsplayer

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class BlurProcessor(context: Context) {
    private val renderScript = RenderScript.create(context)
    private val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    /**
     * The value -1 matches no real bitmap size, so the first blur always creates the output
     * allocation.
     */
    private var lastWidth = -1
    private var lastHeight = -1
    private var blurOutput: Allocation? = null

    private fun isSameSize(bitmap: Bitmap) = bitmap.height == lastHeight && bitmap.width == lastWidth

    fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        val inAllocation = Allocation.createFromBitmap(renderScript, bitmap)
        // The output allocation is reused while the bitmap size stays the same
        if (!isSameSize(bitmap)) {
            // Destroys the allocation sized for the previous bitmap before creating one with the
            // new input's type.
            blurOutput?.destroy()
            blurOutput = Allocation.createTyped(renderScript, inAllocation.type)
            lastWidth = bitmap.width
            lastHeight = bitmap.height
        }
        blurScript.apply {
            setRadius(radius)
            setInput(inAllocation)
            forEach(blurOutput)
        }
        // The result is copied back into the input bitmap, so the caller's bitmap is overwritten,
        // and the same object is returned.
        blurOutput?.copyTo(bitmap)
        inAllocation.apply { destroy() }
        return bitmap
    }

    fun release() {
        blurScript.destroy()
        renderScript.destroy()
        blurOutput?.destroy()
    }
}
