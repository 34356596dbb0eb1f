/*
 * Dagger Factory that builds a new AddressBookRepository on each get(), using the ContentResolver
 * the provider returns at that call. create wraps a provider, and nothing is cached here.
 */
package com.daldevo.friends;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookRepository_Factory implements Factory<AddressBookRepository> {
    private final Provider<ContentResolver> contentResolverProvider;

    public AddressBookRepository_Factory(Provider<ContentResolver> contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public AddressBookRepository get() {
        return new AddressBookRepository(contentResolverProvider.get());
    }

    public static Factory<AddressBookRepository> create(Provider<ContentResolver> contentResolverProvider) {
        return new AddressBookRepository_Factory(contentResolverProvider);
    }
}
