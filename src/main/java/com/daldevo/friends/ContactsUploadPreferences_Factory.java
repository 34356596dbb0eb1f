/*
 * Dagger Factory that creates a new ContactsUploadPreferences on each get(), using the
 * SharedPreferences the provider returns at that call. The constructor has package access, and
 * this class shares its package.
 */
package com.daldevo.friends;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsUploadPreferences_Factory implements Factory<ContactsUploadPreferences> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ContactsUploadPreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ContactsUploadPreferences get() {
        return new ContactsUploadPreferences(sharedPreferencesProvider.get());
    }

    public static Factory<ContactsUploadPreferences> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ContactsUploadPreferences_Factory(sharedPreferencesProvider);
    }
}
