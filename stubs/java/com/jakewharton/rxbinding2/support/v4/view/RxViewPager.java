package com.jakewharton.rxbinding2.support.v4.view;

import androidx.viewpager.widget.ViewPager;
import io.reactivex.Observable;

/**
 * Stand-in for rxbinding-support-v4 2.2.0 RxViewPager: the served aar binds the old
 * support-library ViewPager; this one binds the androidx ViewPager the app uses.
 */
public final class RxViewPager {
  private RxViewPager() {}

  /** Emits the current item on subscribe, then each newly selected page. */
  public static Observable<Integer> pageSelections(final ViewPager view) {
    return Observable.create(emitter -> {
      final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageSelected(int position) { emitter.onNext(position); }
      };
      emitter.setCancellable(() -> view.removeOnPageChangeListener(listener));
      view.addOnPageChangeListener(listener);
      emitter.onNext(view.getCurrentItem());
    });
  }
}
