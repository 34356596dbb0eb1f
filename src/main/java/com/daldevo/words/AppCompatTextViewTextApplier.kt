/*
 * Exposes the view's setText as a one-argument function taking a CharSequence.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextApplier(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
