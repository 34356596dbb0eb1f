/*
 * Binds the extra-life modal's views into the target's fields as soon as it is constructed,
 * looking each one up by resource id under the given source view. The required-view lookups throw
 * when an id is missing or holds the wrong type.
 */
package com.daldevo.game;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

public final class ExtraLifeModalView_ViewBinding implements Unbinder {
  public ExtraLifeModalView_ViewBinding(ExtraLifeModalView target, View source) {
    // modalCloseView is bound as a plain View, so any view type at that id is accepted.
    target.modalCloseView = butterknife.internal.Utils.findRequiredView(source, R.id.modalCloseView, "field 'modalCloseView'");
    target.notNowTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.not_now_text_view, "field 'notNowTextView'", TextView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.extra_life_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.modalTitleTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.modal_title, "field 'modalTitleTextView'", TextView.class);
    target.useExtraLifeButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.use_extra_life_button, "field 'useExtraLifeButton'", Button.class);
  }

  /**
   * unbind clears nothing, so the fields keep their views after it is called.
   */
  @Override
  public void unbind() {
  }
}
