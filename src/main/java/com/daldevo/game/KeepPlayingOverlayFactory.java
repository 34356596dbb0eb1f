/*
 * Builds KeepPlayingOverlay instances from twelve providers: the activity, several
 * io.reactivex.Flowable event streams, two FlowableProcessor callbacks, sound, sharing, a
 * ViewGroup and settings objects. The constructor and the static create() only record the
 * providers. Every get() resolves each provider once and passes the twelve results positionally to
 * a new KeepPlayingOverlay. The field order, the constructor's parameter order and the overlay's
 * parameter order must therefore all agree.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.BroadcastEnded;
import com.daldevo.model.GameStatus;
import com.daldevo.model.QuestionFinished;
import com.daldevo.model.QuestionSummary;

import javax.inject.Provider;

import app.share.ShareHelper;
import app.sound.SoundPlayer;
import config.UserConfigRepository;
import base.BaseActivity;

public final class KeepPlayingOverlayFactory
  implements dagger.internal.Factory<KeepPlayingOverlay>
{
  private final Provider<BaseActivity> contextProvider;
  private final Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider;
  /**
   * Yields the GameStatus stream, passed as the third argument.
   */
  private final Provider<io.reactivex.Flowable<GameStatus>> secondDataProvider;
  /**
   * Has the same type, io.reactivex.processors.FlowableProcessor<kotlin.Unit>, as secondCallbackProvider. Only position tells the two
   * apart, here and at every call site.
   */
  private final Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider;
  /**
   * Fifth constructor argument, directly after callbackProvider; swapping the two gives the
   * overlay each other's processor without any compile error.
   */
  private final Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider;
  private final Provider<SoundPlayer> clientProvider;
  /**
   * listProvider supplies an io.reactivex.Flowable of QuestionFinished, not a list, and is passed
   * seventh, ahead of the QuestionSummary stream from thirdDataProvider.
   */
  private final Provider<io.reactivex.Flowable<QuestionFinished>> listProvider;
  private final Provider<io.reactivex.Flowable<QuestionSummary>> thirdDataProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  /**
   * eventBusProvider yields a ShareHelper and settingsProvider an ExtraLifeModalPrefs, so go by
   * the declared types, not the field names, when editing the argument list.
   */
  private final Provider<ShareHelper> eventBusProvider;
  private final Provider<ExtraLifeModalPrefs> settingsProvider;
  private final Provider<UserConfigRepository> helperProvider;
  
  /**
   * Stores each provider as given without calling it, so building the factory does nothing to the
   * providers; a null provider is only noticed when get() dereferences it.
   */
  public KeepPlayingOverlayFactory(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.Flowable<GameStatus>> secondDataProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider, Provider<SoundPlayer> clientProvider, Provider<io.reactivex.Flowable<QuestionFinished>> listProvider, Provider<io.reactivex.Flowable<QuestionSummary>> thirdDataProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<UserConfigRepository> helperProvider)
  {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.secondDataProvider = secondDataProvider;
    this.callbackProvider = callbackProvider;
    this.secondCallbackProvider = secondCallbackProvider;
    this.clientProvider = clientProvider;
    this.listProvider = listProvider;
    this.thirdDataProvider = thirdDataProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
  }
  
  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order and
   * returning a new factory on each call.
   */
  public static KeepPlayingOverlayFactory create(Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<BroadcastEnded>> dataProvider, Provider<io.reactivex.Flowable<GameStatus>> secondDataProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> callbackProvider, Provider<io.reactivex.processors.FlowableProcessor<kotlin.Unit>> secondCallbackProvider, Provider<SoundPlayer> clientProvider, Provider<io.reactivex.Flowable<QuestionFinished>> listProvider, Provider<io.reactivex.Flowable<QuestionSummary>> thirdDataProvider, Provider<ViewGroup> viewGroupProvider, Provider<ShareHelper> eventBusProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<UserConfigRepository> helperProvider)
  {
    return new KeepPlayingOverlayFactory(contextProvider, dataProvider, secondDataProvider, callbackProvider, secondCallbackProvider, clientProvider, listProvider, thirdDataProvider, viewGroupProvider, eventBusProvider, settingsProvider, helperProvider);
  }
  
  @Override
  public KeepPlayingOverlay get()
  {
    // Argument order follows the KeepPlayingOverlay constructor exactly. The two callback
    // providers and the four io.reactivex.Flowable providers are the easiest to transpose without a compile
    // error. If a provider throws, no overlay is built and the providers after it are never
    // called.
    return new KeepPlayingOverlay(this.contextProvider.get(), this.dataProvider.get(), this.secondDataProvider.get(), this.callbackProvider.get(), this.secondCallbackProvider.get(), this.clientProvider.get(), this.listProvider.get(), this.thirdDataProvider.get(), this.viewGroupProvider.get(), this.eventBusProvider.get(), this.settingsProvider.get(), this.helperProvider.get());
  }
}
