package com.daldevo.friends;

import cc.c;

import db.f_2;

/** Emits true while both inputs are true. */
public final class CombinedBooleanRelay implements SheetVisibilityListener, VisibilityObservable {
  /**
   * Both fields point at this same object, so callers can be handed just the role they need.
   */
  public final SheetVisibilityListener firstInput = this;
  public final VisibilityObservable secondInput = this;
  private final c<Boolean> firstSubject = c.X1();
  private final c<Boolean> secondSubject = c.X1();
  private final f_2<Boolean> combined =
      f_2.s(firstSubject, secondSubject, (a, b) -> a && b);

  @Override
  public void setVisible(boolean visible) {
    firstSubject.c(visible);
  }

  @Override
  public f_2<Boolean> observeVisibility() {
    return combined;
  }

  @Override
  public void setEnabled(boolean isLoading) {
    // The isLoading flag feeds the second input of the a && b combination.
    secondSubject.c(isLoading);
  }
}
