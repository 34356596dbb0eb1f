/*
 * Dagger factory that makes a new ChatAdapter on each get() call, passing it the Picasso instance
 * from its provider.
 */
package com.daldevo.chat;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatAdapterFactory implements Factory<ChatAdapter> {
  private final Provider<Picasso> picassoProvider;

  public ChatAdapterFactory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ChatAdapter get(

      ) {
    return new ChatAdapter(
        picassoProvider.get()
    );
  }

  /**
   * Static equivalent of the constructor; it stores the provider without resolving it.
   */
  public static ChatAdapterFactory create(Provider<Picasso> picassoProvider) {
    return new ChatAdapterFactory(picassoProvider);
  }
}
