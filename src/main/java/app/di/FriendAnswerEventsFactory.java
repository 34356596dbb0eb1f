/*
 * Dagger factory for the Flowable of SocketFriendAnswer: get() obtains the LogEventConsumers and
 * the shared Placeholder3 processor from their providers and delegates to
 * IncomingGameEvents.friendAnswerEvents, guarding the result against null.
 */
package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.SocketFriendAnswer;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendAnswerEventsFactory implements Factory<io.reactivex.Flowable<SocketFriendAnswer>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * Typed as the PublishProcessor of Placeholder3<?>, the same type the Callout, Chat and
   * Checkpoint factories take, so when one binding backs that type they all read the same incoming
   * processor.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider;

  public FriendAnswerEventsFactory(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public io.reactivex.Flowable<SocketFriendAnswer> get() {
    return friendAnswerEvents(consumersProvider.get(), sourceProvider.get());
  }

  public static FriendAnswerEventsFactory create(Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<Placeholder3<?>>> sourceProvider) {
    // Used by wiring code; it fetches nothing from either provider until get() is called.
    return new FriendAnswerEventsFactory(consumersProvider, sourceProvider);
  }

  public static io.reactivex.Flowable<SocketFriendAnswer> friendAnswerEvents(LogEventConsumers consumers,
      io.reactivex.processors.PublishProcessor<Placeholder3<?>> source) {
    // The unchecked cast through io.reactivex.processors.PublishProcessor<?> only fits the generic signature; the source object is
    // passed on unchanged.
    io.reactivex.Flowable<SocketFriendAnswer> observable = IncomingGameEvents.friendAnswerEvents(consumers, (io.reactivex.processors.PublishProcessor<Placeholder3<? extends Object>>) (io.reactivex.processors.PublishProcessor<?>) source);
    // Passes a non-null Flowable through, and throws NullPointerException with this message if
    // friendAnswerEvents returns null.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
