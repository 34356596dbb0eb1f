package com.daldevo

import android.content.SharedPreferences
import app.rx.combineLatestMapped
import app.rx.combineLatestToPair
import app.rx.discardValues
import app.rx.mapNonNull
import app.rx.onErrorEmpty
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
            .switchMap { authedApi.getCurrentUser().onErrorEmpty() }
            .mapNonNull(ApiUserToModelMapper)
            .share()

    val saveStoreToRepository =
        onStart
            .switchMap { authedApi.getStoreProducts().onErrorEmpty() }
            .mapNonNull(ApiStoreToModelMapper)
            .share()

    // Changes to the avatar url will trigger an update
    val loadNavAvatar =
        Flowable.merge(saveUserToRepository, currentUser)
            .map(UserAvatarUrlMapper)
            .filter(NonBlankStringPredicate)
            .distinctUntilChanged()

    val sharedUserConfig = userConfig.distinctUntilChanged().share()

    // The config value itself is dropped. Only whether AppStoreUtils reports an update for the
    // android minimum version matters.
    val showMinUpgradeRequired =
        sharedUserConfig
            .filter(MinVersionSupportedPredicate)
            .discardValues()

    // Pairs each config with the terms-accepted flag. Both the terms prompt and the acceptance
    // request read this pair; the latest one is replayed to the prompt, which asks for it after its config has passed.
    val termsAcceptanceData = sharedUserConfig.combineLatestToPair(termsAccepted).replay(1).refCount()

    // Yields the config's tosVersion only while that config requires agreement and the flag is
    // false.
    val showTermsAgreementRequired =
        sharedUserConfig
            .flatMap { termsAcceptanceData.take(1) }
            .filter(TermsAgreementRequiredPredicate)
            .distinctUntilChanged()
            .map(TosVersionExtractor)

    // Shown once, for a user with a phone but no linked identities, while the stored attempt count is below the configured maximum
    val showLinkDialog =
        saveUserToRepository
            .combineLatestMapped(userConfig, UserAndConfigPairer)
            .filter { (user, config) ->
              val attempts = socialAuthSharedPreferences.getInt("linkAccountPopupMaxAttempts", 0)
              (user.identities?.isEmpty() ?: false) &&
                  user.hasPhone &&
                  attempts < config.linkAccountPopupMaxAttempts
            }
            .take(1)
            .discardValues()

    // Calls acceptTerms with the paired config's tosVersion only when the flag is true.
    // Unsuccessful responses are filtered out.
    val termsAcceptanceSent =
        termsAcceptanceData
            .filter(SecondValueTruePredicate)
            .flatMap { authedApi.acceptTerms(it.first.tosVersion).onErrorEmpty() }
            .filter(SuccessfulResponsePredicate)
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
