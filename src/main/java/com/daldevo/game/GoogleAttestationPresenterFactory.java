/*
 * Builds GoogleAttestationPresenter instances from five providers: the activity, the attestation
 * client, a stream of nonces, the user config repository and the broadcast message sender. create
 * and the constructor only store the providers. Each get reads every provider once and passes the
 * results in constructor order, so each call makes a new presenter. Whether its collaborators are
 * shared depends on how the providers are scoped.
 */
package com.daldevo.game;

import javax.inject.Provider;

import app.attestation.GoogleAttestationClient;

import com.daldevo.model.Nonce;

import config.UserConfigRepository;

import base.BaseActivity;

import websocket.BroadcastMessageSender;

public final class GoogleAttestationPresenterFactory implements dagger.internal.Factory<GoogleAttestationPresenter> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<GoogleAttestationClient> googleAttestationClientProvider;

  /**
   * Supplies the nonce stream itself, so the presenter receives a Flowable rather than a single
   * nonce value.
   */
  private final Provider<io.reactivex.Flowable<Nonce>> nonceProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<BroadcastMessageSender> broadcastMessageSenderProvider;

  public GoogleAttestationPresenterFactory(Provider<BaseActivity> activityProvider,
      Provider<GoogleAttestationClient> googleAttestationClientProvider,
      Provider<io.reactivex.Flowable<Nonce>> nonceProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    this.activityProvider = activityProvider;
    this.googleAttestationClientProvider = googleAttestationClientProvider;
    this.nonceProvider = nonceProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.broadcastMessageSenderProvider = broadcastMessageSenderProvider;
  }

  public static GoogleAttestationPresenterFactory create(Provider<BaseActivity> activityProvider,
      Provider<GoogleAttestationClient> googleAttestationClientProvider,
      Provider<io.reactivex.Flowable<Nonce>> nonceProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<BroadcastMessageSender> broadcastMessageSenderProvider) {
    return new GoogleAttestationPresenterFactory(activityProvider, googleAttestationClientProvider, nonceProvider, userConfigRepositoryProvider, broadcastMessageSenderProvider);
  }

  @Override
  public GoogleAttestationPresenter get() {
    // Arguments follow the presenter's constructor order: activity, attestation client, nonce
    // stream, config repository, then sender. Reordering them would need the constructor changed
    // to match.
    return new GoogleAttestationPresenter(
        activityProvider.get(), googleAttestationClientProvider.get(), nonceProvider.get(), userConfigRepositoryProvider.get(), broadcastMessageSenderProvider.get());
  }
}
