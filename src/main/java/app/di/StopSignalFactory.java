/*
 * Provides the Flowable of Unit stop signal that ActivityModule.provideStopSignal builds from a
 * BaseActivity. The activity is resolved from its provider on each get(), and a
 * NullPointerException is thrown if the module returns null.
 */
package app.di;

import kotlin.Unit;
import base.BaseActivity;

import io.reactivex.Flowable;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StopSignalFactory implements Factory<Flowable<Unit>> {
  private final Provider<BaseActivity> actionProvider;

  public StopSignalFactory(Provider<BaseActivity> actionProvider) {  this.actionProvider = actionProvider; }

  public static StopSignalFactory create(Provider<BaseActivity> actionProvider) {
    return new StopSignalFactory(actionProvider);
  }

  public static Flowable<Unit> provideStopSignal(BaseActivity action) {
    return Preconditions.checkNotNull(ActivityModule.provideStopSignal(action), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Flowable<Unit> get() {
    // Each call goes to ActivityModule again, and nothing is cached here.
    return provideStopSignal(actionProvider.get());
  }
}
