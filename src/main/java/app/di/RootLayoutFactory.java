/*
 * Provides the root ViewGroup of an Activity by passing the provided Activity and integer id to
 * ActivityModule.provideRootLayout. If that returns null, it fails with a NullPointerException
 * instead of handing null to the caller.
 */
package app.di;

import android.app.Activity;
import android.view.ViewGroup;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootLayoutFactory implements Factory<ViewGroup> {
  private final Provider<Activity> activityProvider;

  private final Provider<Integer> idProvider;

  public RootLayoutFactory(Provider<Activity> activityProvider,
      Provider<Integer> idProvider) {
    this.activityProvider = activityProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ViewGroup get() {
    // The Integer from idProvider is unboxed into provideRootLayout's int parameter, so a null id
    // throws a NullPointerException here.
    return provideRootLayout(activityProvider.get(), idProvider.get());
  }

  public static RootLayoutFactory create(Provider<Activity> activityProvider,
      Provider<Integer> idProvider) {
    return new RootLayoutFactory(activityProvider, idProvider);
  }

  public static ViewGroup provideRootLayout(Activity activity, int id) {
    ViewGroup viewGroup = ActivityModule.provideRootLayout(activity, id);
    return Preconditions.checkNotNull(viewGroup, "Cannot return null from a non-@Nullable @Provides method");
  }
}
