/*
 * Wraps a View's setVisibility as a function taking the Int visibility constant.
 */
package com.daldevo.words

import android.view.View

internal class ViewVisibilitySetter(
    view: View
) : Function1<Int, Unit> by view::setVisibility
