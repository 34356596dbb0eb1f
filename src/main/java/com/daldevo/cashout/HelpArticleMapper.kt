/*
 * Chooses a help article from the payout eligibility: banned users get FRAUD_USER, either allowed
 * state gets HOW_TO_CASHOUT, and a balance that is too low or entirely frozen gets
 * WHY_CASHOUT_DISABLED.
 */
package com.daldevo.cashout

import com.daldevo.model.Balance
import com.daldevo.model.EligibilityStatus
import app.help.HelpArticle
import io.reactivex.functions.Function

internal object HelpArticleMapper: Function<Balance, HelpArticle> {
    /**
     * With no else branch, a new eligibility state breaks compilation here until it is mapped.
     */
    override fun apply(it: Balance) = when (it.payoutEligibility) {
        EligibilityStatus.DISALLOWED_BANNED -> HelpArticle.FRAUD_USER
        EligibilityStatus.ALLOWED_PARTIALLY,
        EligibilityStatus.ALLOWED_FULLY -> HelpArticle.HOW_TO_CASHOUT
        EligibilityStatus.DISALLOWED_NOT_ENOUGH,
        EligibilityStatus.DISALLOWED_ALL_FROZEN -> HelpArticle.WHY_CASHOUT_DISABLED
    }
}
