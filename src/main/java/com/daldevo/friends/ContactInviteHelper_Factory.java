/*
 * Dagger Factory for ContactInviteHelper, whose constructor has package access and can be called
 * from this class in the same package. Each get() takes a fresh value from all three providers and
 * builds a new helper, passing them in the order the constructor expects: context, strings, user
 * repository. create only wraps the three providers.
 */
package com.daldevo.friends;

import android.content.Context;

import com.daldevo.libs.strings.HQStrings;
import com.daldevo.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInviteHelper_Factory implements Factory<ContactInviteHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<HQStrings> stringsProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ContactInviteHelper_Factory(
            Provider<Context> contextProvider,
            Provider<HQStrings> stringsProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.stringsProvider = stringsProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public ContactInviteHelper get() {
        return new ContactInviteHelper(contextProvider.get(), stringsProvider.get(), userRepositoryProvider.get());
    }

    public static Factory<ContactInviteHelper> create(
            Provider<Context> contextProvider,
            Provider<HQStrings> stringsProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new ContactInviteHelper_Factory(contextProvider, stringsProvider, userRepositoryProvider);
    }
}
