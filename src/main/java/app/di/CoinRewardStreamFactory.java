/*
 * Supplies a Flowable of SnackbarItem.CoinRewardSnackbar by handing a LogEventConsumers, a
 * GameMessage PublishProcessor and a UserCache to IncomingGameEvents.heartCoinRewardToastEvents.
 * Each get() fetches all three from their providers and passes them in that order to the static
 * provide, which rejects a null result.
 */
package app.di;

import com.daldevo.game.SnackbarItem;
import com.daldevo.observability.LogEventConsumers;
import com.daldevo.model.GameMessage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config.UserCache;

import javax.inject.Provider;

public final class CoinRewardStreamFactory implements Factory<io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider;

  /**
   * The UserCache is the one input this stream takes beyond the consumers and channel that the
   * other event stream factories here also receive.
   */
  private final Provider<UserCache> userCacheProvider;

  public CoinRewardStreamFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider,
      Provider<UserCache> userCacheProvider) {
    this.consumersProvider = consumersProvider;
    this.channelProvider = channelProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar> get() {
    // Nothing is stored between calls, so each get() calls heartCoinRewardToastEvents again with
    // freshly fetched inputs.
    return provide(consumersProvider.get(), channelProvider.get(), userCacheProvider.get());
  }

  public static CoinRewardStreamFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<GameMessage<?>>> channelProvider,
      Provider<UserCache> userCacheProvider) {
    return new CoinRewardStreamFactory(consumersProvider, channelProvider, userCacheProvider);
  }

  public static io.reactivex.Flowable<SnackbarItem.CoinRewardSnackbar> provide(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<GameMessage<?>> channel, UserCache userCache) {
    // A null from heartCoinRewardToastEvents makes checkNotNull throw NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(IncomingGameEvents.heartCoinRewardToastEvents(consumers, channel, userCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
