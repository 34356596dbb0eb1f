/*
 * Joins two boolean inputs and reports their logical AND. setVisible feeds the first processor and
 * setEnabled the second, and combineLatest re-evaluates whenever either side emits. Nothing comes
 * out until both sides have emitted at least once, and values pushed while nothing subscribes are
 * lost because PublishProcessor keeps no history.
 */
package com.daldevo.friends;

import io.reactivex.processors.PublishProcessor;

import io.reactivex.Flowable;

/** Emits true while both inputs are true. */
public final class CombinedBooleanRelay implements SheetVisibilityListener, VisibilityObservable {
  public final SheetVisibilityListener firstInput = this;
  public final VisibilityObservable secondInput = this;
  private final PublishProcessor<Boolean> firstSubject = PublishProcessor.create();
  private final PublishProcessor<Boolean> secondSubject = PublishProcessor.create();
  /**
   * After setVisible(true) and setEnabled(false) this emits false; a later setEnabled(true) emits
   * true. Repeated equal values emit again.
   */
  private final Flowable<Boolean> combined =
      Flowable.combineLatest(firstSubject, secondSubject, (a, b) -> a && b);

  @Override
  public void setVisible(boolean visible) {
    firstSubject.onNext(visible);
  }

  @Override
  public Flowable<Boolean> observeVisibility() {
    return combined;
  }

  @Override
  public void setEnabled(boolean isLoading) {
    secondSubject.onNext(isLoading);
  }

  // The names DiscoverPeopleFragment binds to: the friends and contacts emptiness, and both at once.
  public final CombinedBooleanRelay inputs = this;
  public final CombinedBooleanRelay outputs = this;
  /**
   * Drives the first side of the AND; contactsViewModelIsEmpty drives the second.
   */
  public void friendsViewModelIsEmpty(boolean empty) { setVisible(empty); }
  public void contactsViewModelIsEmpty(boolean empty) { setEnabled(empty); }
  public Flowable<Boolean> shouldShowEmptyState() { return combined; }
}
