/*
 * Supplies the io Scheduler by asking the SchedulerModule it holds and rejecting a null result.
 * Every get() calls the module again.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IoSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  private final SchedulerModule module;

  public IoSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideIoScheduler(module);
  }

  public static IoSchedulerFactory create(SchedulerModule module) {
    return new IoSchedulerFactory(module);
  }

  /**
   * The module must be non-null. A null Scheduler from it makes checkNotNull throw a
   * NullPointerException with the message.
   */
  public static io.reactivex.Scheduler provideIoScheduler(SchedulerModule module) {
    io.reactivex.Scheduler scheduler = module.provideIoScheduler();
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
