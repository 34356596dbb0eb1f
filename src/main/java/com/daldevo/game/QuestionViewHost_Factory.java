/*
 * Dagger factory that builds a QuestionViewHost from the question view and video overlay
 * providers. Both providers are called on every get, so each call creates a new host.
 */
package com.daldevo.game;

import android.view.View;

import com.daldevo.view.QuestionView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionViewHost_Factory implements Factory<QuestionViewHost> {
  private Provider<QuestionView> questionViewProvider;
  
  private Provider<View> videoOverlayProvider;
  
  public QuestionViewHost_Factory(Provider<QuestionView> questionViewProvider, Provider<View> videoOverlayProvider) {
    this.questionViewProvider = questionViewProvider;
    this.videoOverlayProvider = videoOverlayProvider;
  }
  
  public QuestionViewHost get() {
    return new QuestionViewHost(this.questionViewProvider.get(), this.videoOverlayProvider.get());
  }
  
  /**
   * Builds a host directly from views already in hand, without going through the providers.
   */
  public static QuestionViewHost newQuestionViewHost(QuestionView questionView, View videoOverlay) {
    return new QuestionViewHost(questionView, videoOverlay);
  }
}
