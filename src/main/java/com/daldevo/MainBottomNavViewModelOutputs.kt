package com.daldevo

import com.daldevo.model.Store
import com.daldevo.model.User
import db.f_2

/**
 * One stream per output. fetchUserConfig and registerDevice receive the same onStart instance from
 * the factory.
 */
data class MainBottomNavViewModelOutputs(
    val fetchUserConfig: f_2<Unit>,
    val loadNavAvatar: f_2<String>,
    val registerDevice: f_2<Unit>,
    val saveStoreToRepository: f_2<Store>,
    val saveUserToRepository: f_2<User>,
    val showMinUpgradeRequired: f_2<Unit>,
    val showTermsAgreementRequired: f_2<String>,
    val showLinkDialog: f_2<Unit>,
    val termsAcceptanceSent: f_2<Unit>
)
