/*
 * Wires the settings layout to the view-model outputs for each new view. Click and switch streams
 * go into FriendsSettingsViewModelFactory, together with two processors that the fragment feeds
 * itself. The outputs are subscribed until the view is destroyed, and they update the views.
 * Nearby asks for its permission and Instagram starts its connect screen from here, so their
 * answers come back to onRequestPermissionsResult and onActivityResult. Those two methods use the
 * request codes of the companion object.
 */
package com.daldevo

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import app.di.BaseInjectedActivity
import app.di.BaseInjectedFragment
import app.di.FragmentInjector
import app.di.appInjector
import app.di.userInjector
import app.friends.settings.AnalyticsOptionTracker
import app.friends.settings.FriendsSettingsViewModelFactory
import app.friends.settings.LoginState
import app.rx.takeUntilFragmentDestroyView
import app.share.ShareHelper
import app.util.AppStoreUtils
import app.util.clicks
import com.daldevo.about.AboutType
import com.daldevo.about.startAboutActivity
import com.daldevo.friends.ContactsPreferencesFactory
import com.daldevo.hq.R
import com.daldevo.instagram.ConnectInstagramActivity
import com.daldevo.nearby.NearbyPresenterFactory
import com.daldevo.socialLogin.createLoginStreams
import com.daldevo.util.android.AppPermissions_Factory
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * The settings tab of MainBottomNavActivity: the settings layout wired to the outputs that
 * FriendsSettingsViewModelFactory builds: opt-ins, nearby, contacts, referrals, the linked Google and
 * Facebook accounts (the link-account streams of createLoginStreams), Instagram (connected in
 * ConnectInstagramActivity), share code, help, rate, legal and log out.
 */
class SettingsFragment : BaseInjectedFragment() {

    /**
     * Feeds the factory's preferenceSwitchCheckChanged with one key and state per opt-in switch
     * change. As a PublishProcessor it replays nothing, so only changes made after the outputs
     * subscribe reach them.
     */
    private val preferenceChanged = PublishProcessor.create<OptInData>()
    /**
     * Emits once each time the disconnect dialog's positive button is pressed; the factory gets it
     * as confirmDisconnectInstagramClicked.
     */
    private val confirmDisconnectInstagram = PublishProcessor.create<Unit>()

    /**
     * Short form of takeUntilFragmentDestroyView plus subscribe. Each binding ends when the view
     * is destroyed, and a new view gets fresh ones from onViewCreated.
     */
    private fun <T> Flowable<T>.bind(consumer: (T) -> Unit) {
        takeUntilFragmentDestroyView(this@SettingsFragment).subscribe(consumer)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_settings, container, false)

    /**
     * Runs for every new view. The subscriptions of an earlier view have ended by then, so all
     * wiring is rebuilt here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contactsSwitch = view.findViewById<SwitchCompat>(R.id.settings_refresh_contacts_switch)
        val switches = view.findViewById<LinearLayout>(R.id.settings_notifications_switches)
        val instagramSwitch = view.findViewById<SwitchCompat>(R.id.settings_instagram_switch)
        // The same authenticated API serves both the settings outputs and the link-account streams
        // below.
        val api = userInjector().apiService()
        // A new set of outputs is built for each view. viewCreated emits a single Unit to start
        // it. The switch streams skip the value they hold when subscribed, so they carry only
        // later changes. LATEST keeps just the newest change if the consumer falls behind.
        val outputs = FriendsSettingsViewModelFactory.create(
            authedApi = api,
            confirmDisconnectInstagramClicked = confirmDisconnectInstagram,
            connectInstagramSwitchChecked = RxCompoundButton.checkedChanges(instagramSwitch).skipInitialValue()
                .toFlowable(BackpressureStrategy.LATEST),
            contactsUploadPreferences = ContactsPreferencesFactory.create { appInjector().getPreferences() }.get(),
            disconnectInstagramClicked = view.findViewById<View>(R.id.settings_instagram_disconnect_button).clicks(),
            googleButtonClicked = view.findViewById<View>(R.id.settings_google_button).clicks(),
            fbButtonClicked = view.findViewById<View>(R.id.settings_fb_button).clicks(),
            friendsEventReporter = appInjector().friendsAnalytics(),
            helpButtonClicked = view.findViewById<View>(R.id.settings_help_button).clicks(),
            legalButtonClicked = view.findViewById<View>(R.id.settings_legal_button).clicks(),
            preferenceSwitchCheckChanged = preferenceChanged,
            referralAddedDispatcher = userInjector().referralAddedSignal(),
            refreshContactsSwitchChecked = RxCompoundButton.checkedChanges(contactsSwitch).skipInitialValue()
                .toFlowable(BackpressureStrategy.LATEST),
            reviewButtonClicked = view.findViewById<View>(R.id.settings_review_button).clicks(),
            settingsEventReporter = AnalyticsOptionTracker(appInjector().getDownloader()),
            shareCodeButtonChecked = view.findViewById<View>(R.id.settings_share_code_button).clicks(),
            strings = appInjector().getStringResources(),
            userConfigRepository = userInjector().userConfigRepository(),
            userRepository = userInjector().userCache(),
            viewCreated = Flowable.just(Unit)
        )
        // Picasso loads each emitted URL into the avatar image.
        outputs.avatarUrl.takeUntilFragmentDestroyView(this)
            .subscribe { picasso.load(it).into(view.findViewById<ImageView>(R.id.settings_avatar)) }
        outputs.username.takeUntilFragmentDestroyView(this)
            .subscribe { view.findViewById<TextView>(R.id.settings_username).text = it }
        // Any emission hides all three nearby views; nothing here shows them again.
        outputs.nearbyDisabled.takeUntilFragmentDestroyView(this)
            .subscribe {
                listOf(R.id.settings_nearby_title, R.id.settings_nearby_description, R.id.settings_nearby_switch)
                    .forEach { view.findViewById<View>(it).visibility = View.GONE }
            }
        // Nearby: the switch shows the location setting; turning it on without the location permission
        // first shows the rationale, whose OK asks for it (the answer comes to onRequestPermissionsResult).
        val nearbySwitch = view.findViewById<SwitchCompat>(R.id.settings_nearby_switch)
        val fineLocation = appInjector().fineLocationSettings()
        val appPermissions = AppPermissions_Factory.create { requireContext() }
        // Reads the stored setting synchronously, blocking until observe() emits. This happens
        // before the listener is set, so filling in the switch does not store anything.
        nearbySwitch.isChecked = fineLocation.observe().blockingFirst()
        // With the permission missing, turning the switch on stores nothing yet; the stored value
        // waits for the permission answer.
        nearbySwitch.setOnCheckedChangeListener { _, on ->
            if (on && !appPermissions.get().canAccessCoarseLocation())
                // NEARBY_LOCATION is the code that onRequestPermissionsResult matches.
                NearbyPresenterFactory(appPermissions).get().showFragmentRationale(this, NEARBY_LOCATION)
            else fineLocation.setEnabled(on)
        }
        // Reflects the stored contacts-refresh setting in its switch.
        outputs.contactRefreshEnabled.takeUntilFragmentDestroyView(this).subscribe { contactsSwitch.isChecked = it }
        // Subscribed only so that the update it performs runs; its values are not used.
        outputs.contactsRefreshUpdated.takeUntilFragmentDestroyView(this).subscribe()
        // Each emitted preference adds one row to the switches list. The row is tagged with the
        // preference key so that a later revert can find it.
        outputs.optInPreferences.takeUntilFragmentDestroyView(this).subscribe { pref ->
            val item = layoutInflater.inflate(R.layout.opt_in_preference_item, switches, false)
            // The row's tag (the key) is distinct from the switch's own tag, which the listener
            // below uses as its guard.
            item.tag = pref.key
            item.findViewById<TextView>(R.id.opt_in_preference_title).text = pref.title
            val switch = item.findViewById<SwitchCompat>(R.id.opt_in_preference_switch)
            // A preference with no known opt-in state shows as off.
            switch.isChecked = pref.isCurrentlyOptedIn ?: false
            // A switch tagged while it is reverted sends no change.
            switch.setOnCheckedChangeListener { _, checked ->
                if (switch.tag == null) preferenceChanged.onNext(OptInData(pref.key, checked))
            }
            switches.addView(item)
        }
        // Finds the row by its key tag; a key with no row is skipped. For example, if a failed
        // switch is on, toggle turns it off with its tag set, so no new change is emitted.
        // Clearing the tag afterwards lets user changes through again.
        outputs.optInFailureRevert.takeUntilFragmentDestroyView(this).subscribe { key ->
            switches.findViewWithTag<View>(key)?.findViewById<SwitchCompat>(R.id.opt_in_preference_switch)?.run {
                tag = key
                toggle()
                tag = null
            }
        }
        // Subscribed only so that each opt-in update completes.
        outputs.optInToggleUpdateCompleted.takeUntilFragmentDestroyView(this).subscribe()
        // Each emission rebuilds the referral list from scratch with one row per show.
        outputs.shows.bind { shows ->
            val list = view.findViewById<LinearLayout>(R.id.settings_referrals)
            list.removeAllViews()
            shows.forEach { list.addView(ShowReferralView(it, requireContext())) }
        }
        // Shares the emitted profile link using the activity's context.
        outputs.shareProfileLink.bind { userInjector().shareHelper().shareProfile(requireContext(), it) }
        outputs.shareProfileLinkContentDescription
            .bind { view.findViewById<View>(R.id.settings_share_code_button).contentDescription = it }
        // Assumes the host activity is a BaseInjectedActivity; any other host fails the cast.
        outputs.helpClicked.bind { (requireActivity() as BaseInjectedActivity<*>).activityComponent.abTestHelper.showHelpCenter() }
        outputs.reviewClicked.bind { AppStoreUtils.openAppStorePage(requireContext()) }
        outputs.legalsClicked.bind { requireActivity().startAboutActivity(AboutType.ABOUT) }

        // Linked accounts: a provider with no identity is linked, one of several is unlinked (the
        // activity hands Google's and Facebook's sign-in results back through the app's relays).
        val social = createLoginStreams(requireActivity(), appInjector().apiErrorParser(), api, appInjector().callbackManager(),
            disconnectGoogle = outputs.googleDisconnected, disconnectFacebook = outputs.fbDisconnected,
            fbButtonClicked = outputs.fbConnected, googleButtonClicked = outputs.googleConnected, linkAccount = true,
            onGoogleDataIntent = appInjector().eventRelay(), publicApiService = appInjector().authApi(), strings = appInjector().strings())
        // Started from the activity, not the fragment, so the result reaches
        // MainBottomNavActivity. That activity matches 7689 and passes the intent to eventRelay,
        // which is the onGoogleDataIntent given above.
        social.startGoogleIntent.bind { requireActivity().startActivityForResult(it, 7689) }
        social.showToast.bind { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        social.saveUserToRepository.bind { userInjector().userCache().saveUser(it) }
        // Shows the handle only while the account is linked; otherwise the button shows the
        // provider name.
        outputs.googleHandle.bind { (handle, linked) ->
            view.findViewById<TextView>(R.id.settings_google_button).text = if (linked) handle else getString(R.string.Google)
        }
        outputs.fbHandle.bind { (handle, linked) ->
            view.findViewById<TextView>(R.id.settings_fb_button).text = if (linked) handle else getString(R.string.Facebook)
        }
        // Sets the accessibility text of the linked-accounts section.
        outputs.linkSocialContentDescription
            .bind { view.findViewById<View>(R.id.settings_social_accounts).contentDescription = it }

        // Instagram: the switch opens the connect screen when no account is connected; a connected
        // account shows its handle and the disconnect button, which asks before disconnecting.
        outputs.connectInstagramTitleText.bind { view.findViewById<TextView>(R.id.settings_instagram_title).text = it }
        outputs.connectInstagramSubtitleText.bind { view.findViewById<TextView>(R.id.settings_instagram_subtitle).text = it }
        // A connected account hides the switch and shows its disconnect button. Any other state
        // shows the switch, unchecked, and no disconnect button.
        outputs.connectInstagramViewState.bind { state ->
            val connected = state is LoginState.Connected
            // Any state other than Connected shows an empty handle.
            view.findViewById<TextView>(R.id.settings_instagram_handle).text = (state as? LoginState.Connected)?.handle.orEmpty()
            view.findViewById<View>(R.id.settings_instagram_disconnect_button).visibility = if (connected) View.VISIBLE else View.GONE
            instagramSwitch.visibility = if (connected) View.GONE else View.VISIBLE
            instagramSwitch.isChecked = connected
        }
        // Turns the switch back off when no account was connected.
        outputs.instagramNotConnected.bind { instagramSwitch.isChecked = false }
        // Started from the fragment, so the result returns to this fragment's onActivityResult
        // under CONNECT_INSTAGRAM.
        outputs.connectInstagramMissingRequest
            .bind { startActivityForResult(Intent(requireContext(), ConnectInstagramActivity::class.java), CONNECT_INSTAGRAM) }
        // The dialog is titled with the handle. Only the positive button emits the confirmation;
        // Cancel just closes it.
        outputs.disconnectInstagramRequested.bind { handle ->
            AlertDialog.Builder(requireContext()).setTitle(handle)
                .setPositiveButton(R.string.Disconnect_account) { _, _ -> confirmDisconnectInstagram.onNext(Unit) }
                .setNegativeButton(R.string.Cancel, null)
                .show()
        }
        // Subscribed so that the disconnect runs; its values are not used.
        outputs.disconnectInstagramCompleted.bind {}
        // Log out as the older settings screen does (the manager unregisters the device and opens the login), then close.
        view.findViewById<View>(R.id.settings_logout_button).setOnClickListener {
            // The logout manager is called before the host closes.
            userInjector().logoutManager().logout()
            // Finishes the host activity, not just this tab.
            requireActivity().finish()
        }
    }

    // The connect screen closes on a connection (the user cache then shows the handle) or on its
    // close icon; either way the switch is turned back off.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whatever the result code is. It is skipped if the view is already gone.
        if (requestCode == CONNECT_INSTAGRAM) view?.findViewById<SwitchCompat>(R.id.settings_instagram_switch)?.isChecked = false
    }

    // Granted, nearby is enabled; refused, the switch turns back off (which stores it off).
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, so both the setting and the switch
        // stay as they are.
        if (requestCode != NEARBY_LOCATION || grantResults.isEmpty()) return
        // Only the first result is checked. On a grant the switch is already checked, so only the
        // setting is stored. A refusal unchecks the switch, and its listener then stores the
        // setting as off.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) appInjector().fineLocationSettings().setEnabled(true)
        else view?.findViewById<SwitchCompat>(R.id.settings_nearby_switch)?.isChecked = false
    }

    /**
     * Hands this fragment to the injector's inject overload for its type.
     */
    override fun <T : FragmentInjector> injectInto(fragmentInjector: T) = fragmentInjector.inject(this)

    /**
     * CONNECT_INSTAGRAM returns through onActivityResult and NEARBY_LOCATION through
     * onRequestPermissionsResult.
     */
    private companion object {
        const val CONNECT_INSTAGRAM = 8
        const val NEARBY_LOCATION = 9
    }
}
