package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.heart.HeartPhotoUpload;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() re-reads both providers and rebuilds the HeartPhotoUpload stream; this factory keeps
 * no instance between calls.
 */
public final class ObservableProviderFactoryH implements Factory<db.f_2<HeartPhotoUpload>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryH(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<HeartPhotoUpload> get() {
    return provideObservableH(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryH create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryH(consumersProvider, sourceProvider);
  }

  public static db.f_2<HeartPhotoUpload> provideObservableH(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast via cc.c<?> is unchecked and serves only the generic signature; the same source
    // object goes through unchanged.
    db.f_2<HeartPhotoUpload> observable = IncomingGameEvents.heartPhotoUploadEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream is rejected here rather than being injected.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
