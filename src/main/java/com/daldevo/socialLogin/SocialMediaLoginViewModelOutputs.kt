/*
 * Bundles the reactive streams a social-login view model exposes, one Flowable for each UI effect
 * or result, such as toasts, loader state, the Google sign-in intent, login responses, and link or
 * unlink events.
 */
package com.daldevo.socialLogin

import android.content.Intent
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.User
import com.daldevo.model.retrofit.LoginProvider
import io.reactivex.Flowable

/**
 * showLoader pairs a visibility flag with the LoginProvider it applies to.
 */
data class SocialMediaLoginViewModelOutputs(val askUserToContinue: Flowable<Int>,
                                            val showToast: Flowable<String>,
                                            val showLoader: Flowable<Pair<Boolean, LoginProvider>>,
                                            val startGoogleIntent: Flowable<Intent>,
                                            val loggedIn: Flowable<InHouseAuthResponse>,
                                            val saveUserToRepository: Flowable<User>,
                                            val socialLinked: Flowable<LoginProvider>,
                                            val socialUnlinked: Flowable<LoginProvider>)
