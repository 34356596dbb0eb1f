/*
 * Charity list helpers: an explicit launch of CharityListActivity, and a view model built from
 * click and payout streams.
 */
package com.daldevo.donate

import android.app.Activity
import android.content.Intent
import com.daldevo.model.Charity
import com.daldevo.model.PayoutStatus

fun Activity.startDonateListActivity() {
    startActivity(Intent(this, CharityListActivity::class.java))
}

/**
 * Clicks pass through unchanged as startDonate; each PayoutStatus becomes its charities list.
 */
fun createCharityListViewModel(charityClicked: io.reactivex.Flowable<Charity>, payoutStatus: io.reactivex.Flowable<PayoutStatus>): CharityListViewModelOutputs {
    val charities = payoutStatus.map(CharitiesMapper)
    return CharityListViewModelOutputs(charityClicked, charities)
}
