package com.daldevo.view

import com.daldevo.libs.strings.HQStrings

// The add-referral dialog's texts under the names the dialog reads them by.
internal fun HQStrings.referralTitle() = Apply_referral_code()

internal fun HQStrings.referralHint() = Referral_code()

internal fun HQStrings.referralAdded() = That_worked()

internal fun HQStrings.errorMessage() = We_re_having_trouble_connecting_Try_again_in_a_few()

internal fun HQStrings.referralValid() = Valid_referral_code()

internal fun HQStrings.referralInvalid() = Invalid_referral_code()
