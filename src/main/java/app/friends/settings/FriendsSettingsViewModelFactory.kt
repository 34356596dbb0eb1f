/*
 * Builds every output stream of the friends settings screen from UI event streams, the cached
 * user, the friends config, contact preferences and API calls, and returns them together as one
 * SettingsViewModelOutputs. The user stream feeds identities, social handles, Instagram state and
 * content descriptions, and button clicks sample the latest user or identities to decide what to
 * emit. Referrals load once at start and again on each referral-added signal, and one shared
 * request feeds the shows, title and subtitle. Each opt-in toggle sends an update whose shared
 * response is split into success keys and failure keys. Small function objects below `create` do
 * the per-item mapping and filtering.
 */
package app.friends.settings

import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.onErrorResumeNext
import app.rx.pairWithLatest
import app.rx.withLatestValue
import app.localization.StringResources
import app.util.NetworkConstants
import app.util.Preconditions.unsafeCast
import app.config.UserCache
import com.daldevo.OptInData
import com.daldevo.StartSignal
import com.daldevo.friends.ContactsPreferences
import com.daldevo.friends.FriendsAnalytics
import com.daldevo.model.ApiReferralsEnvelope
import com.daldevo.model.Identity
import com.daldevo.model.ReferralsEnvelope
import com.daldevo.model.ShowReferral
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.model.config.Friends
import com.daldevo.model.retrofit.LoginProvider
import com.daldevo.model.retrofit.OptInPreferenceBody
import com.daldevo.model.retrofit.OptInResponse
import com.daldevo.model.retrofit.envelope.ApiOptInPreferencesEnvelope
import com.daldevo.model.retrofit.envelope.OptInPreference
import com.daldevo.network.ApiService
import config.UserConfigRepository
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import retrofit2.Response

object FriendsSettingsViewModelFactory {

    /**
     * Only wires streams together. The API calls inside `switchMap` and `flatMap` run each time
     * their upstream emits while an output is subscribed.
     */
    fun create(
        authedApi: ApiService,
        confirmDisconnectInstagramClicked: Flowable<Unit>,
        connectInstagramSwitchChecked: Flowable<Boolean>,
        contactsUploadPreferences: ContactsPreferences,
        disconnectInstagramClicked: Flowable<Unit>,
        googleButtonClicked: Flowable<Unit>,
        fbButtonClicked: Flowable<Unit>,
        friendsEventReporter: FriendsAnalytics,
        helpButtonClicked: Flowable<Unit>,
        legalButtonClicked: Flowable<Unit>,
        preferenceSwitchCheckChanged: Flowable<OptInData>,
        referralAddedDispatcher: StartSignal,
        refreshContactsSwitchChecked: Flowable<Boolean>,
        reviewButtonClicked: Flowable<Unit>,
        settingsEventReporter: AnalyticsOptionTracker,
        shareCodeButtonChecked: Flowable<Unit>,
        strings: StringResources,
        userConfigRepository: UserConfigRepository,
        userRepository: UserCache,
        viewCreated: Flowable<Unit>
    ): SettingsViewModelOutputs {
        val user = userRepository.get()
        // A user with null identities is treated as having none, so the Google and Facebook
        // branches below never see null.
        val uniqueIdentities = user.map(IdentitiesMapper)


        // Emits a handle with a connected flag. It is ("", false) when no Google identity exists.
        val googleHandle = uniqueIdentities.map(GoogleHandleMapper)
        val fbHandle = uniqueIdentities.map(FacebookHandleMapper)
        // Depends only on whether `connectedAccounts` as a whole is null, not on whether an
        // Instagram account is inside it.
        val instagramNotConnected = user.mapNonNull(InstagramNotConnectedMapper)

        // A click counts as "connect" only when no identity is Google. For example, identities
        // [FACEBOOK] make this emit.
        val googleConnected = googleButtonClicked.withLatestValue(uniqueIdentities)
            .filter { identities -> identities.all { it.type != LoginProvider.GOOGLE } }
            .discardValues()
        val fbConnected = fbButtonClicked.withLatestValue(uniqueIdentities)
            .filter { identities -> identities.all { it.type != LoginProvider.FACEBOOK } }
            .discardValues()
        // A click counts as "disconnect" only when a Google identity exists and it is not the sole
        // identity. With [GOOGLE] alone, a click emits from neither this stream nor
        // `googleConnected`. With [GOOGLE, FACEBOOK], it emits here.
        val googleDisconnected = googleButtonClicked.withLatestValue(uniqueIdentities)
            .filter { identities ->
                identities.size > 1 && identities.any { it.type == LoginProvider.GOOGLE }
            }
            .discardValues()
        // Same rule as the Google disconnect branch, applied to Facebook identities.
        val fbDisconnected = fbButtonClicked.withLatestValue(uniqueIdentities)
            .filter { identities ->
                identities.size > 1 && identities.any { it.type == LoginProvider.FACEBOOK }
            }
            .discardValues()

        val shareCodeUsername = user.map(ProfileUsernameMapper)
        // Pairs each share click with the username current at the moment of the click.
        val shareProfileLink =
            shareCodeButtonChecked.withLatestValue(shareCodeUsername)

        // `startWith(Unit)` makes the first referrals load happen on subscription, without waiting
        // for a referral to be added.
        val refreshTrigger = referralAddedDispatcher
            .observeStart()
            .startWith(Unit)

        // Load the referrals once up front and again whenever a referral is added
        val referrals = refreshTrigger.switchMap {
                // `switchMap` drops an in-flight referrals request when a newer trigger arrives,
                // so only the latest response reaches the screen.
                authedApi.getShowReferrals().onErrorResumeNext()
            }
            .mapNonNull(ReferralsEnvelopeMapper)
            .share() // Convert from cold to hot so we don't retrigger this flowable
        // Shows, title and subtitle all read the one shared referrals stream.
        val shows = referrals.map(ShowsMapper)
        val avatarUrl = user.map(AvatarUrlMapper)

        val friendsConfig = userConfigRepository.get()
        // Emits only when `nearbyEnabled` is false. A config with nearby enabled produces no
        // emission at all, so this stream never signals re-enabling.
        val nearbyDisabled = friendsConfig.map(FriendsConfigMapper)
            .map(NearbyEnabledMapper)
            .filter(NotFilter)

        val contactRefreshEnabled = contactsUploadPreferences.getContactsRefreshEnabled()

        val username = user.map(UsernameMapper)

        // Both side effects run for each switch change and each subscriber. The analytics call
        // happens before the preference is persisted.
        val refreshContactsUpdatedEnabled = refreshContactsSwitchChecked
            .doOnNext { friendsEventReporter.trackLoginUnlessEnabled(it) }
            .doOnNext { contactsUploadPreferences.setContactsRefreshEnabled(it) }

        // Opt-In stuff
        // Get the opt-in preferences and convert them to the format we want in the view
        val optInResponse = viewCreated.switchMap { authedApi.getOptInPreferences().onErrorResumeNext() }
            .mapNonNull(OptInEnvelopeExtractor)
            .map(OptInPreferencesMapper)
            .flatMap(ListToFlowableMapper)
            .share()

        // Make the updated opt-in requests when the checks change, then share
        // the result
        val sharedOptInChanges = preferenceSwitchCheckChanged
            .flatMap { data ->
                val optInBody = OptInPreferenceBodyMapper.apply(data)
                // A failed update call is replaced by this response item, so the error does not
                // terminate the shared stream. The failure branch then judges it through
                // OptInFailureFilter.
                val defaultNoNetworkResponse = unsafeCast<Response<OptInResponse>>(NetworkConstants.ERROR_400_RESPONSE)
                // Pairs each response with the key of the toggle that sent it, so the keys stay
                // correct when responses arrive out of order under `flatMap`.
                authedApi.updateOptInPreferences(optInBody).onErrorReturnItem(defaultNoNetworkResponse)
                    .map { data.optKey to it }
            }
            .share()
        // Keeps responses that have a body. A missing key is tracked as an empty string and a
        // missing opt-in state as false. Retrofit gives no body for non-2xx responses, so failures
        // never reach this branch.
        val updateOptInResponse = sharedOptInChanges.mapNonNull { (key, res) -> OptInResponseExtractor(res)?.let { key to it } }
            .doOnNext { (_, response) ->
                settingsEventReporter.trackOptToggle(response.key.orEmpty(), response.isCurrentlyOptedIn ?: false)
            }
        // Non-successful responses only. A successful response with an empty body, such as a 204,
        // lands in neither this branch nor the success branch.
        val updateOptInFailure = sharedOptInChanges.filter { OptInFailureFilter.test(it.second) }

        // Each response carries the key of the toggle that sent it, so the emitted key matches
        // that toggle regardless of response order.
        val switchKeysChanged = updateOptInResponse.map { it.first }
        // Keys of failed requests, so the view can revert those switches.
        val switchKeysReverted = updateOptInFailure.map { it.first }
        // Build the UI state for the instagram login section
        val instagramTitle = referrals.map(TitleMapper)
        val instagramSubtitle = referrals.map(SubtitleMapper)

        // Only turning the switch on counts. The latest user is attached, and the stream emits
        // only when that user lacks an Instagram account.
        val connectInstagramAttempt = connectInstagramSwitchChecked
            .filter(TrueValueFilter)
            .pairWithLatest(user)
            .mapNonNull(InstagramMissingSelector)

        // Emits "@username" for the confirmation step. Nothing is emitted when the user has no
        // Instagram username.
        val disconnectInstagramAttempt = disconnectInstagramClicked
            .pairWithLatest(user)
            .mapNonNull(InstagramHandleMapper)

        // `andThen` fetches the current user only after the disconnect completes. The fresh user
        // is then stored in the cache, and errors go through `onErrorResumeNext`.
        val disconnectInstagramCompleted = confirmDisconnectInstagramClicked
            .switchMap {
               authedApi.disconnectInstagram().andThen(authedApi.getCurrentUser()).doOnNext {
                    userRepository.store(it.toModelObject())
                }.onErrorResumeNext()
            }.discardValues()

        // `distinctUntilChanged` suppresses repeated states when unrelated user fields change. It
        // relies on LoginState equality.
        val loginStateUpdates = user
            .map(InstagramUiStateMapper)
            .distinctUntilChanged()

        val shareCodeContentDescription = username.map { strings.shareCodeUsername(it) }
        val linkSocialContentDescription = user.map {
            // Null or empty identities show the "link" prompt, and any identity switches to the
            // "linked" wording.
            if (it.identities.isNullOrEmpty()) {
                strings.linkSocialAccount()
            } else {
                strings.linkedSocialAccounts()
            }
        }

        return SettingsViewModelOutputs(
            shows = shows,
            avatarUrl = avatarUrl,
            googleConnected = googleConnected,
            fbConnected = fbConnected,
            googleDisconnected = googleDisconnected,
            fbDisconnected = fbDisconnected,
            disconnectInstagramRequested = disconnectInstagramAttempt,
            fbHandle = fbHandle,
            googleHandle = googleHandle,
            instagramNotConnected = instagramNotConnected,
            nearbyDisabled = nearbyDisabled,
            disconnectInstagramCompleted = disconnectInstagramCompleted,
            shareProfileLink = shareProfileLink,
            contactRefreshEnabled = contactRefreshEnabled,
            optInPreferences = optInResponse,
            optInFailureRevert = switchKeysReverted,
            optInToggleUpdateCompleted = switchKeysChanged,
            connectInstagramViewState = loginStateUpdates,
            connectInstagramSubtitleText = instagramSubtitle,
            connectInstagramTitleText = instagramTitle,
            shareProfileLinkContentDescription = shareCodeContentDescription,
            legalsClicked = legalButtonClicked,
            linkSocialContentDescription = linkSocialContentDescription,
            helpClicked = helpButtonClicked,
            connectInstagramMissingRequest = connectInstagramAttempt,
            reviewClicked = reviewButtonClicked,
            contactsRefreshUpdated = refreshContactsUpdatedEnabled,
            username = username
        )
    }

    object IdentitiesMapper: Function<User, List<Identity>> {
        override fun apply(user: User): List<Identity> {
            // Null identities become an empty list, so the identity checks in `create` can run on
            // every user.
            return user.identities ?: emptyList()
        }
    }

    object GoogleHandleMapper: Function<List<Identity>, Pair<String, Boolean>> {
        override fun apply(uniqueIdentities: List<Identity>): Pair<String, Boolean> {
            val handle = uniqueIdentities.firstOrNull { it.type == LoginProvider.GOOGLE }
            // Only the first Google identity is used. For example, [FACEBOOK] maps to ("", false).
            return handle?.let { it.handle to true} ?: ("" to false)
        }

    }

    object FacebookHandleMapper: Function<List<Identity>, Pair<String, Boolean>> {
        override fun apply(uniqueIdentities: List<Identity>): Pair<String, Boolean> {
            val handle = uniqueIdentities.firstOrNull { it.type == LoginProvider.FACEBOOK }
            // Only the first Facebook identity is used. Without one the result is ("", false).
            return handle?.let { it.handle to true} ?: ("" to false)
        }

    }

    object InstagramNotConnectedMapper: (User) -> Unit? {
        override fun invoke(user: User): Unit? {
            // Returns Unit when `connectedAccounts` is null, and null otherwise.
            return if (user.connectedAccounts == null) {
                Unit
            } else {
                null
            }
        }
    }

    object TrueValueFilter : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            // Passes only true values, so switching off emits nothing downstream.
            return t
        }
    }

    object InstagramMissingSelector : (Pair<Boolean, User?>) -> Unit? {
        override fun invoke(userIfPresent: Pair<Boolean, User?>): Unit? {
            val (_, user) = userIfPresent
            // The Boolean is ignored. A null user or a missing Instagram account both yield Unit.
            return if (user?.connectedAccounts?.instagram == null) Unit else null
        }
    }

    object ReferralsEnvelopeMapper: (Response<ApiReferralsEnvelope>) -> ReferralsEnvelope? {
        override fun invoke(referralsResponse: Response<ApiReferralsEnvelope>): ReferralsEnvelope? {
            // Retrofit's `body()` is null for unsuccessful responses, so failed referral loads
            // produce null here and no emission.
            return referralsResponse.body()?.toModelObject()
        }

    }

    object InstagramHandleMapper : (Pair<Unit, User?>) -> String? {
        override fun invoke(user: Pair<Unit, User?>): String? {
            // Prefixes "@", so a username "abc" becomes "@abc". A missing account or username
            // yields null.
            return user.second?.connectedAccounts?.instagram?.username?.let {
                "@$it"
            }
        }
    }

    object FriendsConfigMapper : Function<Config, Friends> {
        override fun apply(config: Config) : Friends {
            return config.friends
        }
    }

    object NearbyEnabledMapper : Function<Friends, Boolean> {
        override fun apply(friendsConfig: Friends) : Boolean {
            return friendsConfig.nearbyEnabled
        }
    }

    object NotFilter : Predicate<Boolean> {
        override fun test(input: Boolean) : Boolean {
            // Inverts the flag, which lets only disabled values through.
            return input.not()
        }
    }

    object ShowsMapper : Function<ReferralsEnvelope, List<ShowReferral>> {
        override fun apply(referralEnvelope: ReferralsEnvelope) : List<ShowReferral> {
            return referralEnvelope.shows
        }
    }

    object AvatarUrlMapper : Function<User, String> {
        override fun apply(user: User) : String {
            return user.avatarUrl
        }
    }

    object OptInEnvelopeExtractor : (Response<ApiOptInPreferencesEnvelope>) -> ApiOptInPreferencesEnvelope? {
        override fun invoke(response: Response<ApiOptInPreferencesEnvelope>): ApiOptInPreferencesEnvelope? {
            return response.body()
        }
    }

    object OptInPreferencesMapper : Function<ApiOptInPreferencesEnvelope, List<OptInPreference>> {
        override fun apply(envelope: ApiOptInPreferencesEnvelope) : List<OptInPreference> {
            // Converts the API envelope to its model first, then takes its preference list.
            return envelope.toModelObject().optInPreferences
        }
    }

    object ListToFlowableMapper : Function<List<OptInPreference>, Flowable<OptInPreference>> {
        override fun apply(optInPreferences: List<OptInPreference>) : Flowable<OptInPreference> {
            // Emits each preference separately. An empty list emits nothing and completes.
            return Flowable.fromIterable(optInPreferences)
        }
    }

    object OptInPreferenceBodyMapper : Function<OptInData, OptInPreferenceBody> {
        /**
         * The request carries the toggle's key and its new checked state.
         */
        override fun apply(opt: OptInData) = OptInPreferenceBody(opt.optKey, opt.checked)
    }

    object OptInResponseExtractor : (Response<OptInResponse>) -> OptInResponse? {
        /**
         * Null for non-2xx responses, which the success branch in `create` drops.
         */
        override fun invoke(res: Response<OptInResponse>) = res.body()
    }

    object OptInFailureFilter : Predicate<Response<OptInResponse>> {
        /**
         * Any non-2xx status, including the fallback response used when the call errors, counts as
         * a failure.
         */
        override fun test(response: Response<OptInResponse>) = response.isSuccessful.not()
    }

    object TitleMapper: Function<ReferralsEnvelope, String> {
        override fun apply(key: ReferralsEnvelope): String = key.title
    }

    object SubtitleMapper: Function<ReferralsEnvelope, String> {
        override fun apply(key: ReferralsEnvelope): String = key.subtitle
    }

    object InstagramUiStateMapper : Function<User, LoginState> {
        override fun apply(user: User): LoginState {
            val username = user.connectedAccounts?.instagram?.username
            // Null or blank usernames count as disconnected. "" maps to Disconnected, and "abc"
            // maps to Connected("@abc").
            return if (username.isNullOrBlank().not()) {
                LoginState.Connected("@$username")
            } else {
                LoginState.Disconnected
            }
        }

    }

    object ProfileUsernameMapper : Function<User, String> {
        override fun apply(user: User): String {
            // Supplies the username sampled on share clicks.
            return user.username
        }
    }

    object UsernameMapper : Function<User, String> {
        override fun apply(it: User): String {
            // Supplies the username stream used for the share content description and the username
            // output.
            return it.username
        }
    }

}
