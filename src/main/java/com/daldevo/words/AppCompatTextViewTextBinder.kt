/*
 * Delegation to view::setText makes each invoke set the view's text.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextBinder(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
