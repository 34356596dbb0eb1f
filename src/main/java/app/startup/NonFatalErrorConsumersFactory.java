/*
 * Dagger factory that builds an ErrorReporter around the NonFatalErrorConsumers its provider
 * supplies; create is a static shortcut for the constructor.
 */
package app.startup;

import com.daldevo.observability.NonFatalErrorConsumers;

import javax.inject.Provider;

public final class NonFatalErrorConsumersFactory implements dagger.internal.Factory<ErrorReporter> {
  private final Provider<NonFatalErrorConsumers> consumersProvider;

  public NonFatalErrorConsumersFactory(Provider<NonFatalErrorConsumers> consumersProvider) {
    this.consumersProvider = consumersProvider;
  }

  @Override
  public ErrorReporter get() {
    // The consumers are fetched on each call, so each ErrorReporter wraps whatever instance the
    // provider returns at that point.
    return new ErrorReporter(consumersProvider.get());
  }

  public static NonFatalErrorConsumersFactory create(
      Provider<NonFatalErrorConsumers> consumersProvider) {
    return new NonFatalErrorConsumersFactory(consumersProvider);
  }
}
