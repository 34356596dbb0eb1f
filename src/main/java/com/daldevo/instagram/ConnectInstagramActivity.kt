package com.daldevo.instagram

import android.os.Bundle
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.di.injector
import com.daldevo.hq.R

/**
 * The screen ConnectInstagramPresenter runs in (the settings tab starts it when its Instagram switch
 * is turned on with no account connected): the Instagram sign-in page in a web view and a close icon.
 */
class ConnectInstagramActivity : BaseInjectedActivity<ActivityComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_instagram)
        injector.getInstagramHelper()
    }
}
