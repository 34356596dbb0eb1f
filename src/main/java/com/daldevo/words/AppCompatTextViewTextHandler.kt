/*
 * Invoking with a CharSequence forwards it straight to the view's setText.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextHandler(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
