package com.daldevo.model.retrofit

/** Signs in or links with a Google id token or a Facebook access token, with the phone number when one validates. */
data class ProviderAuthBody(val type: LoginProvider, val token: String, val phone: String? = null)
