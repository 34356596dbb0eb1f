package com.daldevo.model

/** Asks for a verification code by "sms" or "call" to a phone number in E.164 form. */
data class PhoneBody(val method: String, val phone: String)
