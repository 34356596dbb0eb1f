package com.daldevo.model

/** The answer to linking a sign-in provider: whether the account is now linked. */
class LinkAccountResult(val linked: Boolean = false)
