package app.friends.settings

import com.daldevo.model.ShowReferral
import com.daldevo.model.retrofit.envelope.OptInPreference
import io.reactivex.Observable

/**
 * Every output is its own stream, and this class only groups them. Data-class equals, hashCode and
 * copy work on the Observable references, never on emitted values. Two instances are equal only
 * when they hold the same streams.
 */
data class SettingsViewModelOutputs constructor(
    val addShowReferralViews: Observable<List<ShowReferral>>,
    val avatarUrl: Observable<String>,
    val connectGoogle: Observable<Unit>,
    val connectFacebook: Observable<Unit>,
    val disconnectGoogle: Observable<Unit>,
    val disconnectFacebook: Observable<Unit>,
    val displayDisconnectInstagramDialog: Observable<String>,
    val facebookConnectionState: Observable<Pair<String, Boolean>>,
    val googleConnectionState: Observable<Pair<String, Boolean>>,
    val hideConnectInstagramSwitchSection: Observable<Unit>,
    val hideNearbySwitchSection: Observable<Boolean>,
    val instagramDisconnected: Observable<Unit>,
    val inviteWithReferralCode: Observable<String>,
    val optInPreferences: Observable<OptInPreference>,
    val refreshContactsSwitchIsEnabled: Observable<Boolean>,
    val revertPreferenceSwitch: Observable<String>,
    val setPreferenceSwitchEnabled: Observable<String>,
    val setSettingsInstagramUiData: Observable<LoginState>,
    val settingsReferralsSubtitle: Observable<String>,
    val settingsReferralsTitle: Observable<String>,
    val shareCodeWithUsernameText: Observable<String>,
    val showLegalBottomSheet: Observable<Unit>,
    val socialAccountsTitle: Observable<String>,
    val startHelpCenter: Observable<Unit>,
    val startInstagramAuth: Observable<Unit>,
    val startRateUsFlow: Observable<Unit>,
    val updateRefreshContactsPreference: Observable<Boolean>,
    val username: Observable<String>
)
