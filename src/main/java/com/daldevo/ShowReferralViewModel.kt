/*
 * Derives every display value and dialog trigger from the ShowReferral stream, with a non-null
 * referredByUserId serving as the "referral added" flag. Each click is paired with the latest
 * referral state, so it opens either the add dialog, carrying the vertical, or the already-applied
 * notice.
 */
package com.daldevo

import app.rx.withLatestValue
import app.localization.StringResources
import app.util.isNonNull
import app.util.isNull
import com.daldevo.hq.R
import com.daldevo.model.ShowReferral
import io.reactivex.Flowable

fun buildOutputs(referralButtonClicked: Flowable<Unit>,
                 showReferral: Flowable<ShowReferral>,
                 strings: StringResources):
        ShowReferralViewModelOutputs {

    // Shared by the drawable, color, tooltip and dialog streams, so all of them agree on one flag.
    val referralAdded = showReferral
            .map { it.referredByUserId.isNonNull() }

    val referralDrawable = referralAdded
            .map { if (it) R.drawable.ic_check_circle_background
                   else R.drawable.ic_question_mark_transparent }

    // Falls back to the localized referral-code label when no username is present.
    val referralCode = showReferral
            .map { it.referredByUsername ?: strings.referralCode() }

    val referralCodeColorRes = referralAdded
            .map { if (it) R.color.text_primary else R.color.text_body_secondary }

    val referralTitle = showReferral
            .map { it.display.title }

    // A click after a referral was added only tells the user it can be applied once
    val showAddedReferralDialog = referralButtonClicked.withLatestValue(referralAdded)
            .filter { it }
            .map { Unit }

    // The same click is filtered on the opposite condition from showAddedReferralDialog, so one
    // click reaches at most one of the two dialogs.
    val showAddReferralDialog = referralButtonClicked.withLatestValue(showReferral)
            .filter { it.referredByUserId.isNull() }
            .map { it.vertical }

    val referralTooltipIsEnabled = referralAdded
            .map { !it }

    return ShowReferralViewModelOutputs(referralCode,
                                        referralCodeColorRes,
                                        referralDrawable,
                                        referralTitle,
                                        referralTooltipIsEnabled,
                                        showAddedReferralDialog,
                                        showAddReferralDialog)
}
