/*
 * Supplies EliminatedModalView instances to the dependency graph. Each field holds the provider
 * for one constructor parameter, and create() and the constructor only store them. get() pulls one
 * value from each provider and passes them by position, so a fresh view is built on every call and
 * its init wires its streams at once.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.QuestionSummary;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import app.config.UserCache;
import app.localization.StringResources;
import app.share.ShareHelper;
import config.UserConfigRepository;
import base.BaseActivity;

/**
 * Builds a fresh EliminatedModalView on each get() from twelve providers. None of the providers is
 * called before that.
 */
public final class EliminatedModalViewFactory
  implements dagger.internal.Factory<EliminatedModalView>
{
  /**
   * Feeds the activity parameter, which both the base modal view and every
   * takeUntilActivityDestroy binding in the view receive.
   */
  private final Provider<BaseActivity> contextProvider;
  /**
   * Feeds broadcastEnded, the second constructor argument, which the view hands on to its in-game
   * flow.
   */
  private final Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider;
  /**
   * Has the same type as secondCallbackProvider, so only position decides which callback fills
   * which role.
   */
  private final Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider;
  /**
   * Feeds onHidePointsEarnedOverlay, the fourth argument; callbackProvider, one place before it,
   * feeds onExtraLifeCancel.
   */
  private final Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * Feeds questionSummary, the stream whose latest value the view shares.
   */
  private final Provider<io.reactivex.Flowable<QuestionSummary>> listProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  /**
   * Feeds shareIntentStarter; the view calls shareEliminated on it with the string "game" for each
   * shareTo emission.
   */
  private final Provider<ShareHelper> eventBusProvider;
  private final Provider<StringResources> adapterProvider;
  /**
   * Feeds the ExtraLifeModalPrefs that the view passes to its flow as triviaPlayerStateRepository.
   */
  private final Provider<ExtraLifeModalPrefs> settingsProvider;
  private final Provider<UserConfigRepository> helperProvider;
  /**
   * Feeds userRepository; the view maps its get() stream to avatar URLs while it is being
   * constructed.
   */
  private final Provider<UserCache> repositoryProvider;
  
  /**
   * Stores the twelve providers in the same order as the view's constructor. Nothing here checks
   * them for null, so a null provider only fails when get() calls it.
   */
  public EliminatedModalViewFactory(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<QuestionSummary>> listProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<StringResources> adapterProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<UserConfigRepository> helperProvider, Provider<UserCache> repositoryProvider)
  {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.callbackProvider = callbackProvider;
    this.secondCallbackProvider = secondCallbackProvider;
    this.picassoProvider = picassoProvider;
    this.listProvider = listProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.eventBusProvider = eventBusProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Static entry point that only forwards to the constructor with the same argument order.
   */
  public static EliminatedModalViewFactory create(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<QuestionSummary>> listProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<StringResources> adapterProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<UserConfigRepository> helperProvider, Provider<UserCache> repositoryProvider)
  {
    return new EliminatedModalViewFactory(contextProvider, dataProvider, callbackProvider, secondCallbackProvider, picassoProvider, listProvider, viewGroupProvider, eventBusProvider, adapterProvider, settingsProvider, helperProvider, repositoryProvider);
  }
  
  /**
   * No instance is cached: two get() calls yield two views, each pulling a fresh value from every
   * provider and subscribing its own outputs bound to the activity's lifetime.
   */
  @Override
  public EliminatedModalView get()
  {
    // Keep this list in the constructor's parameter order. Evaluation runs left to right:
    // contextProvider is called first and repositoryProvider last. If a provider throws,
    // construction stops before the later providers run.
    return new EliminatedModalView(this.contextProvider.get(), this.dataProvider.get(), this.callbackProvider.get(), this.secondCallbackProvider.get(), this.picassoProvider.get(), this.listProvider.get(), this.viewGroupProvider.get(), this.eventBusProvider.get(), this.adapterProvider.get(), this.settingsProvider.get(), this.helperProvider.get(), this.repositoryProvider.get());
  }
}
