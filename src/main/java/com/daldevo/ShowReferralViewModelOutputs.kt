/*
 * Bundles the seven streams that buildOutputs produces for ShowReferralView: two texts, a color
 * and a drawable resource id, the tooltip button's enabled flag, and two dialog triggers, the
 * add-dialog one carrying the vertical.
 */
package com.daldevo

import io.reactivex.Flowable

data class ShowReferralViewModelOutputs(val referralCode: Flowable<String>,
                                        val referralCodeColorRes: Flowable<Int>,
                                        val referralDrawable: Flowable<Int>,
                                        val referralTitle: Flowable<String>,
                                        val referralTooltipIsEnabled: Flowable<Boolean>,
                                        val showAddedReferralDialog: Flowable<Unit>,
                                        val showAddReferralDialog: Flowable<String>)
