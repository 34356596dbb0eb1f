/*
 * Assembles an InGameModalPresenter from nine injected providers. The constructor and create()
 * only store the providers. Nothing is resolved until get(), which calls every provider once, left
 * to right, and passes the results positionally to the presenter constructor. Two of the inputs
 * are Long providers that are unboxed to primitive longs.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import com.daldevo.model.GameStatus;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import app.config.UserCache;
import config.UserConfigRepository;
import base.BaseActivity;

public final class InGameModalPresenterFactory
  implements dagger.internal.Factory<InGameModalPresenter>
{
  /**
   * Both Long providers are unboxed with longValue() in get(), so a null from either throws
   * NullPointerException before the presenter is built.
   */
  private final Provider<Long> startTimeProvider;
  /**
   * Shares its type with startTimeProvider, and only position separates the start and end values,
   * so swapping them would compile.
   */
  private final Provider<Long> endTimeProvider;
  private final Provider<io.reactivex.Flowable<GameStatus>> dataProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<BaseActivity> contextProvider;
  private final Provider<ExtraLifeModalPrefs> settingsProvider;
  private final Provider<ViewGroup> viewGroupProvider;
  private final Provider<UserConfigRepository> helperProvider;
  private final Provider<UserCache> repositoryProvider;
  
  public InGameModalPresenterFactory(Provider<Long> startTimeProvider, Provider<Long> endTimeProvider, Provider<io.reactivex.Flowable<GameStatus>> dataProvider, Provider<Picasso> picassoProvider, Provider<BaseActivity> contextProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<ViewGroup> viewGroupProvider, Provider<UserConfigRepository> helperProvider, Provider<UserCache> repositoryProvider)
  {
    this.startTimeProvider = startTimeProvider;
    this.endTimeProvider = endTimeProvider;
    this.dataProvider = dataProvider;
    this.picassoProvider = picassoProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  /**
   * Static entry point, equivalent to calling the constructor with the same arguments; it returns
   * a new factory each time.
   */
  public static InGameModalPresenterFactory create(Provider<Long> startTimeProvider, Provider<Long> endTimeProvider, Provider<io.reactivex.Flowable<GameStatus>> dataProvider, Provider<Picasso> picassoProvider, Provider<BaseActivity> contextProvider, Provider<ExtraLifeModalPrefs> settingsProvider, Provider<ViewGroup> viewGroupProvider, Provider<UserConfigRepository> helperProvider, Provider<UserCache> repositoryProvider)
  {
    return new InGameModalPresenterFactory(startTimeProvider, endTimeProvider, dataProvider, picassoProvider, contextProvider, settingsProvider, viewGroupProvider, helperProvider, repositoryProvider);
  }
  
  @Override
  public InGameModalPresenter get()
  {
    // Each call produces a new presenter. If a provider throws, the providers after it are not
    // called.
    return new InGameModalPresenter(this.startTimeProvider.get().longValue(), this.endTimeProvider.get().longValue(), this.dataProvider.get(), this.picassoProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.viewGroupProvider.get(), this.helperProvider.get(), this.repositoryProvider.get());
  }
}
