/*
 * Bundles the streams the bottom-nav view model exposes; the factory fills both fetchUserConfig
 * and registerDevice with the same onStart stream, so both fire on every start signal.
 */
package com.daldevo

import com.daldevo.model.Store
import com.daldevo.model.User
import io.reactivex.Flowable

data class MainBottomNavViewModelOutputs(
    val fetchUserConfig: Flowable<Unit>,
    val loadNavAvatar: Flowable<String>,
    val registerDevice: Flowable<Unit>,
    val saveStoreToRepository: Flowable<Store>,
    val saveUserToRepository: Flowable<User>,
    val showMinUpgradeRequired: Flowable<Unit>,
    val showTermsAgreementRequired: Flowable<String>,
    val showLinkDialog: Flowable<Unit>,
    val termsAcceptanceSent: Flowable<Unit>
)
