package app.di;

import com.daldevo.model.EpisodeBroadcastStats;
import com.daldevo.model.GameMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import relay.EventRelay;

/** Provides the EpisodeBroadcastStats events taken from the game messages. */
public final class EpisodeBroadcastStatsEventsFactory implements Factory<db.f_2<EpisodeBroadcastStats>> {

  /**
   * This factory needs only the relay; no LogEventConsumers are passed for this event type.
   */
  private final Provider<EventRelay<GameMessage<?>>> sourceProvider;

  public EpisodeBroadcastStatsEventsFactory(Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static EpisodeBroadcastStatsEventsFactory create(
      Provider<EventRelay<GameMessage<?>>> sourceProvider) {
    return new EpisodeBroadcastStatsEventsFactory(sourceProvider);
  }

  /**
   * The parameter is a resolved relay despite its name. A null result from IncomingGameEvents
   * throws NullPointerException with the message below.
   */
  public static db.f_2<EpisodeBroadcastStats> provideEventConsumer(
      EventRelay<GameMessage<?>> sourceProvider) {
    return Preconditions.checkNotNull(
        IncomingGameEvents.episodeBroadcastStatsEvents(sourceProvider),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public db.f_2<EpisodeBroadcastStats> get() {
    // Resolves the relay provider on every call.
    return provideEventConsumer(sourceProvider.get());
  }
}
