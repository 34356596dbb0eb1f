/*
 * Names the two login providers: Google and Facebook.
 */
package com.daldevo.model.retrofit

enum class LoginProvider {
    GOOGLE,
    FACEBOOK,
}
