package app.di;

import com.daldevo.model.heart.HeartFinalistWalkthrough;
import com.daldevo.observability.LogEventConsumers;

import com.daldevo.model.Placeholder3;
import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() re-reads both providers and builds a fresh HeartFinalistWalkthrough stream; nothing
 * is stored in this factory between calls.
 */
public final class ObservableProviderFactoryC implements Factory<db.f_2<HeartFinalistWalkthrough>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryC(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<HeartFinalistWalkthrough> get() {
    return provideObservableC(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryC create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryC(consumersProvider, sourceProvider);
  }

  public static db.f_2<HeartFinalistWalkthrough> provideObservableC(
      LogEventConsumers consumers, cc.c<Placeholder3<?>> source) {
    // The cast through cc.c<?> is unchecked and exists only to match the generic signature; the
    // same source object goes through.
    db.f_2<HeartFinalistWalkthrough> observable = IncomingGameEvents.heartFinalistWalkthroughEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream is rejected here rather than being injected.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
