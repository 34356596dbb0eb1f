package com.daldevo.model

/** The answer to linking a sign-in provider; callers only check that the request succeeded. */
class LinkAccountResult
