/*
 * Dagger factory that builds a MultimediaCleanupScheduler from a WorkManager provider; create is a
 * static shortcut for the constructor.
 */
package app.startup;

import javax.inject.Provider;

public final class WorkManagerFactory implements dagger.internal.Factory<MultimediaCleanupScheduler> {
  private final Provider<androidx.work.WorkManager> workManagerProvider;

  public WorkManagerFactory(Provider<androidx.work.WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public MultimediaCleanupScheduler get() {
    // The WorkManager is obtained lazily on each get, and every call returns a new scheduler.
    return new MultimediaCleanupScheduler(workManagerProvider.get());
  }

  public static WorkManagerFactory create(
      Provider<androidx.work.WorkManager> workManagerProvider) {
    return new WorkManagerFactory(workManagerProvider);
  }
}
