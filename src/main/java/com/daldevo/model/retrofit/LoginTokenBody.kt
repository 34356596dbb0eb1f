package com.daldevo.model.retrofit

/** Trades the stored login token for a new session: {"token": ...}. */
data class LoginTokenBody(val token: String)
