/*
 * Binds ExtraLifeModalView's button and progress bar and wires its click targets. The button calls
 * useExtraLifeButtonClicked, while both the close view and the "not now" text call dismiss. All
 * three are required views, and each listener is debounced so that a burst of taps is handled
 * once. The fields keep references to the views that received listeners.
 */
package com.daldevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class ExtraLifeModalView_ViewBinding extends HQModalView_ViewBinding {
  private ExtraLifeModalView target;

  private View useExtraLifeButtonView;
  private View modalCloseView;
  private View notNowTextView;

  public ExtraLifeModalView_ViewBinding(ExtraLifeModalView target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the button is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.use_extra_life_button, "field 'useExtraLifeButton' and method 'useExtraLifeButtonClicked'");
    target.useExtraLifeButton = Utils.castView(view, R.id.use_extra_life_button, "field 'useExtraLifeButton'", Button.class);
    useExtraLifeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.useExtraLifeButtonClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.extra_life_progress_bar, "field 'progressBar'", ProgressBar.class);
    // The close view and the "not now" text share dismiss(), so either ends the modal without
    // using the life unless it was already used.
    view = Utils.findRequiredView(source, R.id.modal_close_view, "method 'dismiss'");
    modalCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_now_text_view, "method 'dismiss'");
    notNowTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dismiss();
      }
    });
  }
}
