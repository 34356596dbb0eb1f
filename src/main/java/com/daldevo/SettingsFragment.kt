package com.daldevo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.friends.settings.AnalyticsOptionTracker
import app.friends.settings.FriendsSettingsViewModelFactory
import app.raltefen.takeUntilFragmentDestroyView
import com.daldevo.friends.ContactsPreferencesFactory
import com.daldevo.hq.R
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * The settings tab of MainBottomNavActivity: the settings layout wired to the outputs that
 * FriendsSettingsViewModelFactory builds. Inputs with no view in the layout never emit.
 */
class SettingsFragment : BaseInjectedFragment() {

    private val preferenceChanged = PublishProcessor.create<OptInData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactsSwitch = view.findViewById<SwitchCompat>(R.id.settings_refresh_contacts_switch)
        val switches = view.findViewById<LinearLayout>(R.id.settings_notifications_switches)
        val none = Flowable.never<Unit>()
        val outputs = FriendsSettingsViewModelFactory.create(
            authedApi = userInjector().apiService(),
            confirmDisconnectInstagramClicked = none,
            connectInstagramSwitchChecked = Flowable.never(),
            contactsUploadPreferences = ContactsPreferencesFactory.create { appInjector().getPreferences() }.get(),
            disconnectInstagramClicked = none,
            googleButtonClicked = none,
            fbButtonClicked = none,
            friendsEventReporter = appInjector().friendsAnalytics(),
            helpButtonClicked = none,
            legalButtonClicked = none,
            preferenceSwitchCheckChanged = preferenceChanged,
            referralAddedDispatcher = StartSignal(),
            refreshContactsSwitchChecked = RxCompoundButton.checkedChanges(contactsSwitch).skipInitialValue()
                .toFlowable(BackpressureStrategy.LATEST),
            reviewButtonClicked = none,
            settingsEventReporter = AnalyticsOptionTracker(appInjector().getDownloader()),
            shareCodeButtonChecked = none,
            strings = appInjector().getStringResources(),
            userConfigRepository = userInjector().userConfigRepository(),
            userRepository = userInjector().userCache(),
            viewCreated = Flowable.just(Unit)
        )
        outputs.avatarUrl.takeUntilFragmentDestroyView(this)
            .subscribe { picasso.load(it).into(view.findViewById<ImageView>(R.id.settings_avatar)) }
        outputs.username.takeUntilFragmentDestroyView(this)
            .subscribe { view.findViewById<TextView>(R.id.settings_username).text = it }
        outputs.nearbyDisabled.takeUntilFragmentDestroyView(this)
            .subscribe {
                listOf(R.id.settings_nearby_title, R.id.settings_nearby_description, R.id.settings_nearby_switch)
                    .forEach { view.findViewById<View>(it).visibility = View.GONE }
            }
        outputs.contactRefreshEnabled.takeUntilFragmentDestroyView(this).subscribe { contactsSwitch.isChecked = it }
        outputs.contactsRefreshUpdated.takeUntilFragmentDestroyView(this).subscribe()
        outputs.optInPreferences.takeUntilFragmentDestroyView(this).subscribe { pref ->
            val item = layoutInflater.inflate(R.layout.opt_in_preference_item, switches, false)
            item.tag = pref.key
            item.findViewById<TextView>(R.id.opt_in_preference_title).text = pref.title
            val switch = item.findViewById<SwitchCompat>(R.id.opt_in_preference_switch)
            switch.isChecked = pref.isCurrentlyOptedIn ?: false
            // A switch tagged while it is reverted sends no change.
            switch.setOnCheckedChangeListener { _, checked ->
                if (switch.tag == null) preferenceChanged.onNext(OptInData(pref.key, checked))
            }
            switches.addView(item)
        }
        outputs.optInFailureRevert.takeUntilFragmentDestroyView(this).subscribe { key ->
            switches.findViewWithTag<View>(key)?.findViewById<SwitchCompat>(R.id.opt_in_preference_switch)?.run {
                tag = key
                toggle()
                tag = null
            }
        }
        outputs.optInToggleUpdateCompleted.takeUntilFragmentDestroyView(this).subscribe()
        // Log out as the older settings screen does (the manager unregisters the device and opens the login), then close.
        view.findViewById<View>(R.id.settings_logout_button).setOnClickListener {
            userInjector().logoutManager().logout()
            requireActivity().finish()
        }
    }

    override fun <T : FragmentInjector> injectInto(fragmentInjector: T) = fragmentInjector.inject(this)
}
