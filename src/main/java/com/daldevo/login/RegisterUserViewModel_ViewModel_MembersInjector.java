/*
 * Assigns loginApi on an existing view model, which reads it during construction.
 */
package com.daldevo.login;

public final class RegisterUserViewModel_ViewModel_MembersInjector {

    public static void injectLoginApi(RegisterUserViewModel.ViewModel instance, LoginApi loginApi) {
        instance.loginApi = loginApi;
    }
}
