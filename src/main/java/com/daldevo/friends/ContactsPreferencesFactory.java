/*
 * Dagger factory that builds a new ContactsPreferences around whatever SharedPreferences the
 * provider returns, on each get() call.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactsPreferencesFactory implements Factory<ContactsPreferences> {
  private final Provider<SharedPreferences> provider;

  public ContactsPreferencesFactory(Provider<SharedPreferences> provider) {
    this.provider = provider;
  }

  @Override
  public ContactsPreferences get() {
    // Nothing is cached here, so any single-instance behaviour must come from the binding.
    return new ContactsPreferences(provider.get());
  }

  public static ContactsPreferencesFactory create(Provider<SharedPreferences> provider) {
    return new ContactsPreferencesFactory(provider);
  }
}
