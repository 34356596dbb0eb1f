/*
 * The given text goes unchanged to AppCompatTextView.setText on each call.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextSetter(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
