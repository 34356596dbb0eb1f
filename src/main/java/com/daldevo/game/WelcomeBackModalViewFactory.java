/*
 * Builds WelcomeBackModalView instances from eight providers, two of which supply Long values that
 * get() unboxes to primitive longs. The constructor and create() only store the providers. Each
 * get() resolves all eight left to right and constructs a new view positionally.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.GameStatus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import config.UserConfigRepository;
import base.BaseActivity;

public final class WelcomeBackModalViewFactory
  implements dagger.internal.Factory<WelcomeBackModalView>
{
  /**
   * sessionIdProvider and userIdProvider share the type Provider<Long>, so swapping them anywhere
   * in the parameter lists would compile and silently exchange the two values.
   */
  private final Provider<Long> sessionIdProvider;
  private final Provider<Long> userIdProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  private final Provider<BaseActivity> contextProvider;
  private final Provider<io.reactivex.Flowable<GameStatus>> dataProvider;
  /**
   * Supplies the ExtraLifeModalPrefs, passed seventh, ahead of the UserConfigRepository from
   * helperProvider.
   */
  private final Provider<ExtraLifeModalPrefs> stateProvider;
  private final Provider<UserConfigRepository> helperProvider;
  
  public WelcomeBackModalViewFactory(Provider<Long> sessionIdProvider, Provider<Long> userIdProvider, Provider<Picasso> picassoProvider, Provider<ViewGroup> viewGroupProvider, Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<GameStatus>> dataProvider, Provider<ExtraLifeModalPrefs> stateProvider, Provider<UserConfigRepository> helperProvider)
  {
    this.sessionIdProvider = sessionIdProvider;
    this.userIdProvider = userIdProvider;
    this.picassoProvider = picassoProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.stateProvider = stateProvider;
    this.helperProvider = helperProvider;
  }
  
  /**
   * Returns a new factory on each call, with the providers in constructor order.
   */
  public static WelcomeBackModalViewFactory create(Provider<Long> sessionIdProvider, Provider<Long> userIdProvider, Provider<Picasso> picassoProvider, Provider<ViewGroup> viewGroupProvider, Provider<BaseActivity> contextProvider, Provider<io.reactivex.Flowable<GameStatus>> dataProvider, Provider<ExtraLifeModalPrefs> stateProvider, Provider<UserConfigRepository> helperProvider)
  {
    return new WelcomeBackModalViewFactory(sessionIdProvider, userIdProvider, picassoProvider, viewGroupProvider, contextProvider, dataProvider, stateProvider, helperProvider);
  }
  
  @Override
  public WelcomeBackModalView get()
  {
    // longValue() is called on each Long, so a null from either Long provider throws
    // NullPointerException before the remaining providers are reached.
    return new WelcomeBackModalView(this.sessionIdProvider.get().longValue(), this.userIdProvider.get().longValue(), this.picassoProvider.get(), this.viewGroupProvider.get(), this.contextProvider.get(), this.dataProvider.get(), this.stateProvider.get(), this.helperProvider.get());
  }
}
