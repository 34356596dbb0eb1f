/*
 * Dagger factory that returns the WorkManager from AppModule.provideWorkManager, given an Android
 * Context read from its provider on every get(); nothing is cached in the factory.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<androidx.work.WorkManager> {

  private final Provider<Context> contextProvider;

  public WorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WorkManagerFactory create(Provider<Context> contextProvider) {
    return new WorkManagerFactory(contextProvider);
  }

  /**
   * A null WorkManager from AppModule throws NullPointerException with the message below instead
   * of being injected.
   */
  public static androidx.work.WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNull(
        AppModule.provideWorkManager(context),
        "Cannot return null " + "from a non-@Nullable @Provides method");
  }

  @Override
  public androidx.work.WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }
}
