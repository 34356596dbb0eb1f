package app.di;

import com.daldevo.game.SnackbarItem.StreakSnackbar;
import com.daldevo.model.Placeholder3;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() fetches both providers again and calls streakToastEvents anew; no StreakSnackbar
 * stream is stored in this factory.
 */
public final class GameObservableFactory implements Factory<db.f_2<StreakSnackbar>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public GameObservableFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<StreakSnackbar> get() {
    return provideGameObservable(consumersProvider.get(), sourceProvider.get());
  }

  public static GameObservableFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new GameObservableFactory(consumersProvider, sourceProvider);
  }

  public static db.f_2<StreakSnackbar> provideGameObservable(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast through cc.c<?> only fits the generic parameter type; the same source
    // object is passed on.
    db.f_2<StreakSnackbar> observable = IncomingGameEvents.streakToastEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not later where it is used.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
