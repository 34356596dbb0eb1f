package com.daldevo.socialLogin

import android.content.Intent
import com.daldevo.model.InHouseAuthResponse
import com.daldevo.model.User
import com.daldevo.model.retrofit.LoginProvider
import io.reactivex.Observable

/**
 * Streams the login screen observes. showLoader pairs its Boolean with the LoginProvider it
 * concerns, so one stream serves every provider instead of one stream each.
 */
data class SocialMediaLoginViewModelOutputs(val askUserToContinue: Observable<Int>,
                                            val showToast: Observable<String>,
                                            val showLoader: Observable<Pair<Boolean, LoginProvider>>,
                                            val startGoogleIntent: Observable<Intent>,
                                            val loggedIn: Observable<InHouseAuthResponse>,
                                            val saveUserToRepository: Observable<User>,
                                            val socialLinked: Observable<LoginProvider>,
                                            val socialUnlinked: Observable<LoginProvider>)
