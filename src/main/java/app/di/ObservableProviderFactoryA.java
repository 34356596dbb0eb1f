package app.di;

import com.daldevo.model.Callout;
import com.daldevo.model.Placeholder3;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() asks both providers again and rebuilds the Callout stream; this factory keeps no
 * instance of its own.
 */
public final class ObservableProviderFactoryA implements Factory<db.f_2<Callout>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryA(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<Callout> get() {
    return provideObservableA(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryA create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryA(consumersProvider, sourceProvider);
  }

  public static db.f_2<Callout> provideObservableA(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast through cc.c<?> is unchecked and only fits the generic signature; the same source
    // object is passed on.
    db.f_2<Callout> observable = IncomingGameEvents.calloutEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not later where it is used.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
