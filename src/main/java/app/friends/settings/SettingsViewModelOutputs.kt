package app.friends.settings

import com.daldevo.model.ShowReferral
import com.daldevo.model.retrofit.envelope.OptInPreference
import io.reactivex.Flowable

/**
 * Every output is its own stream, and this class only groups them. Data-class equals, hashCode and
 * copy work on the Flowable references, never on emitted values. Two instances are equal only
 * when they hold the same streams.
 */
data class SettingsViewModelOutputs constructor(
    val shows: Flowable<List<ShowReferral>>,
    val avatarUrl: Flowable<String>,
    val googleConnected: Flowable<Unit>,
    val fbConnected: Flowable<Unit>,
    val googleDisconnected: Flowable<Unit>,
    val fbDisconnected: Flowable<Unit>,
    val disconnectInstagramRequested: Flowable<String>,
    val fbHandle: Flowable<Pair<String, Boolean>>,
    val googleHandle: Flowable<Pair<String, Boolean>>,
    val instagramNotConnected: Flowable<Unit>,
    val nearbyDisabled: Flowable<Boolean>,
    val disconnectInstagramCompleted: Flowable<Unit>,
    val shareProfileLink: Flowable<String>,
    val optInPreferences: Flowable<OptInPreference>,
    val contactRefreshEnabled: Flowable<Boolean>,
    val optInFailureRevert: Flowable<String>,
    val optInToggleUpdateCompleted: Flowable<String>,
    val connectInstagramViewState: Flowable<LoginState>,
    val connectInstagramSubtitleText: Flowable<String>,
    val connectInstagramTitleText: Flowable<String>,
    val shareProfileLinkContentDescription: Flowable<String>,
    val legalsClicked: Flowable<Unit>,
    val linkSocialContentDescription: Flowable<String>,
    val helpClicked: Flowable<Unit>,
    val connectInstagramMissingRequest: Flowable<Unit>,
    val reviewClicked: Flowable<Unit>,
    val contactsRefreshUpdated: Flowable<Boolean>,
    val username: Flowable<String>
)
