/*
 * Dagger factory that wraps the ViewGroup from its provider in a new ChatContainer on each get()
 * call. ChatContainer is also the type that ChatControllerFactory's chatViewFactory provider
 * yields.
 */
package com.daldevo.chat;

import android.view.ViewGroup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatViewGroupFactory implements Factory<ChatContainer> {
  private final Provider<ViewGroup> viewGroupProvider;

  public ChatViewGroupFactory(Provider<ViewGroup> viewGroupProvider) {
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public ChatContainer get(

      ) {
    return new ChatContainer(
        viewGroupProvider.get()
    );
  }

  public static ChatViewGroupFactory create(Provider<ViewGroup> viewGroupProvider) {
    return new ChatViewGroupFactory(viewGroupProvider);
  }
}
