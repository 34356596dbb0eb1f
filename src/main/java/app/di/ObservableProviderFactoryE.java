package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoRefresh;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() re-reads both providers and calls heartPhotoRefreshEvents again; no
 * HeartPhotoRefresh stream is kept in this factory.
 */
public final class ObservableProviderFactoryE implements Factory<db.f_2<HeartPhotoRefresh>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryE(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<HeartPhotoRefresh> get() {
    return provideObservableE(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryE create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryE(consumersProvider, sourceProvider);
  }

  public static db.f_2<HeartPhotoRefresh> provideObservableE(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast via cc.c<?> is unchecked and serves only the generic parameter type; the same
    // source object goes through.
    db.f_2<HeartPhotoRefresh> observable = IncomingGameEvents.heartPhotoRefreshEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream is rejected here rather than being injected.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
