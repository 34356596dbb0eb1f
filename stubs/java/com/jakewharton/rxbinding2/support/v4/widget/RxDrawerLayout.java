package com.jakewharton.rxbinding2.support.v4.widget;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import io.reactivex.Observable;

/**
 * Stand-in for rxbinding-support-v4 2.2.0 RxDrawerLayout: the served aar binds the old
 * support-library DrawerLayout; this one binds the androidx one the app uses.
 */
public final class RxDrawerLayout {
  private RxDrawerLayout() {}

  /** Emits whether the drawer at [gravity] is open: the current state, then each change. */
  public static Observable<Boolean> drawerOpen(final DrawerLayout view, final int gravity) {
    return Observable.create(emitter -> {
      final DrawerLayout.DrawerListener listener = new DrawerLayout.SimpleDrawerListener() {
        @Override public void onDrawerOpened(View drawerView) { if (isAt(drawerView)) emitter.onNext(true); }
        @Override public void onDrawerClosed(View drawerView) { if (isAt(drawerView)) emitter.onNext(false); }
        private boolean isAt(View drawerView) { return ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity == gravity; }
      };
      emitter.setCancellable(() -> view.removeDrawerListener(listener));
      view.addDrawerListener(listener);
      emitter.onNext(view.isDrawerOpen(gravity));
    });
  }
}
