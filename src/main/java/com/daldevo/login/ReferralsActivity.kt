package com.daldevo.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import app.di.ActivityComponent
import app.di.BaseInjectedActivity
import app.rx.takeUntilActivityDestroy
import com.daldevo.ShowReferralView
import com.daldevo.hq.R
import com.daldevo.startMainBottomNavActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/** Opens the referral screen a newly registered user sees before the main screen. */
fun startReferralsActivity(activity: Activity) = activity.startActivity(Intent(activity, ReferralsActivity::class.java))

/**
 * The referral screen behind startReferralsActivity: a ShowReferralView for each show of GET
 * show-referrals (a tap opens AddReferralDialog), and Next on to the main screen.
 */
class ReferralsActivity : BaseInjectedActivity<ActivityComponent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(Button(this).apply {
            setText(R.string.Next)
            setOnClickListener { startMainBottomNavActivity(); finish() }
        })
        setContentView(ScrollView(this).apply { addView(list) })
        networkState.getShowReferrals()
            .filter { it.isSuccessful && it.body() != null }
            .map { it.body()!!.toModelObject().shows }
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilActivityDestroy(this)
            .subscribe({ shows -> shows.forEach { list.addView(ShowReferralView(it, this), list.childCount - 1) } }, {})
    }
}
