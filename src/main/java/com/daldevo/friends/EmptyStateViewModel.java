/*
 * Combines two boolean inputs, contactsViewModelIsEmpty and friendsViewModelIsEmpty, into one flag
 * saying whether the shared empty state should show. Each input is pushed into its own
 * PublishProcessor, and combineLatest ANDs the latest pair.
 */
package com.daldevo.friends;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

public interface EmptyStateViewModel {
  interface Inputs {
    void contactsViewModelIsEmpty(final boolean empty);
    void friendsViewModelIsEmpty(final boolean empty);
  }

  interface Outputs {
    Flowable<Boolean> shouldShowEmptyState();
  }

  final class ViewModel implements Inputs, Outputs {
    public final Inputs inputs = this;
    public final Outputs outputs = this;

    private final PublishProcessor<Boolean> contactsAreEmpty;
    private final PublishProcessor<Boolean> friendsAreEmpty;
    private final Flowable<Boolean> shouldShowEmptyState;

    @Override public void contactsViewModelIsEmpty(final boolean empty) {
      contactsAreEmpty.onNext(empty);
    }

    @Override public void friendsViewModelIsEmpty(final boolean empty) {
      friendsAreEmpty.onNext(empty);
    }

    @Override public Flowable<Boolean> shouldShowEmptyState() {
      return shouldShowEmptyState;
    }

    public ViewModel() {
      contactsAreEmpty = PublishProcessor.create();
      friendsAreEmpty = PublishProcessor.create();

      // Emits nothing until both inputs have reported at least once, and values pushed before a
      // subscriber attaches are lost. For example, contacts true then friends false gives false,
      // and a later friends true gives true.
      shouldShowEmptyState =
          Flowable.combineLatest(contactsAreEmpty, friendsAreEmpty, (isEmpty1, isEmpty2) -> isEmpty1 && isEmpty2);
    }
  }
}
