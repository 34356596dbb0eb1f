package app.startup;

import javax.inject.Provider;

/**
 * The work manager is requested from its provider on each get(), and a new scheduler is built
 * every time.
 */
public final class WorkManagerFactory implements za.Factory<MultimediaCleanupScheduler> {
  private final Provider<androidx.work.q_2> workManagerProvider;

  public WorkManagerFactory(Provider<androidx.work.q_2> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public MultimediaCleanupScheduler get() {
    return new MultimediaCleanupScheduler(workManagerProvider.get());
  }

  public static WorkManagerFactory create(
      Provider<androidx.work.q_2> workManagerProvider) {
    return new WorkManagerFactory(workManagerProvider);
  }
}
