/*
 * Dagger factory that yields the Flowable of AchievementSnackbar items by passing a
 * LogEventConsumers and the shared PublishProcessor of GameMessage values to
 * IncomingGameEvents.achievementToastEvents. Only the two providers are stored, so every get()
 * fetches both dependencies again and calls achievementToastEvents anew; nothing is cached here.
 */
package app.di;

import com.daldevo.game.SnackbarItem.AchievementSnackbar;
import com.daldevo.model.GameMessage;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.processors.PublishProcessor;

/** Provides the AchievementSnackbar events taken from the game messages. */
public final class AchievementSnackbarEventsFactory
    implements Factory<io.reactivex.Flowable<AchievementSnackbar>> {
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<PublishProcessor<GameMessage<?>>> sourceProvider;

  public AchievementSnackbarEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static AchievementSnackbarEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<PublishProcessor<GameMessage<?>>> sourceProvider) {
    return new AchievementSnackbarEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * The parameters hold plain instances despite their Provider names. If IncomingGameEvents
   * returns a null stream, Preconditions.checkNotNull throws NullPointerException with the message
   * below, so no injection site ever receives null.
   */
  public static io.reactivex.Flowable<AchievementSnackbar> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, PublishProcessor<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.achievementToastEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public io.reactivex.Flowable<AchievementSnackbar> get() {
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
