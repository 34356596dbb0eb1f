/*
 * Binds setText at construction, so every later call targets that one view.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextWriter(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
