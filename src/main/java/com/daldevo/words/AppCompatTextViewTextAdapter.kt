/*
 * Wraps an AppCompatTextView so that invoking it with text calls setText.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextAdapter(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
