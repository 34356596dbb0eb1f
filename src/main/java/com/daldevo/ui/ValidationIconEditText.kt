package com.daldevo.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.daldevo.hq.R

/**
 * Text field that can mark its input as rejected with an icon at its end.
 */
class ValidationIconEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun showValidationIcon() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_close_with_background_red, 0)

    fun hideValidationIcon() = setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
}
