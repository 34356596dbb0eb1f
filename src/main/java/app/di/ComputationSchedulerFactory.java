/*
 * Dagger factory that supplies the computation Scheduler by calling provideComputationScheduler on
 * a SchedulerModule instance it holds.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComputationSchedulerFactory implements Factory<io.reactivex.Scheduler> {
  /**
   * Holds the module itself rather than a Provider, because the scheduler comes from an instance
   * method of that module and needs no other dependency.
   */
  private final SchedulerModule module;

  public ComputationSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static ComputationSchedulerFactory create(SchedulerModule module) {
    return new ComputationSchedulerFactory(module);
  }

  public static io.reactivex.Scheduler provideComputationScheduler(SchedulerModule module) {
    io.reactivex.Scheduler scheduler = module.provideComputationScheduler();
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
