/*
 * Dagger factory that creates a new QuestionViewModel.ViewModel from the dispatcher provider on
 * each get. The static method builds one from a dispatcher given directly.
 */
package com.daldevo.game;

import com.daldevo.websocket.MessageDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewModel_ViewModel_Factory implements Factory<QuestionViewModel.ViewModel> {
  private Provider<MessageDispatcher> messageDispatcherProvider;

  public QuestionViewModel_ViewModel_Factory(Provider<MessageDispatcher> messageDispatcherProvider) {
    this.messageDispatcherProvider = messageDispatcherProvider;
  }

  public QuestionViewModel.ViewModel get() {
    return new QuestionViewModel.ViewModel(messageDispatcherProvider.get());
  }

  public static QuestionViewModel.ViewModel newViewModel(MessageDispatcher messageDispatcher) {
    return new QuestionViewModel.ViewModel(messageDispatcher);
  }
}
