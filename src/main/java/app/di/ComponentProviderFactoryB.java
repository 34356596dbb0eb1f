package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentProviderFactoryB implements Factory<io.reactivex.Scheduler> {
  /**
   * Keeps the module instance; a null module is not caught here and fails at get().
   */
  private final SchedulerModule module;

  public ComponentProviderFactoryB(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideComponentB(module);
  }

  public static ComponentProviderFactoryB create(SchedulerModule module) {
    return new ComponentProviderFactoryB(module);
  }

  public static io.reactivex.Scheduler provideComponentB(SchedulerModule module) {
    io.reactivex.Scheduler scheduler = module.provideIoScheduler();
    // A null scheduler stops here.
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
