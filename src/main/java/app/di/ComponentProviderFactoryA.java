package app.di;

import za.Factory;
import za.Preconditions;

public final class ComponentProviderFactoryA implements Factory<db.w_2> {
  /**
   * Holds the module itself rather than a provider; a null module fails only at get().
   */
  private final SchedulerModule module;

  public ComponentProviderFactoryA(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public db.w_2 get() {
    return provideComponentA(module);
  }

  public static ComponentProviderFactoryA create(SchedulerModule module) {
    return new ComponentProviderFactoryA(module);
  }

  public static db.w_2 provideComponentA(SchedulerModule module) {
    db.w_2 scheduler = module.provideComputationScheduler();
    // A null scheduler is rejected here before it is injected.
    return Preconditions.checkNotNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
  }
}
