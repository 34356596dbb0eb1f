package com.daldevo.model.retrofit

/** Signs in or links with a Google id token or a Facebook access token. */
data class ProviderAuthBody(val type: LoginProvider, val token: String)
