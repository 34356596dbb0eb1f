package com.daldevo.login

/**
 * Non-fatal error reported when registering a new account fails.
 */
class RegisterUserException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
