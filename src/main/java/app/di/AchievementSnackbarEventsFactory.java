package app.di;

import com.daldevo.game.Achievements.AchievementSnackbar;
import com.daldevo.model.GameMessage;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import relay.EventRelay;

/** Provides the AchievementSnackbar events taken from the game messages. */
public final class AchievementSnackbarEventsFactory
    implements Factory<db.f_2<AchievementSnackbar>> {
  /**
   * Resolved only when get runs, then passed to IncomingGameEvents together with the relay.
   */
  private final Provider<LogEventConsumers> logEventConsumersProvider;

  private final Provider<EventRelay<GameMessage<?>>> sourceProvider;

  public AchievementSnackbarEventsFactory(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    this.logEventConsumersProvider = logEventConsumersProvider;
    this.sourceProvider = sourceProvider;
  }

  public static AchievementSnackbarEventsFactory create(
      Provider<LogEventConsumers> logEventConsumersProvider,
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    return new AchievementSnackbarEventsFactory(logEventConsumersProvider, sourceProvider);
  }

  /**
   * Both parameters are resolved instances. Delegates to IncomingGameEvents.achievementToastEvents
   * for the AchievementSnackbar stream; a null result throws NullPointerException.
   */
  public static db.f_2<AchievementSnackbar> provideEventConsumer(
      LogEventConsumers logEventConsumersProvider, EventRelay<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.achievementToastEvents(logEventConsumersProvider, sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public db.f_2<AchievementSnackbar> get() {
    // Each call resolves both providers and asks IncomingGameEvents again; nothing is cached here.
    return provideEventConsumer(logEventConsumersProvider.get(), sourceProvider.get());
  }
}
