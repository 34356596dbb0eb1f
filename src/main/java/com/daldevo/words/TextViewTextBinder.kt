/*
 * Invoking with a CharSequence calls setText on the wrapped TextView.
 */
package com.daldevo.words

import android.widget.TextView

internal class TextViewTextBinder(
    view: TextView
): Function1<CharSequence, Unit> by view::setText
