/*
 * Dagger factory that builds a new ContactsRepository on every get(), taking the ContentResolver
 * from its provider at that moment rather than at construction.
 */
package com.daldevo.friends;

import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final Provider<ContentResolver> contentResolverProvider;

  public ContactsRepositoryFactory(Provider<ContentResolver> contentResolverProvider) {
    this.contentResolverProvider = contentResolverProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static ContactsRepositoryFactory create(Provider<ContentResolver> contentResolverProvider) {
    return new ContactsRepositoryFactory(contentResolverProvider);
  }

  @Override
  public ContactsRepository get() {
    return new ContactsRepository(contentResolverProvider.get());
  }
}
