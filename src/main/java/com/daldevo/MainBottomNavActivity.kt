package com.daldevo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.BaseInjectedActivity
import app.di.appInjector
import app.di.userInjector
import app.prefs.ReferralPromptPrefs
import app.viewids.ViewIds
import com.daldevo.about.termsacceptance.startTermsAcceptanceActivityForResult
import com.daldevo.cashout.PreferencesFactory
import com.daldevo.friends.DiscoverPeopleFragment
import com.daldevo.game.CashoutStartupChecker
import com.daldevo.lobby.LobbyFragment
import com.daldevo.powerups.PowerUpsFragment
import com.daldevo.prompts.GdprPreferences_Factory
import com.daldevo.socialLogin.LinkAccountDialog
import com.daldevo.store.StoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * The main screen: bottom navigation over the lobby, store, power-ups, leaderboard and settings
 * tabs, and the start-up work of MainBottomNavOutputsFactory (user, store and config refresh,
 * device registration, forced upgrade, terms and the link-account dialog). From onStart to onStop the
 * CashoutStartupChecker shows the privacy-policy, referral-denied and (after a cashout) rating prompts: the cashout
 * screens submit while this one is stopped, and the signal replays that submit when it starts again.
 */
class MainBottomNavActivity : BaseInjectedActivity<ActivityComponent>() {
    private val onStart = PublishProcessor.create<Unit>()
    private lateinit var navigation: BottomNavigationView
    private lateinit var startupChecker: CashoutStartupChecker
    // Picasso keeps targets weakly, so the settings tab's avatar target is held here.
    private val avatarTarget = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            navigation.menu.getItem(tabs.size - 1).icon = BitmapDrawable(resources, bitmap)
        }
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
    private val tabs = listOf(R.string.Games to ::LobbyFragment, R.string.Coins to ::StoreFragment, R.string.Power_Ups to ::PowerUpsFragment,
        R.string.Leaderboard to ::LeaderboardFragment, R.string.Settings to ::SettingsFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.container }
        navigation = BottomNavigationView(this).apply { id = ViewIds.bottomNavigationView }
        tabs.forEachIndexed { index, (title, _) -> navigation.menu.add(Menu.NONE, index, index, title) }
        navigation.setOnNavigationItemSelectedListener { showTab(tabs[it.itemId].second()); true }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(navigation)
            addView(FrameLayout(context).apply { id = R.id.modalBackgroundOverlay; visibility = View.GONE })
        }
        setContentView(root)
        // A friends push (PushNotificationFactory) opens discover people in the container.
        if (savedInstanceState == null) showTab(if (intent.getBooleanExtra("open_discover_people", false)) DiscoverPeopleFragment() else LobbyFragment())
        val preferences = appInjector().getPreferences()
        startupChecker = CashoutStartupChecker(this, appInjector().getCashoutSubmitSignal(), root,
            GdprPreferences_Factory.create { preferences }.get(), ReferralPromptPrefs(preferences), appInjector().countryUtils(),
            ActivityModule.provideModalOverlay(this), PreferencesFactory.create { preferences }.get())

        val outputs = MainBottomNavOutputsFactory.createMainBottomNavOutputs(networkState, userManager.get(), onStart,
            appInjector().sharedPreferences(), Flowable.just(intent.getBooleanExtra("terms_accepted", false)), config.get())
        val deviceRegistrar = userInjector().deviceRegistrar()
        if (savedInstanceState == null) userInjector().metadataSyncer().syncMetadata() // once per fresh start, as the older MainActivity
        with(outputs) {
            fetchUserConfig.compose(bindToLifecycle()).subscribe { config.fetchConfig() }
            registerDevice.compose(bindToLifecycle()).subscribe { deviceRegistrar.registerDevice() }
            saveUserToRepository.compose(bindToLifecycle()).subscribe { userManager.update(it) }
            saveStoreToRepository.compose(bindToLifecycle()).subscribe { store.update(it) }
            termsAcceptanceSent.compose(bindToLifecycle()).subscribe()
            val onMain = AndroidSchedulers.mainThread()
            loadNavAvatar.observeOn(onMain).compose(bindToLifecycle()).subscribe { picasso.load(it).into(avatarTarget) }
            showMinUpgradeRequired.observeOn(onMain).compose(bindToLifecycle()).subscribe { startForceUpgradeActivity() }
            showTermsAgreementRequired.observeOn(onMain).compose(bindToLifecycle())
                .subscribe { startTermsAcceptanceActivityForResult(TERMS_REQUEST, it) }
            showLinkDialog.observeOn(onMain).compose(bindToLifecycle()).subscribe { LinkAccountDialog(this@MainBottomNavActivity).show() }
        }
    }

    override fun onStart() {
        super.onStart()
        onStart.onNext(Unit)
        startupChecker.start()
    }

    override fun onStop() {
        super.onStop()
        startupChecker.stop()
    }

    // The link-account dialog starts the provider sign-ins from this activity: Facebook's result goes to its
    // callback manager, Google's (request 7689) to the app's intent relay that the dialog listens to.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        appInjector().callbackManager().onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 7689) appInjector().eventRelay().onNext(data)
        // The jokes, photo and shopping screens the lobby starts from here (request 3): why they closed.
        if (requestCode == 3) com.daldevo.trivia.showLiveShowResult(resultCode, data, findViewById(R.id.container))
    }

    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private companion object {
        const val TERMS_REQUEST = 7
    }
}
