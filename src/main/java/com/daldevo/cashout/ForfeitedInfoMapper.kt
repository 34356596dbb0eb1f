package com.daldevo.cashout

import app.help.HelpArticle
import jb.i_2

/**
 * Every forfeited-icon click opens the same article, whatever the balance.
 */
internal object ForfeitedInfoMapper: i_2<Unit, HelpArticle> {
    override fun apply(it: Unit) = HelpArticle.WHAT_IS_A_FORFEITED
}
