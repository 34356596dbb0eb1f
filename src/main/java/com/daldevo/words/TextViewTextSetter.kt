/*
 * Binds a TextView's setText as a function, so each call replaces the text.
 */
package com.daldevo.words

import android.widget.TextView

internal class TextViewTextSetter(
    view: TextView
) : Function1<CharSequence, Unit> by view::setText
