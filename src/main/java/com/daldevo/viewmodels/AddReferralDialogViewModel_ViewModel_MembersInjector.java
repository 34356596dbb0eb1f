/*
 * Static setters, each assigning one of the five @Inject fields of
 * AddReferralDialogViewModel.ViewModel from a supplied instance. The fields are package-visible,
 * so these methods in the same package can write them directly without reflection.
 */
package com.daldevo.viewmodels;

import com.daldevo.network.ApiErrorParser;
import com.daldevo.network.AuthedApiService;
import com.daldevo.network.LoggedOutApiService;
import com.daldevo.user.UserRepository;
import com.daldevo.util.reporting.ErrorReporter;

public final class AddReferralDialogViewModel_ViewModel_MembersInjector {
    /**
     * The value is stored as given, including null, and nothing else on the instance changes.
     */
    public static void injectApiErrorParser(AddReferralDialogViewModel.ViewModel instance,
                                            ApiErrorParser apiErrorParser) {
        instance.apiErrorParser = apiErrorParser;
    }

    public static void injectAuthedApi(AddReferralDialogViewModel.ViewModel instance, AuthedApiService authedApi) {
        instance.authedApi = authedApi;
    }

    public static void injectLoggedOutApi(AddReferralDialogViewModel.ViewModel instance,
                                          LoggedOutApiService loggedOutApi) {
        instance.loggedOutApi = loggedOutApi;
    }

    public static void injectErrorReporter(AddReferralDialogViewModel.ViewModel instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectUserRepository(AddReferralDialogViewModel.ViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
