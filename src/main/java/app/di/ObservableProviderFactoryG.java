package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoResults;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Each get() re-reads both providers and rebuilds the HeartPhotoResults stream; this factory
 * caches nothing between calls.
 */
public final class ObservableProviderFactoryG implements Factory<db.f_2<HeartPhotoResults>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryG(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<HeartPhotoResults> get() {
    return provideObservableG(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryG create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryG(consumersProvider, sourceProvider);
  }

  public static db.f_2<HeartPhotoResults> provideObservableG(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The unchecked cast via cc.c<?> exists only to match the generic signature; the same source
    // object goes through unchanged.
    db.f_2<HeartPhotoResults> observable = IncomingGameEvents.heartPhotoResultsEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream is rejected here rather than being injected.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
