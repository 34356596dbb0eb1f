/*
 * Dagger factory that yields the question view by resolving the root layout and delegating to the
 * game activity module.
 */
package com.daldevo.game.injection;

import android.view.ViewGroup;

import com.daldevo.view.QuestionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameActivityModule_ProvideQuestionViewFactory implements Factory<QuestionView> {
  private final GameActivityModule module;

  private final Provider<ViewGroup> rootLayoutProvider;

  public GameActivityModule_ProvideQuestionViewFactory(
      GameActivityModule module, Provider<ViewGroup> rootLayoutProvider) {
    this.module = module;
    this.rootLayoutProvider = rootLayoutProvider;
  }

  @Override
  public QuestionView get() {
    // The lookup runs on each get; a null result, as when the layout lacks the view's id, throws
    // with the given message instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideQuestionView(rootLayoutProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionView> create(
      GameActivityModule module, Provider<ViewGroup> rootLayoutProvider) {
    return new GameActivityModule_ProvideQuestionViewFactory(module, rootLayoutProvider);
  }
}
