package com.daldevo.model.retrofit

/** Enters a referral code for a show, with the reCAPTCHA answer when there is one. */
data class AddReferralBody(val captcha: Captcha?, val referralCode: String) {
    /** The older settings dialog sends the code alone. */
    constructor(referralCode: String) : this(null, referralCode)
}
