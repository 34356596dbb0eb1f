/*
 * Builds ToastViewHost instances from fourteen providers, most of them io.reactivex.Flowable
 * streams of snackbar items and game events such as EndRound, LevelUpEvent and QuestionSummary.
 * The others supply a ViewGroup, FineLocationSettings, Picasso, StringResources, a
 * GameToastAnalyticsTracker and a UserCache. The constructor and static create() only store the
 * providers, and every get() resolves all fourteen in field order to construct the host. The field
 * order, the two parameter lists here and the ToastViewHost constructor must all line up.
 */
package com.daldevo.game;

import android.view.ViewGroup;

import app.localization.StringResources;
import app.config.UserCache;
import com.daldevo.friends.GameToastAnalyticsTracker;
import com.daldevo.model.EndRound;
import com.daldevo.model.LevelUpEvent;
import com.daldevo.model.QuestionSummary;
import com.daldevo.nearby.FineLocationSettings;
import com.squareup.picasso.Picasso;

import javax.inject.Provider;

/**
 * Fourteen providers, eight of them io.reactivex.Flowable with different type arguments. Each get() creates a new
 * ToastViewHost.
 */
public final class ToastViewHostFactory
  implements dagger.internal.Factory<ToastViewHost>
{
  /**
   * firstListProvider and secondListProvider supply the AchievementSnackbar and CoinRewardSnackbar
   * streams, both types nested in SnackbarItem.
   */
  private final Provider<io.reactivex.Flowable<SnackbarItem.AchievementSnackbar>> firstListProvider;
  private final Provider<io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar>> secondListProvider;
  /**
   * Carries EndRound events rather than a SnackbarItem type and is the third argument.
   */
  private final Provider<io.reactivex.Flowable<EndRound>> thirdListProvider;
  /**
   * viewGroupProvider sits fourth, between io.reactivex.Flowable entries, so inserting a parameter before it
   * shifts every later position.
   */
  private final Provider<ViewGroup> viewGroupProvider;
  private final Provider<io.reactivex.Flowable<LevelUpEvent>> fourthListProvider;
  /**
   * nearbyProvider yields FineLocationSettings and idProvider a GameToastAnalyticsTracker; rely on
   * these declared types, not the field names, when rearranging.
   */
  private final Provider<FineLocationSettings> nearbyProvider;
  /**
   * Passed seventh, between nearbyProvider and the QuestionSummary stream.
   */
  private final Provider<Picasso> picassoProvider;
  /**
   * fifthListProvider, sixthListProvider and seventhListProvider are passed eighth, ninth and
   * tenth, carrying the QuestionSummary, ToastSnackbar and StreakSnackbar streams.
   */
  private final Provider<io.reactivex.Flowable<QuestionSummary>> fifthListProvider;
  private final Provider<io.reactivex.Flowable<SnackbarItem.ToastSnackbar>> sixthListProvider;
  private final Provider<io.reactivex.Flowable<SnackbarItem.StreakSnackbar>> seventhListProvider;
  /**
   * Supplies StringResources, the eleventh argument.
   */
  private final Provider<StringResources> adapterProvider;
  private final Provider<GameToastAnalyticsTracker> idProvider;
  /**
   * Supplies the UserCache, passed thirteenth, just before eighthListProvider.
   */
  private final Provider<UserCache> repositoryProvider;
  /**
   * Declared last and passed last, after repositoryProvider, although its stream type is another
   * SnackbarItem like the first two.
   */
  private final Provider<io.reactivex.Flowable<SnackbarItem.WaveSnackbar>> eighthListProvider;
  
  /**
   * Assigns the fourteen providers to fields without calling any of them, so a provider that
   * throws only fails later, in get().
   */
  public ToastViewHostFactory(Provider<io.reactivex.Flowable<SnackbarItem.AchievementSnackbar>> firstListProvider, Provider<io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar>> secondListProvider, Provider<io.reactivex.Flowable<EndRound>> thirdListProvider, Provider<ViewGroup> viewGroupProvider, Provider<io.reactivex.Flowable<LevelUpEvent>> fourthListProvider, Provider<FineLocationSettings> nearbyProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<QuestionSummary>> fifthListProvider, Provider<io.reactivex.Flowable<SnackbarItem.ToastSnackbar>> sixthListProvider, Provider<io.reactivex.Flowable<SnackbarItem.StreakSnackbar>> seventhListProvider, Provider<StringResources> adapterProvider, Provider<GameToastAnalyticsTracker> idProvider, Provider<UserCache> repositoryProvider, Provider<io.reactivex.Flowable<SnackbarItem.WaveSnackbar>> eighthListProvider)
  {
    this.firstListProvider = firstListProvider;
    this.secondListProvider = secondListProvider;
    this.thirdListProvider = thirdListProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.fourthListProvider = fourthListProvider;
    this.nearbyProvider = nearbyProvider;
    this.picassoProvider = picassoProvider;
    this.fifthListProvider = fifthListProvider;
    this.sixthListProvider = sixthListProvider;
    this.seventhListProvider = seventhListProvider;
    this.adapterProvider = adapterProvider;
    this.idProvider = idProvider;
    this.repositoryProvider = repositoryProvider;
    this.eighthListProvider = eighthListProvider;
  }
  
  /**
   * Static form of the constructor with the same fourteen parameters in the same order; each call
   * returns a new factory.
   */
  public static ToastViewHostFactory create(Provider<io.reactivex.Flowable<SnackbarItem.AchievementSnackbar>> firstListProvider, Provider<io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar>> secondListProvider, Provider<io.reactivex.Flowable<EndRound>> thirdListProvider, Provider<ViewGroup> viewGroupProvider, Provider<io.reactivex.Flowable<LevelUpEvent>> fourthListProvider, Provider<FineLocationSettings> nearbyProvider, Provider<Picasso> picassoProvider, Provider<io.reactivex.Flowable<QuestionSummary>> fifthListProvider, Provider<io.reactivex.Flowable<SnackbarItem.ToastSnackbar>> sixthListProvider, Provider<io.reactivex.Flowable<SnackbarItem.StreakSnackbar>> seventhListProvider, Provider<StringResources> adapterProvider, Provider<GameToastAnalyticsTracker> idProvider, Provider<UserCache> repositoryProvider, Provider<io.reactivex.Flowable<SnackbarItem.WaveSnackbar>> eighthListProvider)
  {
    return new ToastViewHostFactory(firstListProvider, secondListProvider, thirdListProvider, viewGroupProvider, fourthListProvider, nearbyProvider, picassoProvider, fifthListProvider, sixthListProvider, seventhListProvider, adapterProvider, idProvider, repositoryProvider, eighthListProvider);
  }
  
  @Override
  public ToastViewHost get()
  {
    // Arguments follow the declared order, with the list providers mixed in among the other
    // providers. A list field's number does not match its argument position: fourthListProvider is
    // fifth, and eighthListProvider comes last, after repositoryProvider. For these eight, only
    // the io.reactivex.Flowable type arguments separate one from another.
    return new ToastViewHost(this.firstListProvider.get(), this.secondListProvider.get(), this.thirdListProvider.get(), this.viewGroupProvider.get(), this.fourthListProvider.get(), this.nearbyProvider.get(), this.picassoProvider.get(), this.fifthListProvider.get(), this.sixthListProvider.get(), this.seventhListProvider.get(), this.adapterProvider.get(), this.idProvider.get(), this.repositoryProvider.get(), this.eighthListProvider.get());
  }
}
