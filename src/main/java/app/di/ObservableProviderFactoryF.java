package app.di;

import com.daldevo.model.Placeholder3;
import com.daldevo.model.StartRound;
import com.daldevo.observability.LogEventConsumers;

import javax.inject.Provider;
import za.Factory;
import za.Preconditions;

/**
 * Every get() asks both providers again and calls startRoundEvents anew; no StartRound stream is
 * stored in this factory.
 */
public final class ObservableProviderFactoryF implements Factory<db.f_2<StartRound>> {
  private final Provider<LogEventConsumers> consumersProvider;

  private final Provider<cc.c<Placeholder3<?>>> sourceProvider;

  public ObservableProviderFactoryF(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    this.consumersProvider = consumersProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public db.f_2<StartRound> get() {
    return provideObservableF(consumersProvider.get(), sourceProvider.get());
  }

  public static ObservableProviderFactoryF create(Provider<LogEventConsumers> consumersProvider,
      Provider<cc.c<Placeholder3<?>>> sourceProvider) {
    return new ObservableProviderFactoryF(consumersProvider, sourceProvider);
  }

  public static db.f_2<StartRound> provideObservableF(LogEventConsumers consumers,
      cc.c<Placeholder3<?>> source) {
    // The cast through cc.c<?> is unchecked and only fits the generic parameter type; the source
    // object is unchanged.
    db.f_2<StartRound> observable = IncomingGameEvents.startRoundEvents(consumers, (cc.c<Placeholder3<? extends Object>>) (cc.c<?>) source);
    // A null stream fails here, not later where it is used.
    return Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
  }
}
