package com.daldevo.model.retrofit

/** Unlinks a sign-in provider from the account. */
data class ProviderDeleteBody(val type: LoginProvider)
