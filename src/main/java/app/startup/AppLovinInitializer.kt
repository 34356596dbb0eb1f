/*
 * Gets the shared AppLovin instance and sets MAX mediation on it before the SDK is initialized.
 */
package app.startup

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import javax.inject.Inject

class AppLovinInitializer @Inject constructor(private val context: Context) {

    fun initAppLovin() {
        val sdk = AppLovinSdk.getInstance(context)
        sdk.mediationProvider = "max"

        AppLovinSdk.initializeSdk(context)
    }
}
