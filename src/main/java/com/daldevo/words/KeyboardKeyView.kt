/*
 * Shows one keyboard key. The constructor inflates the key layout into this view before tinting
 * it, because setKeyTint looks up the background view by id. Callers then set the letter and may
 * re-tint the key.
 */
package com.daldevo.words

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.viewids.ViewIds
import butterknife.ButterKnife
import com.daldevo.hq.R

class KeyboardKeyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.keyboard_key_view, this)
        ButterKnife.bind(this)
        setKeyTint()
    }

    /**
     * Applies a single-color tint to the key background. Calling it with no argument restores the
     * default key color.
     */
    fun setKeyTint(@ColorRes colorId: Int = R.color.key_background_default) {
        val keyView: ConstraintLayout = findViewById(ViewIds.keyBackground)
        keyView.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
    }

    fun setLetter(letter: String) {
        val letterView: AppCompatTextView = findViewById(ViewIds.keyLetter)
        letterView.text = letter
        // The tag mirrors the shown letter, so the key can be identified by its tag.
        tag = letter
    }
}
