package com.daldevo

import android.app.Activity
import android.os.Bundle
import app.di.appInjector
import com.daldevo.socialLogin.startChooseLoginProviderActivity

/**
 * The launcher: a logged-in user goes to the main screen, a logged-out one to the login screen
 * that logout also returns to.
 */
class LauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (appInjector().sessionManager.isLoggedIn) startMainBottomNavActivity() else startChooseLoginProviderActivity()
        finish()
    }
}
