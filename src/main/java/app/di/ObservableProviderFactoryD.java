package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.SocketFriendAnswer;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() asks both providers again and rebuilds the SocketFriendAnswer stream; this factory
 * caches nothing between calls.
 */
public final class ObservableProviderFactoryD implements Factory<db.f_2<SocketFriendAnswer>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryD(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<SocketFriendAnswer> get() {
    return provideObservableD(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryD create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryD(consumersProvider, sourceProvider);
  }

  public static db.f_2<SocketFriendAnswer> provideObservableD(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast through cc.c<?> only fits the generic signature; the source object is
    // passed on unchanged.
    db.f_2<SocketFriendAnswer> observable = IncomingGameEvents.friendAnswerEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not later where it is subscribed to.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
