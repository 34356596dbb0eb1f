/*
 * Holds the seven streams that ReferralValidationViewModel.create builds from referral input. The
 * Int streams carry numeric states, and the Unit streams act as bare signals.
 */
package app.referral

import io.reactivex.Observable

data class ReferralValidationViewModelOutputs(val clearReferralIcon: Observable<Unit>, val referralIconVisibility: Observable<Int>,
                                              val referralIsValid: Observable<Boolean>, val showReferralInvalidIcon: Observable<Unit>,
                                              val showReferralLoader: Observable<Int>, val showReferralValidIcon: Observable<Unit>,
                                              val validReferralUsername: Observable<String>)
