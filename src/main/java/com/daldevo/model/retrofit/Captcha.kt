package com.daldevo.model.retrofit

/** A reCAPTCHA token and the platform that produced it. */
data class Captcha(val token: String, val platform: String)
