/*
 * Resolves a ShareHelper through the given view's user injector whenever it is invoked.
 */
package com.daldevo.words

import app.di.userInjector
import app.share.ShareHelper

internal class YouWonViewLazy internal constructor(private val view: YouWonView) :
    Function0<ShareHelper> {
    override fun invoke(): ShareHelper {
        return view.userInjector().shareHelper()
    }
}
