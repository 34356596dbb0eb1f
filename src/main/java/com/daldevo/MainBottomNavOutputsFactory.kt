package com.daldevo

import android.content.SharedPreferences
import app.raltefen.combineLatestMapped
import raltefen.combineLatestToPair
import app.raltefen.discardValues
import app.raltefen.mapNonNull
import app.raltefen.onErrorEmpty
import com.daldevo.model.User
import com.daldevo.model.config.Config
import com.daldevo.network.ApiService
import io.reactivex.Flowable

/**
 * Builds every bottom navigation output from the start signal, current user, config and
 * terms-accepted streams.
 */
object MainBottomNavOutputsFactory {
  @JvmStatic
  fun createMainBottomNavOutputs(
      authedApi: ApiService,
      currentUser: Flowable<User>,
      onStart: Flowable<Unit>,
      socialAuthSharedPreferences: SharedPreferences,
      termsAccepted: Flowable<Boolean>,
      userConfig: Flowable<Config>
  ): MainBottomNavViewModelOutputs {
    // The avatar and the link dialog streams both start from this fetched user, so a change here
    // affects both.
    val saveUserToRepository =
        onStart
            .r1 { authedApi.getCurrentUser().onErrorEmpty() }
            .mapNonNull(ApiUserToModelMapper)
            .e1()

    val saveStoreToRepository =
        onStart
            .r1 { authedApi.getStoreProducts().onErrorEmpty() }
            .mapNonNull(ApiStoreToModelMapper)
            .e1()

    // Changes to the avatar url will trigger an update
    val loadNavAvatar =
        Flowable.B0(saveUserToRepository, currentUser)
            .y0(UserAvatarUrlMapper)
            .e0(NonBlankStringPredicate)
            .R()

    val sharedUserConfig = userConfig.R().e1()

    // The config value itself is dropped. Only whether AppStoreUtils reports an update for the
    // android minimum version matters.
    val showMinUpgradeRequired =
        sharedUserConfig
            .e0(MinVersionSupportedPredicate)
            .discardValues()

    // Pairs each config with the terms-accepted flag. Both the terms prompt and the acceptance
    // request read this pair.
    val termsAcceptanceData = sharedUserConfig.combineLatestToPair(termsAccepted).e1()

    // Yields the config's tosVersion only while that config requires agreement and the flag is
    // false.
    val showTermsAgreementRequired =
        sharedUserConfig
            .g0 { termsAcceptanceData.w1(1) }
            .e0(TermsAgreementRequiredPredicate)
            .R()
            .y0(TosVersionExtractor)

    // Shown once, for a user with a phone but no linked identities, while the stored attempt count is below the configured maximum
    val showLinkDialog =
        saveUserToRepository
            .combineLatestMapped(userConfig, UserAndConfigPairer)
            .e0 { (user, config) ->
              val attempts = socialAuthSharedPreferences.getInt("linkAccountPopupMaxAttempts", 0)
              (user.identities?.isEmpty() ?: false) &&
                  user.hasPhone &&
                  attempts < config.linkAccountPopupMaxAttempts
            }
            .w1(1)
            .discardValues()

    // Calls acceptTerms with the paired config's tosVersion only when the flag is true.
    // Unsuccessful responses are filtered out.
    val termsAcceptanceSent =
        termsAcceptanceData
            .e0(SecondValueTruePredicate)
            .g0 { authedApi.acceptTerms(it.first.tosVersion) }
            .e0(SuccessfulResponsePredicate)
            .discardValues()

    // fetchUserConfig and registerDevice are the same onStart stream.
    return MainBottomNavViewModelOutputs(
        fetchUserConfig = onStart,
        loadNavAvatar = loadNavAvatar,
        registerDevice = onStart,
        saveStoreToRepository = saveStoreToRepository,
        saveUserToRepository = saveUserToRepository,
        showMinUpgradeRequired = showMinUpgradeRequired,
        showTermsAgreementRequired = showTermsAgreementRequired,
        showLinkDialog = showLinkDialog,
        termsAcceptanceSent = termsAcceptanceSent
    )
  }
}
