/*
 * Dagger factory that passes the values of five providers, in constructor order, into a new
 * ConnectContactsViewModel.
 */
package com.daldevo.friends;

import com.daldevo.network.ApiService;

import javax.inject.Provider;

import connection.AnswerId;

import dagger.internal.Factory;

/**
 * Builds a new ConnectContactsViewModel on each get(). All five providers are queried on every
 * call, so any scoping comes from the providers.
 */
public final class SuggestedFriendsViewModelFactory implements Factory<ConnectContactsViewModel> {
  private final Provider<ContactsRepository> repositoryProvider;
  private final Provider<ApiService> apiProvider;
  private final Provider<ContactsPreferences> preferencesProvider;
  /**
   * Supplies the FriendsAnalytics that the view model calls when an address book is connected or
   * contacts are refreshed.
   */
  private final Provider<FriendsAnalytics> uploaderProvider;
  /**
   * Its AnswerId becomes the view model's contactsPermission, whose observeAnswers stream gates
   * connect taps and the automatic refresh.
   */
  private final Provider<AnswerId> connectivityProvider;

  public SuggestedFriendsViewModelFactory(Provider<ContactsRepository> repositoryProvider,
      Provider<ApiService> apiProvider, Provider<ContactsPreferences> preferencesProvider,
      Provider<FriendsAnalytics> uploaderProvider, Provider<AnswerId> connectivityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.uploaderProvider = uploaderProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public ConnectContactsViewModel get() {
    // All five parameter types differ, so passing them in the wrong order fails to compile instead
    // of silently mixing them up.
    return new ConnectContactsViewModel(repositoryProvider.get(), apiProvider.get(),
        preferencesProvider.get(), uploaderProvider.get(), connectivityProvider.get());
  }

  public static SuggestedFriendsViewModelFactory create(Provider<ContactsRepository> repositoryProvider,
      Provider<ApiService> apiProvider, Provider<ContactsPreferences> preferencesProvider,
      Provider<FriendsAnalytics> uploaderProvider, Provider<AnswerId> connectivityProvider) {
    return new SuggestedFriendsViewModelFactory(repositoryProvider, apiProvider, preferencesProvider, uploaderProvider, connectivityProvider);
  }
}
