/*
 * Maps friends, contacts, profile and other app events to calls on an EventDispatcher. It uses
 * three dispatch forms: track with a predefined AnalyticEvent, trackByName with a bare event name,
 * and trackWithParameter with a name plus one key/value pair. Accept and reject events each share
 * one name and differ only in their source parameter.
 */
package com.daldevo.friends

import analytics.AnalyticEvent
import analytics.EventDispatcher
import javax.inject.Inject

class FriendsAnalytics @Inject constructor(private val analyticEventConsumers: EventDispatcher) {

    private fun trackAcceptedRequest(source: String) {
        trackFriendsEvent("friendRequest_accepted", source)
    }

    private fun trackRejectedRequest(source: String) {
        trackFriendsEvent("friendRequest_rejected", source)
    }

    /**
     * Every accept and reject event passes through here, so all of them use the same source key.
     * For example, onRejectFromViewersList sends friendRequest_rejected with source=viewersList.
     */
    private fun trackFriendsEvent(name: String, source: String) {
        analyticEventConsumers.trackWithParameter(name, "source" to source)
    }

    fun trackAddressBookConnected() {
        analyticEventConsumers.trackByName("friends_addressBookConnected")
    }

    /**
     * Email and phone invites share one event name and are told apart only by the method
     * parameter.
     */
    fun trackContactInvitedByEmail() {
        analyticEventConsumers.trackWithParameter("addressBook_contactInvited", "method" to "email")
    }

    fun trackContactInvitedByPhone() {
        analyticEventConsumers.trackWithParameter("addressBook_contactInvited", "method" to "phone")
    }

    fun trackContactsRefreshed() {
        analyticEventConsumers.trackByName("friends_contactsRefreshed")
    }

    /**
     * The argument is ignored. The Any parameter lets this method be passed where a one-argument
     * callback is expected, as with the other o: Any methods below.
     */
    fun onAcceptFromFriendsList(o: Any) {
        trackAcceptedRequest("friendsList")
    }

    fun onAcceptFromProfile(o: Any) {
        trackAcceptedRequest("profile")
    }

    fun onAcceptFromViewersList(o: Any) {
        trackAcceptedRequest("viewersList")
    }

    fun onRejectFromFriendsList(o: Any) {
        trackRejectedRequest("friendsList")
    }

    fun onRejectFromViewersList(o: Any) {
        trackRejectedRequest("viewersList")
    }

    fun trackAboutGetHelp(o: Any) {
        analyticEventConsumers.track(AnalyticEvent.aboutGetHelp)
    }

    /**
     * Expression-bodied methods return whatever track returns, while the block-bodied methods
     * return Unit.
     */
    fun trackNonPlayerContactsListOpened() = analyticEventConsumers.track(AnalyticEvent.nonPlayerContactsListOpened)

    fun trackPlayerContactsListOpened() = analyticEventConsumers.track(AnalyticEvent.playerContactsListOpened)

    fun trackLeaderboardOpened() {
        analyticEventConsumers.track(AnalyticEvent.leaderboardOpened)
    }

    /**
     * Tracks login only when the flag is false; true sends nothing.
     */
    fun trackLoginUnlessEnabled(b: Boolean) {
        if (!b) {
            analyticEventConsumers.track(AnalyticEvent.login)
        }
    }

    fun trackShowModalExtraLife() {
        analyticEventConsumers.track(AnalyticEvent.showModalExtraLife)
    }

    fun trackCheckpointsShownNextCheckpointSnackbar() {
        analyticEventConsumers.track(AnalyticEvent.checkpointsShownNextCheckpointSnackbar)
    }

    fun trackSocialAccountLink(o: Any) {
        analyticEventConsumers.track(AnalyticEvent.socialAccountLink)
    }

    fun trackUserProfileUpdated(o: Any) {
        analyticEventConsumers.track(AnalyticEvent.userProfileUpdated)
    }

    fun trackScreenView() = analyticEventConsumers.track(AnalyticEvent.friendsListOpened)

    fun onSendFriendRequest(o: Any) = analyticEventConsumers.trackByName("friendRequest_sent")

    fun onProfileShown(o: Any) = analyticEventConsumers.trackByName("profile_opened")

    fun trackViewersListOpened(o: Any) = analyticEventConsumers.track(AnalyticEvent.viewersListOpened)
}
