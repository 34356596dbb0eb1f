/*
 * Builds the discover-people screen: onViewCreated creates view hosts over the inflated layout and
 * several view models, gives them to one RecyclerView adapter, and then wires view model outputs
 * to adapter and view methods and view events back to view model inputs. Data flows from outputs
 * into the adapter's take and set methods and the hosts. Clicks, text and focus changes, swipe
 * refreshes and near-end scrolls flow back into inputs. Most dependencies are fetched lazily from
 * appInjector or userInjector on first use. handleBackPressed and onStop read lateinit fields, so
 * they may run only after onViewCreated has set them.
 */
package com.daldevo.friends

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.daldevo.hq.R
import com.daldevo.model.GameStatus
import com.daldevo.nearby.FineLocationSettings
import com.daldevo.nearby.NearbyConnections
import com.daldevo.nearby.NearbyViewModel

import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import config.UserConfigRepository
import app.di.FragmentInjector
import app.di.BaseInjectedFragment
import app.di.appInjector
import app.di.userInjector
import app.rx.LifecycleTakeUntil
import permissions.PermissionsHelper
import permissions.requestContactsPermission
import swiperefresh.SwipeRefreshEvents
import app.util.UiHelper
import util.VisibilityConsumers
import util.nearEndScrollEvents

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class DiscoverPeopleFragment : BaseInjectedFragment() {
    /**
     * These are getters, so each access calls findViewById again; requireView throws if the
     * fragment has no view yet or its view is gone.
     */
    private val discover_people_container: ViewGroup get() = requireView().findViewById(R.id.discover_people_container)
    private val bottom_sheet_overlay: View get() = requireView().findViewById(R.id.bottom_sheet_overlay)
    private val modal_overlay: View get() = requireView().findViewById(R.id.modal_overlay)

    /**
     * Each lazy dependency is resolved on first access and then kept for the life of the fragment
     * instance, across view recreations.
     */
    private val inviteViewModel: FriendActionLauncher by lazy { userInjector().friendActionLauncher() }

    /**
     * The same instance is passed into two parameter slots of the adapter below, and its inputs
     * also receive the permission result.
     */
    private val contactsUploadViewModel: ConnectContactsViewModel by lazy { userInjector().suggestedFriendsViewModel() }

    private val friendsTracker: FriendsAnalytics by lazy { appInjector().friendsAnalytics() }

    private val pageSource: FriendRequestPollPrefs by lazy { appInjector().friendRequestPollPrefs() }

    private val nearbyRepository: FriendRequestActions by lazy { userInjector().friendRequestActions() }

    private val nearbyConnector: FineLocationSettings by lazy { appInjector().fineLocationSettings() }

    private val nearbyController: NearbyConnections by lazy { userInjector().nearbyConnections() }

    private val permissionsHelper: PermissionsHelper by lazy { appInjector().permissionsHelper() }

    private val eventTracker: UserConfigRepository by lazy { userInjector().userConfigRepository() }

    /**
     * Assigned in onViewCreated; onStop reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nearbyViewModel: NearbyViewModel

    /**
     * Kept as fields, unlike the other hosts, because handleBackPressed reads them outside
     * onViewCreated.
     */
    private lateinit var profileModalViewHost: ProfileModalViewHost
    private lateinit var bottomSheetViewHost: ProfileBottomSheetViewHost

    // Error messages from the view model outputs are wrapped in a Throwable and passed to
    // nonFatalErrorConsumers. Nothing is shown to the user here.
    private fun reportError(message: String) {
        nonFatalErrorConsumers.enqueue(ReportException(message))
    }

    /**
     * Closes one layer per back press, bottom sheet first: with both open, the first press hides
     * the sheet and the second hides the modal. Returns false only when neither is showing, so the
     * caller can run its own back handling.
     */
    fun handleBackPressed(): Boolean {
        when {
            bottomSheetViewHost.isExpanded -> bottomSheetViewHost.hide()
            profileModalViewHost.isShown -> profileModalViewHost.hide()
            else -> return false
        }

        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_discover_people, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Android delivers empty arrays when a permission request is interrupted; returning here
        // keeps grantResults[0] from going out of bounds.
        if (grantResults.isEmpty()) {
            return
        }

        // Only the first result is read. Any value other than PERMISSION_GRANTED leaves contacts
        // disabled, so the else branch behaves like a denial.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_DENIED -> contactsUploadViewModel.inputs.setContactsEnabled(false)
                PackageManager.PERMISSION_GRANTED -> contactsUploadViewModel.inputs.setContactsEnabled(true)
                else -> contactsUploadViewModel.inputs.setContactsEnabled(false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stop is forwarded to the nearby view each time the fragment stops, while its
        // subscriptions keep running until the view is destroyed.
        nearbyViewModel.view.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack tracks the screen and
        // refreshes again.
        friendsTracker.trackScreenView()
        pageSource.refresh()

        val discoverPeopleViewHost = DiscoverPeopleViewHost(discover_people_container)
        bottomSheetViewHost = ProfileBottomSheetViewHost(discover_people_container, bottom_sheet_overlay)
        profileModalViewHost = ProfileModalViewHost(discover_people_container, modal_overlay, requireActivity())

        val addOrInviteContactViewModel = FriendsPresenter()
        val discoverPeopleViewModel = FriendsViewModel()
        val emptyStateViewModel = CombinedBooleanRelay()
        // Flowable.never emits nothing and never completes, so this view model receives no
        // GameStatus values here.
        nearbyViewModel = NearbyViewModel(Flowable.never<GameStatus>(), networkState, appComponent, nearbyRepository, nearbyConnector, nearbyController, permissionsHelper, eventTracker)

        val adapter = DiscoverPeopleAdapter(discoverPeopleViewModel, contactsUploadViewModel, contactsUploadViewModel, nearbyViewModel.view, addOrInviteContactViewModel)

        // Both layout manager and adapter are set before any output below can push data into the
        // adapter.
        discoverPeopleViewHost.recyclerView.layoutManager = LinearLayoutManager(context)
        discoverPeopleViewHost.recyclerView.adapter = adapter

        // The nearby view model decides when to advertise, discover or disconnect; the fragment
        // only forwards each signal to nearbyController.
        nearbyViewModel.outputs.startAdvertising()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { nearbyController.startAdvertising() }

        nearbyViewModel.outputs.nearbyUserStatusPairs()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeNearbyUserStatusPairs)

        nearbyViewModel.outputs.startDiscovery()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { nearbyController.startDiscovery() }

        nearbyViewModel.outputs.disconnect()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { nearbyController.disconnect() }

        // Clearing the text also emits an empty query through the text-change subscriptions below,
        // so onQueryChanged gets an empty string and the empty-text subscriber resets sections as
        // well.
        discoverPeopleViewModel.outputs.cancelSearch()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe {
                discoverPeopleViewHost.searchUsersEditText.setText("")
                adapter.resetSections()
            }

        discoverPeopleViewModel.outputs.cancelSearchButtonIsGone()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(VisibilityConsumers.goneConsumer(discoverPeopleViewHost.cancelSearchButton))

        discoverPeopleViewModel.outputs.dismissKeyboard()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { UiHelper.hideKeyboard(requireActivity(), discoverPeopleViewHost.searchUsersEditText) }

        discoverPeopleViewModel.outputs.friendRequests()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeFriendRequests)

        discoverPeopleViewModel.outputs.friends()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeFriends)
        discoverPeopleViewModel.outputs.gamesPlayed()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(profileModalViewHost.gamesTextView::setText)
        discoverPeopleViewModel.outputs.highScore()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(profileModalViewHost.highScoreTextView::setText)
        // A blank URL such as two spaces is passed as null, which Picasso accepts as no image,
        // whereas it throws on an empty or blank path string.
        discoverPeopleViewModel.outputs.modalAvatarUrl()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { avatarUrl -> picasso.load(if (avatarUrl.isBlank()) null else avatarUrl).into(profileModalViewHost.avatar) }
        discoverPeopleViewModel.outputs.modalButtonIsGone()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(VisibilityConsumers.goneConsumer(profileModalViewHost.friendRequestButton))
        discoverPeopleViewModel.outputs.friendStatusForButtonText()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(profileModalViewHost::setFriendRequestButton)
        discoverPeopleViewModel.outputs.modalMenuButtonIsInvisible()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(VisibilityConsumers.invisibleConsumer(profileModalViewHost.modalMenuView))
        discoverPeopleViewModel.outputs.modalUsernameText()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(profileModalViewHost.username::setText)
        discoverPeopleViewModel.outputs.reportFetchUserError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportFriendError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportAcceptRequestError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportBlockUserError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportDeleteRequestError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportRequestFromUserError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportRequestToUserError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.reportSentRequestError()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(this::reportError)
        discoverPeopleViewModel.outputs.searchResultData()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeSearchAndQuery)
        // setLayoutRefreshing controls the spinner, while swipeRefreshIsEnabled below controls
        // whether the user can pull at all.
        discoverPeopleViewModel.outputs.setLayoutRefreshing()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { discoverPeopleViewHost.swipeRefreshLayout.isRefreshing = it }
        discoverPeopleViewModel.outputs.showApiErrorSnackbar()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { UiHelper.showErrorSnackbar(it, discover_people_container) }
        discoverPeopleViewModel.outputs.showProfileModal()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { profileModalViewHost.show() }
        discoverPeopleViewModel.outputs.swipeRefreshIsEnabled()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { discoverPeopleViewHost.swipeRefreshLayout.isEnabled = it }
        discoverPeopleViewModel.outputs.totalBalance()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(profileModalViewHost.balanceTextView::setText)
        // Each of the adapter's set and take methods receives the latest value from its own
        // stream.
        discoverPeopleViewModel.outputs.shouldShowViewAllButton()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::setFriendRequestViewAllSection)

        // These four follow the same pattern as above, written on one line each.
        discoverPeopleViewModel.outputs.winCount().let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }.subscribe(profileModalViewHost.winsTextView::setText)
        discoverPeopleViewModel.outputs.showBlockUserBottomSheet().let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }.subscribe { bottomSheetViewHost.showBlockUser() }
        // Friends emptiness and contacts emptiness both feed emptyStateViewModel, whose combined
        // result drives the empty state at the end of this method.
        discoverPeopleViewModel.outputs.isEmpty.let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }.subscribe(emptyStateViewModel.inputs::friendsViewModelIsEmpty)
        discoverPeopleViewModel.outputs.showRemoveFriendBottomSheet().let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }.subscribe { bottomSheetViewHost.showRemoveFriend() }

        // Click streams end through takeUntil on untilDestroyView() instead of the helper. The
        // input is sent before the sheet is hidden.
        RxView.clicks(bottomSheetViewHost.bottomSheetBlockView).takeUntil(untilDestroyView()).subscribe {
            discoverPeopleViewModel.inputs.blockUser()
            bottomSheetViewHost.hide()
        }

        RxView.clicks(bottomSheetViewHost.bottomSheetRemoveView).takeUntil(untilDestroyView()).subscribe {
            discoverPeopleViewModel.inputs.removeFriend()
            bottomSheetViewHost.hide()
        }

        // Each modal or search click forwards straight to one input; the view model decides what
        // output follows.
        RxView.clicks(discoverPeopleViewHost.cancelSearchButton).takeUntil(untilDestroyView()).subscribe { discoverPeopleViewModel.inputs.clearSearch() }
        RxView.clicks(profileModalViewHost.modalMenuView).takeUntil(untilDestroyView()).subscribe { discoverPeopleViewModel.inputs.onModalMenuClick() }
        RxView.clicks(profileModalViewHost.friendRequestButton).takeUntil(untilDestroyView()).subscribe { discoverPeopleViewModel.inputs.onFriendRequestClick() }

        // INVISIBLE keeps the button's space in the layout while the progress bar shows; the
        // button comes back when permission is denied or, through the host, after upload completes
        // or fails.
        RxView.clicks(discoverPeopleViewHost.connectAddressBookButton).takeUntil(untilDestroyView()).subscribe {
            contactsUploadViewModel.connectContacts()

            discoverPeopleViewHost.connectAddressBookButton.visibility = View.INVISIBLE
            discoverPeopleViewHost.progressBar.visibility = View.VISIBLE
        }

        // Focus changes go to the view model, which decides things such as keyboard dismissal and
        // cancel-button visibility through its outputs.
        RxView.focusChanges(discoverPeopleViewHost.searchUsersEditText).takeUntil(untilDestroyView()).subscribe { hasFocus -> discoverPeopleViewModel.inputs.onSearchFocusChanged(hasFocus) }
        // A pull refreshes the invite presenter and the friends view model; the contacts view
        // model is refreshed only through refreshSuggestedFriends below.
        SwipeRefreshEvents.refreshes(discoverPeopleViewHost.swipeRefreshLayout).takeUntil(untilDestroyView()).subscribe {
            addOrInviteContactViewModel.inputs.refresh()
            discoverPeopleViewModel.inputs.refresh()
        }

        // RxBinding's textChanges emits the current text on subscribe, so onQueryChanged runs once
        // at setup; with an empty field the filter below also resets sections right away.
        RxTextView.textChanges(discoverPeopleViewHost.searchUsersEditText).takeUntil(untilDestroyView()).subscribe { query -> discoverPeopleViewModel.inputs.onQueryChanged(query) }
        // An emptied search field brings the regular sections back.
        RxTextView.textChanges(discoverPeopleViewHost.searchUsersEditText).filter { query -> query.isEmpty() }.takeUntil(untilDestroyView()).subscribe { adapter.resetSections() }
        // onNearEnd is called on the view model directly, not through inputs.
        discoverPeopleViewHost.recyclerView.nearEndScrollEvents().takeUntil(untilDestroyView()).subscribe { discoverPeopleViewModel.onNearEnd() }

        // subscribeOn moves the subscribe-time work of this stream onto the io scheduler.
        contactsUploadViewModel.outputs.contactsToInvite().subscribeOn(Schedulers.io())
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeContactsToInvite)
        // Once the upload finishes, the connect section is no longer shown and the header's spinner
        // gives way to its button (as it does on a failure).
        contactsUploadViewModel.outputs.contactUploadCompleted()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { adapter.showConnectContactsSection(false); discoverPeopleViewHost.hideConnectProgress() }
        // The host receives the failure value and handles its own view changes.
        contactsUploadViewModel.outputs.contactUploadFailed()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(discoverPeopleViewHost::contactUploadFailed)
        contactsUploadViewModel.outputs.isEmpty
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(emptyStateViewModel.inputs::contactsViewModelIsEmpty)
        // The explanation dialog comes first. OK starts the request with PERMISSIONS_REQUEST_CODE,
        // which onRequestPermissionsResult matches; Cancel just dismisses, so the contacts view
        // model gets no result.
        contactsUploadViewModel.outputs.requestReadContactsPermission()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe {
                AlertDialog.Builder(context)
                    .setMessage("Quizly collects, stores, uploads and syncs your contact list to find your friends on Quizly.")
                    .setPositiveButton(R.string.OK) { _, _ -> requestContactsPermission(this, PERMISSIONS_REQUEST_CODE) }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        // The adapter shows or hides the connect section from this value; the upload-completed
        // handler above also forces it off.
        contactsUploadViewModel.outputs.showConnectContactsButton()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::showConnectContactsSection)
        contactsUploadViewModel.outputs.showViewAllContactsToInviteButton()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::setContactsToInviteViewAllSection)
        contactsUploadViewModel.outputs.showViewAllSuggestedFriendsButton()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::setSuggestedFriendsViewAllSection)
        contactsUploadViewModel.outputs.suggestedFriends()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(adapter::takeSuggestedFriends)
        // Undoes the changes made by the connect click, so the user can try again.
        contactsUploadViewModel.outputs.contactsPermissionWasDenied()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe {
                discoverPeopleViewHost.connectAddressBookButton.visibility = View.VISIBLE
                discoverPeopleViewHost.progressBar.visibility = View.GONE
            }

        // Invite requests from the presenter are passed to FriendActionLauncher by email or SMS.
        addOrInviteContactViewModel.outputs.inviteByEmail()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(inviteViewModel::inviteByEmail)
        addOrInviteContactViewModel.outputs.inviteBySms()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe(inviteViewModel::inviteBySms)
        // Subscribed with no handler, so the stream's upstream work runs and nothing is done per
        // item.
        addOrInviteContactViewModel.outputs.addOrRemoveFriendCompleted()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe()
        // A presenter refresh signal becomes a suggested-friends refresh on the contacts view
        // model.
        addOrInviteContactViewModel.outputs.refreshSuggestedFriends()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { contactsUploadViewModel.inputs.refreshSuggestedFriends() }

        // Shown or hidden from the value combined out of the two isEmpty inputs fed above.
        emptyStateViewModel.outputs.shouldShowEmptyState()
            .let { LifecycleTakeUntil.takeUntilFragmentDestroyView(it, this) }
            .subscribe { discoverPeopleViewHost.showEmptyState(it) }
    }

    /**
     * Hands the fragment to the component so it can inject its members.
     */
    override fun <T : FragmentInjector> injectInto(component: T) {
        component.inject(this)
    }

    companion object {

        // Request code used when asking for the contacts permission.
        private const val PERMISSIONS_REQUEST_CODE = 0
    }

    /**
     * Wraps a plain message as a Throwable so reportError can enqueue it; as an inner class it
     * holds a reference to the fragment.
     */
    private inner class ReportException(message: String) : Throwable(message)
}
