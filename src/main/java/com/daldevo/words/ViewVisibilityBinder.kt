/*
 * Invoking with an Int calls setVisibility on the wrapped View.
 */
package com.daldevo.words

import android.view.View

internal class ViewVisibilityBinder(
    view: View
) : Function1<Int, Unit> by view::setVisibility
