/*
 * Provides a View from ActivityModule.provideModalOverlay for the Activity supplied on each get()
 * call, failing if the module returns null.
 */
package app.di;

import android.app.Activity;
import android.view.View;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModalOverlayFactory implements Factory<View> {
  private final Provider<Activity> activityProvider;

  public ModalOverlayFactory(Provider<Activity> activityProvider) {  this.activityProvider = activityProvider; }

  public static ModalOverlayFactory create(Provider<Activity> activityProvider) {
    return new ModalOverlayFactory(activityProvider);
  }

  /**
   * The Activity comes from the provider at call time, so the View belongs to whichever Activity
   * that provider yields. A null View throws a NullPointerException.
   */
  public static View provideModalOverlay(Activity activity) {
    return Preconditions.checkNotNull(ActivityModule.provideModalOverlay(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public View get() {
    return provideModalOverlay(activityProvider.get());
  }
}
