/*
 * Dagger factory that builds a new FriendsAnalytics on each get(), wrapping the EventDispatcher
 * its provider returns; the factory's name differs from the type it builds.
 */
package com.daldevo.friends;

import analytics.EventDispatcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactsUploaderFactory implements Factory<FriendsAnalytics> {
  private final Provider<EventDispatcher> provider;

  public ContactsUploaderFactory(Provider<EventDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public FriendsAnalytics get() {
    return new FriendsAnalytics(provider.get());
  }

  public static ContactsUploaderFactory create(Provider<EventDispatcher> provider) {
    return new ContactsUploaderFactory(provider);
  }
}
