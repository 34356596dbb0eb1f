/*
 * Wraps the Facebook login callback as a Flowable and wires clicks, Google sign-in results, phone
 * numbers and disconnect events into reactive streams that authenticate, link or unlink social
 * accounts against the backend. Facebook and Google results become ProviderAuthBody values merged
 * into one shared token stream. When linkAccount is true that stream links the provider to the
 * signed-in account; otherwise it authenticates through the public API, optionally with a phone
 * number. Network calls are materialized so failures arrive as notifications instead of ending the
 * chain, and share() lets several derived streams reuse one request. Loader state, toasts, error
 * string resources and a user refresh are derived from these and returned together.
 */
package com.daldevo.socialLogin

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.daldevo.hq.R
import com.daldevo.model.retrofit.LoginProvider
import com.daldevo.model.retrofit.ProviderAuthBody
import com.daldevo.model.retrofit.ProviderDeleteBody
import com.daldevo.network.ApiErrorParser
import com.daldevo.network.ApiService
import com.daldevo.network.AuthApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import app.rx.filterMap
import app.rx.onErrorResumeNext
import app.rx.pairWithLatest
import app.rx.withLatestValue
import app.localization.StringResources
import app.util.isValid
import java.util.concurrent.CancellationException

/**
 * Emits each successful login but never completes; a user cancel becomes a CancellationException
 * error and a Facebook failure is passed on as is. Only the email read permission is requested,
 * and BackpressureStrategy.DROP discards a result if downstream has not requested one.
 */
fun LoginManager.rxLogInWithReadPermissions(activity: Activity, callbackManager: CallbackManager): Flowable<LoginResult> {
    return Flowable.create<LoginResult>({ emitter ->

        registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onError(exception: FacebookException) {
                emitter.onError(exception)
            }

            override fun onCancel() {
                emitter.onError(CancellationException())
            }

            override fun onSuccess(loginResult: LoginResult) {
                emitter.onNext(loginResult)
            }
        })
        // Login starts only after the callback is registered, so a result cannot arrive before
        // there is a listener.
        logInWithReadPermissions(activity, listOf("email"))

        // When a new click makes switchMap dispose the previous login, this unregisters that
        // login's callback from the shared callbackManager.
        emitter.setCancellable { unregisterCallback(callbackManager) }
    }, BackpressureStrategy.DROP)
}

/**
 * Builds every stream lazily, so no request or login runs until the returned outputs are
 * subscribed. The optional inputs default to never-emitting streams, and phoneNumber defaults to a
 * single value that then completes.
 */
fun createLoginStreams(
    activity: Activity,
    apiErrorParser: ApiErrorParser,
    authedApi: ApiService,
    callbackManager: CallbackManager,
    continueSignIn: Flowable<Unit> = Flowable.never(),
    disconnectGoogle: Flowable<Unit> = Flowable.never(),
    disconnectFacebook: Flowable<Unit> = Flowable.never(),
    fbButtonClicked: Flowable<Unit>,
    googleButtonClicked: Flowable<Unit>,
    linkAccount: Boolean,
    onGoogleDataIntent: Flowable<Intent>,
    phoneNumber: Flowable<String> = Flowable.just(""),
    publicApiService: AuthApi,
    strings: StringResources
): SocialMediaLoginViewModelOutputs {
    //FB
    val fbLogin = fbButtonClicked
        .switchMap { LoginManager.getInstance().rxLogInWithReadPermissions(activity, callbackManager).materialize() }
        .share()

    // Because each login is materialized, cancels and Facebook errors land here and the click
    // stream keeps running for the next attempt.
    val fbLoginError = fbLogin
        .filterMap { it.error }

    val fbAuthBody = fbLogin
        .filterMap { it.value }
        .map { facebookLoginResult ->
            ProviderAuthBody(
                type = LoginProvider.FACEBOOK,
                token = facebookLoginResult.accessToken.token
            )
        }

    //Google Pre-Intent
    val googleButtonIntent = googleButtonClicked
        .map {
            // The ID token request is what lets the result account carry an idToken, which the
            // googleLogin stream needs.
            val googleSignInOptions = GoogleSignInOptions.Builder()
                .requestEmail()
                .requestIdToken("GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()
            val mGoogleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions)
            mGoogleSignInClient.signOut()

            // The intent is emitted as an output; its result comes back through
            // onGoogleDataIntent.
            return@map mGoogleSignInClient.signInIntent
        }

    //Google
    val googleLogin = onGoogleDataIntent
        .filterMap {
            // An account without an idToken yields null and is dropped, so it counts as neither a
            // success nor a failure. An ApiException yields (false, "") and only ends up turning
            // the loader off.
            try {
                val account: GoogleSignInAccount =
                    GoogleSignIn.getSignedInAccountFromIntent(it).getResult(ApiException::class.java)!!
                account.idToken?.let { idToken -> Pair(true, idToken) }
            } catch (e: ApiException) {
                e.printStackTrace()
                Pair(false, "")
            }
        }
        .share()

    val googleAuthBody = googleLogin
        .filter { (success, _) -> success }
        .map { (_, idToken) ->
            ProviderAuthBody(
                type = LoginProvider.GOOGLE,
                token = idToken
            )
        }

    // Feeds only loadingStates, where it switches the loader off.
    val googleLoginFailed = googleLogin
        .filter { (success, _) -> !success }

    //Universal Request
    val socialToken = Flowable.merge(
        fbAuthBody,
        googleAuthBody
    )
        .share()

    // Runs only in linking mode. switchMap abandons a pending link request when a newer token
    // arrives.
    val linkAccountResponse = socialToken
        .filter { linkAccount }
        .switchMap { providerAuthBody ->
            authedApi.linkProviderAccount(providerAuthBody)
                .materialize()
        }
        .share()

    val linkAccountSuccessResponse = linkAccountResponse
        .filterMap { it.value }
        .filter { it.isSuccessful }

    val linkAccountBody = linkAccountSuccessResponse
        .filterMap { it.body() }
        .share()

    val linkAccountErrorResponse = linkAccountResponse
        .filterMap { it.value }
        .filter { !it.isSuccessful }
        .share()

    // Three kinds of failure: a transport error, a non-2xx response, or a 2xx body reporting
    // linked = false. All of them only stop the loader.
    val linkFailures = Flowable.merge(
        linkAccountResponse.filterMap { it.error },
        linkAccountErrorResponse,
        linkAccountBody.filter { !it.linked }
    )

    val linkedAccountBody = linkAccountBody
        .filter { it.linked }

    // Runs only when not linking. Every new phone value re-sends the latest token, and an invalid
    // phone sends the token without a number.
    val phoneAuthBody = socialToken
        .filter { !linkAccount }
        .switchMap { newToken ->
            phoneNumber.map { phone ->
                if (isValid(phone))
                    // The phone number goes into the third field of the copied body, keeping the
                    // type and token.
                    newToken.copy(newToken.type, newToken.token, phone)
                else
                    newToken
            }
        }

    // Gives the Continue action an auth body to resend, and it also switches the loader on.
    val continueSignInToken = continueSignIn.withLatestValue(socialToken)
        .share()

    // Both the phone path and the Continue path reach the same public endpoint; a newer body
    // cancels the pending call.
    val providerAuthResponse = Flowable.merge(phoneAuthBody, continueSignInToken)
        .switchMap { providerAuthBody ->
            publicApiService.authenticateWithProvider(providerAuthBody)
                .materialize()
        }
        .share()

    val providerAuthErrorResponse = providerAuthResponse
        .filterMap { it.value }
        .filter { !it.isSuccessful }
        .share()

    // 536 and 537: the social account is not linked to this phone number
    val providerAuthErrors = providerAuthErrorResponse
        .filterMap { apiErrorParser.parseApiError(it) }
        .filter { it.errorCode != 536 && it.errorCode != 537 }

    // For example, error code 537 maps to the continue-to-sign-in message and 536 to the
    // create-new-account message. Any other code becomes null and is dropped here, and showToast
    // covers those codes instead.
    val providerAuthErrorStringRes = providerAuthErrorResponse
        .filterMap { apiErrorParser.parseApiError(it) }
        .filterMap {
            when (it.errorCode) {
                536 -> R.string.This_account_is_not_linked_to_this_phone_number_Continue_to_create_a_new_account
                537 -> R.string.This_account_is_not_linked_to_this_phone_number_Continue_to_sign_in
                else -> null
            }
        }

    val deleteAccount = Flowable.merge(
        disconnectGoogle.map { LoginProvider.GOOGLE },
        disconnectFacebook.map { LoginProvider.FACEBOOK },
    ).share()

    // Tracks the most recent provider involved. For example, a Facebook click followed by a Google
    // token leaves GOOGLE, and that value tags the next loading state.
    val lastSocialType = Flowable.merge(
        fbButtonClicked.map { LoginProvider.FACEBOOK },
        googleButtonClicked.map { LoginProvider.GOOGLE },
        socialToken.map { it.type },
        deleteAccount
    ).share()

    // A new disconnect cancels any unlink request still pending.
    val deleteAccountResponse = deleteAccount.switchMap { socialType ->
        authedApi.unlinkProvider(ProviderDeleteBody(socialType))
            .materialize()
    }.share()

    val deleteAccountErrorResponse = deleteAccountResponse
        .filterMap { it.value }
        .filter { !it.isSuccessful }
        .share()

    val socialUnlinked = deleteAccountResponse.withLatestValue(deleteAccount).share()

    // Holds transport errors and non-2xx auth responses; both only stop the loader.
    val providerAuthFailures = Flowable.merge(
        providerAuthResponse
            .filterMap { it.error },
        providerAuthErrorResponse
    )

    val providerAuthSuccess = providerAuthResponse
        .filterMap { it.value }
        .filter { it.isSuccessful }

    // A successful response with a null body is dropped, so no login is emitted for it.
    val loggedIn = providerAuthSuccess
        .filterMap { it.body() }

    // Emits the provider type of the latest token once the backend confirms linked = true.
    val socialLinked = linkedAccountBody.withLatestValue(socialToken)
        .map { it.type }.share()

    // Parsed API errors show their own message, and transport errors show a generic one. Codes 536
    // and 537 are left out because they appear through providerAuthErrorStringRes.
    val showToast = Flowable.merge(
        linkAccountErrorResponse
            .filterMap { apiErrorParser.parseApiError(it) }
            .filterMap { it.error },
        providerAuthErrors
            .filterMap { it.error },
        providerAuthResponse
            .filterMap { it.error }
            .map { strings.somethingWentWrong() },
        linkAccountResponse
            .filterMap { it.error }
            .map { strings.somethingWentWrong() }
    )

    // Continuing turns the loader on, and only failures turn it off here. Success paths
    // add no false.
    val loadingStates = Flowable.mergeArray(
        continueSignInToken.map { true },
        fbLoginError.map { false },
        providerAuthFailures.map { false },
        linkFailures.map { false },
        deleteAccountErrorResponse.map { false },
        googleLoginFailed.map { false }
    )

    // Each true/false state is paired with the provider from lastSocialType so the loader shows on
    // the right button.
    val loadingWithSocialType = loadingStates.pairWithLatest(lastSocialType)

    // A click or a disconnect turns the loader on for its own provider directly.
    val showLoader = Flowable.merge(
        loadingWithSocialType,
        fbButtonClicked.map { true to LoginProvider.FACEBOOK },
        googleButtonClicked.map { true to LoginProvider.GOOGLE },
        deleteAccount.map { true to it }
    )

    // After a link or unlink the current user is fetched again; switchMap drops an older fetch
    // still in flight.
    val currentUser = Flowable.merge(
        socialLinked,
        socialUnlinked
    )
        .switchMap { authedApi.getCurrentUser().onErrorResumeNext() }

    // Users whose conversion returns null are dropped before reaching the repository output.
    val saveUserToRepository = currentUser
        .filterMap { it.toModelObject() }
        .share()

    // Arguments are positional, so this order must match the constructor's parameter order.
    return SocialMediaLoginViewModelOutputs(
        providerAuthErrorStringRes,
        showToast,
        showLoader,
        googleButtonIntent,
        loggedIn,
        saveUserToRepository,
        socialLinked,
        socialUnlinked
    )
}
