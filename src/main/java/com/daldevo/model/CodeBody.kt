package com.daldevo.model

/** The verification code the user typed: {"code": ...}. */
data class CodeBody(val code: String)
