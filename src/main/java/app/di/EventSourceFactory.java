/*
 * Supplies Dagger with the PublishProcessor of Delay events from
 * ActivityModule.createEventSubject, failing with NullPointerException if that call returns null.
 */
package app.di;

import core.model.Delay;

import io.reactivex.processors.PublishProcessor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSourceFactory implements Factory<PublishProcessor<Delay>> {
  @Override
  public PublishProcessor<Delay> get() {
    return provideEventSource();
  }

  /**
   * The factory keeps no state, so create() hands every caller this one shared instance.
   */
  private static final EventSourceFactory INSTANCE = new EventSourceFactory();

  public static EventSourceFactory create() {
    return INSTANCE;
  }

  public static PublishProcessor<Delay> provideEventSource() {
    return Preconditions.checkNotNull(ActivityModule.createEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
