package com.daldevo.model

import com.daldevo.model.retrofit.LoginProvider

/** A sign-in identity linked to the user: its provider and the handle shown for it. */
data class Identity(val type: LoginProvider, val handle: String)
