/*
 * Assembles the ToastSnackbar stream by passing two injected inputs, a LogEventConsumers and a
 * PublishProcessor of IncomingEvent values, to IncomingGameEvents.showToastEvents. get() resolves
 * the consumers before the processor. The static showToastEvents adds a null check, so a null
 * stream fails as soon as it is requested.
 */
package app.di;

import com.daldevo.game.SnackbarItem.ToastSnackbar;
import com.daldevo.model.IncomingEvent;
import com.daldevo.observability.LogEventConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the io.reactivex.Flowable of SnackbarItem.ToastSnackbar produced by
 * IncomingGameEvents.showToastEvents.
 */
public final class ToastSnackbarEventsFactory implements Factory<io.reactivex.Flowable<ToastSnackbar>> {
  private final Provider<LogEventConsumers> consumersProvider;

  /**
   * With the wildcard element type the processor may carry IncomingEvent values of any payload
   * type, and it is passed on unchanged to IncomingGameEvents.showToastEvents.
   */
  private final Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider;

  public ToastSnackbarEventsFactory(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    this.consumersProvider = consumersProvider;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public io.reactivex.Flowable<ToastSnackbar> get() {
    return showToastEvents(consumersProvider.get(), eventsProvider.get());
  }

  public static ToastSnackbarEventsFactory create(
      Provider<LogEventConsumers> consumersProvider,
      Provider<io.reactivex.processors.PublishProcessor<IncomingEvent<?>>> eventsProvider) {
    return new ToastSnackbarEventsFactory(consumersProvider, eventsProvider);
  }

  /**
   * Shares its name with the module method it calls, but the inner call is qualified with
   * IncomingGameEvents, so it does not recurse.
   */
  public static io.reactivex.Flowable<ToastSnackbar> showToastEvents(LogEventConsumers consumers, io.reactivex.processors.PublishProcessor<IncomingEvent<?>> events) {
    return Preconditions.checkNotNull(IncomingGameEvents.showToastEvents(consumers, events), "Cannot return null from a non-@Nullable @Provides method");
  }
}
