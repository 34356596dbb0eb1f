package app.di;

import za.Factory;
import za.Preconditions;

public final class ComponentProviderFactoryB implements Factory<db.w_2> {
  /**
   * Keeps the module instance; a null module is not caught here and fails at get().
   */
  private final SchedulerModule module;

  public ComponentProviderFactoryB(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public db.w_2 get() {
    return provideComponentB(module);
  }

  public static ComponentProviderFactoryB create(SchedulerModule module) {
    return new ComponentProviderFactoryB(module);
  }

  public static db.w_2 provideComponentB(SchedulerModule module) {
    db.w_2 scheduler = module.provideIoScheduler();
    // A null scheduler stops here.
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
