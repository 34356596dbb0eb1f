/*
 * Maps every forfeited-icon click, whose value is Unit, to the WHAT_IS_A_FORFEITED help article.
 */
package com.daldevo.cashout

import app.help.HelpArticle
import io.reactivex.functions.Function

internal object ForfeitedInfoMapper: Function<Unit, HelpArticle> {
    override fun apply(it: Unit) = HelpArticle.WHAT_IS_A_FORFEITED
}
