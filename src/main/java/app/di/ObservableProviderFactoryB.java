package app.di;

import com.daldevo.model.SharedHolder;
import com.daldevo.observability.LogEventConsumers;

import com.daldevo.model.Placeholder3;
import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() fetches both providers again and calls IncomingGameEvents.showStoreEvents anew; no
 * SharedHolder stream is kept here.
 */
public final class ObservableProviderFactoryB implements Factory<db.f_2<SharedHolder>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryB(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<SharedHolder> get() {
    return provideObservableB(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryB create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryB(consumersProvider, sourceProvider);
  }

  public static db.f_2<SharedHolder> provideObservableB(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast via cc.c<?> only satisfies the generic parameter type; the source object
    // itself is passed unchanged.
    db.f_2<SharedHolder> observable = IncomingGameEvents.showStoreEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not at its point of use.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
