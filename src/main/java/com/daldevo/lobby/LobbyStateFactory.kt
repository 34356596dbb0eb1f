/*
 * Builds the reactive outputs of a show detail screen from show data, the cached user, user config
 * and click streams. Each show data item is split into its opt-in preference and scheduled show,
 * and display fields become an accent colour, text, image URLs and View visibility ints. Subscribe
 * and unsubscribe clicks go through withLatestMapped with the opt-in preference, whose combiner
 * returns that preference. Each click sends an opt-in update with true or false, and only
 * successful responses continue. Those responses hide the pressed button and also feed
 * finishActivity. All mappers are stateless singleton objects handed to map, filter or
 * withLatestMapped.
 */
package com.daldevo.lobby

import android.graphics.Color
import android.view.View
import com.daldevo.model.Display
import com.daldevo.model.ScheduledShow
import com.daldevo.model.ShowData
import com.daldevo.model.config.Config
import com.daldevo.model.retrofit.OptInPreferenceBody
import com.daldevo.model.retrofit.OptInResponse
import com.daldevo.model.retrofit.envelope.OptInPreference
import com.daldevo.network.ApiService
import config.UserConfigRepository
import io.reactivex.Flowable
import app.rx.withLatestMapped
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import app.localization.StringResources
import retrofit2.Response
import app.config.UserCache

@Suppress("LongMethod")
object LobbyStateFactory {

    /**
     * Returns streams that are only wired together here. Both click streams for power-ups and
     * badges are passed through unchanged as navigation outputs.
     */
    @JvmStatic
    fun createLobbyState(
        authedApi: ApiService,
        getMorePowerUpsClicked: Flowable<Unit>,
        seeAllBadgesClicked: Flowable<Unit>,
        showData: Flowable<ShowData>,
        strings: StringResources,
        subscribeButtonClicked: Flowable<Unit>,
        unsubscribeButtonClicked: Flowable<Unit>,
        userConfigRepository: UserConfigRepository,
        userRepository: UserCache
    ): ShowDetailViewModelOutputs {

        // Both selectors map the same showData without sharing, so each downstream subscriber
        // subscribes to showData on its own.
        val optInPreference = showData.map(OptInPreferenceSelector)
        val scheduledShow = showData.map(ScheduledShowSelector)
        val user = userRepository.get()

        val showDisplay = scheduledShow.map(DisplaySelector)

        val accentColor = showDisplay.map(AccentColorMapper)
        val badgeContainerVisibility = scheduledShow.map(WordsVisibilityMapper)
        // The achievement count is passed twice, once as text and once as an Int.
        val badgeTitle =
            user.map { strings.badgeCountBadges(it.achievementCount.toString(), it.achievementCount) }
        val description = showDisplay.map(DescriptionSelector)
        val bgImage = showDisplay.map(BgImageSelector)
        val logo = showDisplay.map(LogoSelector)

        // Pairs each subscribe click with the opt-in preference, and the combiner keeps only the
        // preference.
        val subscribeResponse = subscribeButtonClicked
            .withLatestMapped(optInPreference, SubscribeEnvelopeSelector)
            .switchMap {
                // A failed call completes empty instead of erroring, so the click stream survives
                // and the button stays visible.
                authedApi.updateOptInPreferences(OptInPreferenceBody(it.key, true))
                    .onErrorResumeNext(Flowable.empty<Response<OptInResponse>>())
            }
            .filter(SubscribeResponsePredicate)
            .share()

        // The starting value comes from the preference; a successful subscribe then emits GONE.
        // For example, isCurrentlyOptedIn false gives VISIBLE, then GONE after a 2xx response.
        val subscribeButtonVisibility = Flowable.merge(
            optInPreference.map(NotOptedInVisibilityMapper),
            subscribeResponse.map(SubscribeResponseVisibility)
        )

        // Same pipeline as subscribe, but the update carries false.
        val unsubscribeResponse = unsubscribeButtonClicked
            .withLatestMapped(optInPreference, UnsubscribeEnvelopeSelector)
            .switchMap {
                authedApi.updateOptInPreferences(OptInPreferenceBody(it.key, false))
                    .onErrorResumeNext(Flowable.empty<Response<OptInResponse>>())
            }
            .filter(UnsubscribeResponsePredicate)
            .share()

        // Shows the unsubscribe button while opted in and hides it after a successful unsubscribe.
        val unsubscribeButtonVisibility = Flowable.merge(
            unsubscribeResponse.map(UnsubscribeResponseVisibility),
            optInPreference.map(OptedInVisibilityMapper)
        )

        // Emits Unit after either request succeeds.
        val finishActivity = Flowable.merge(
            subscribeResponse, unsubscribeResponse
        ).map(ResponseIgnorer)

        // Recomputes on each scheduled show, pairing it with the config through
        // ScheduleConfigPairer.
        val powerUpsVisibility = scheduledShow
            .withLatestMapped(userConfigRepository.get(), ScheduleConfigPairer)
            .map(BannerVisibilityMapper)


        // subscribeButtonVisibility feeds both descriptionVisibility and subscribeButtonVisibility,
        // so those two outputs always match.
        return ShowDetailViewModelOutputs(
            accentColor = accentColor,
            badgeContainerVisibility = badgeContainerVisibility,
            badgeTitleString = badgeTitle,
            description = description,
            descriptionVisibility = subscribeButtonVisibility,
            finishActivity = finishActivity,
            powerUpsVisibility = powerUpsVisibility,
            showBackgroundUrl = bgImage,
            showLogoUrl = logo,
            showPowerUpsFragment = getMorePowerUpsClicked,
            startAchievementsActivity = seeAllBadgesClicked,
            subscribeButtonVisibility = subscribeButtonVisibility,
            unsubscribeButtonVisibility = unsubscribeButtonVisibility
        )
    }

    private object AccentColorMapper : Function<Display, Int> {
        /**
         * Color.parseColor throws IllegalArgumentException for an unparseable string, which would
         * terminate the accentColor stream.
         */
        override fun apply(display: Display) = Color.parseColor(display.accentColor)
    }

    private object BannerVisibilityMapper :
        Function<Pair<ScheduledShow, Config>, VisibilityState> {
        /**
         * Worked case: vertical "words" with superWheelEnabled true gives (GONE, VISIBLE,
         * VISIBLE). Any other vertical gives (VISIBLE, VISIBLE, GONE) whatever the config says.
         */
        override fun apply(pair: Pair<ScheduledShow, Config>) = when (pair.first.vertical) {
            "words" -> {
                VisibilityState(
                    View.GONE,
                    View.VISIBLE,
                    if (pair.second.superWheelEnabled) View.VISIBLE else View.GONE
                )
            }

            else -> {
                VisibilityState(
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE
                )
            }
        }
    }

    private object WordsVisibilityMapper : Function<ScheduledShow, Int> {
        /**
         * Any vertical other than "words" keeps the badge container visible.
         */
        override fun apply(obj: ScheduledShow) = if (obj.vertical == "words") View.GONE else View.VISIBLE
    }

    private object BgImageSelector : Function<Display, String> {
        override fun apply(display: Display) = display.bgImage
    }

    private object DescriptionSelector : Function<Display, String> {
        override fun apply(display: Display) = display.description
    }

    private object DisplaySelector : Function<ScheduledShow, Display> {
        override fun apply(showData: ScheduledShow) = showData.display
    }

    private object LogoSelector : Function<Display, String> {
        override fun apply(display: Display) = display.logo
    }

    private object NotOptedInVisibilityMapper : Function<OptInPreference, Int> {
        /**
         * Only an explicit false shows the button. Together with OptedInVisibilityMapper, a null
         * value would hide both buttons.
         */
        override fun apply(obj: OptInPreference) = if (obj.isCurrentlyOptedIn == false) View.VISIBLE else View.GONE
    }

    private object OptInPreferenceSelector : Function<ShowData, OptInPreference> {
        override fun apply(showData: ShowData) = showData.optInPreference
    }

    private object OptedInVisibilityMapper : Function<OptInPreference, Int> {
        override fun apply(obj: OptInPreference) = if (obj.isCurrentlyOptedIn == true) View.VISIBLE else View.GONE
    }

    private object ScheduledShowSelector : Function<ShowData, ScheduledShow> {
        override fun apply(showData: ShowData) = showData.scheduledShow
    }

    private object ScheduleConfigPairer :
        (ScheduledShow, Config) -> Pair<ScheduledShow, Config> {

        override fun invoke(
            show: ScheduledShow,
            config: Config
        ) = Pair(show, config)
    }

    private object SubscribeEnvelopeSelector :
        (Unit, OptInPreference) -> OptInPreference {

        /**
         * The click's Unit is discarded; only the preference's key is used downstream.
         */
        override fun invoke(unit: Unit, envelope: OptInPreference) = envelope
    }

    private object SubscribeResponsePredicate : Predicate<Response<OptInResponse>> {
        /**
         * Retrofit's isSuccessful is true for HTTP codes 200 to 299, so other codes are dropped
         * silently.
         */
        override fun test(response: Response<OptInResponse>) = response.isSuccessful
    }

    private object SubscribeResponseVisibility : Function<Response<OptInResponse>, Int> {
        /**
         * The response is ignored, because the filter upstream already admits only successful
         * responses.
         */
        override fun apply(obj: Response<OptInResponse>) = View.GONE
    }

    private object UnsubscribeResponsePredicate : Predicate<Response<OptInResponse>> {
        override fun test(response: Response<OptInResponse>) = response.isSuccessful
    }

    private object UnsubscribeEnvelopeSelector :
        (Unit, OptInPreference) -> OptInPreference {

        override fun invoke(unit: Unit, envelope: OptInPreference) = envelope
    }

    private object ResponseIgnorer : Function<Response<OptInResponse>, Unit> {
        /**
         * Returns Unit, so finishActivity carries a bare signal rather than the response.
         */
        override fun apply(obj: Response<OptInResponse>) {
            // ignored
        }
    }

    private object UnsubscribeResponseVisibility : Function<Response<OptInResponse>, Int> {
        /**
         * Constant GONE, reached only after UnsubscribeResponsePredicate passes.
         */
        override fun apply(obj: Response<OptInResponse>) = View.GONE
    }
}
