/*
 * Each call replaces the wrapped view's text through the bound setText reference.
 */
package com.daldevo.words

import androidx.appcompat.widget.AppCompatTextView

internal class AppCompatTextViewTextUpdater(
    view: AppCompatTextView
) : Function1<CharSequence, Unit> by view::setText
