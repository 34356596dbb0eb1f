/*
 * Binds SportsModalView's notification button and makes a dismiss view close the modal. The parent
 * binding receives the context first; then the button field is assigned and a listener that calls
 * dismiss is attached.
 */
package com.daldevo.view;

import android.view.View;
import android.widget.Button;

import com.daldevo.R;

import butterknife.internal.Utils;

public final class SportsModalView_ViewBinding extends HQModalView_ViewBinding {
  private SportsModalView target;

  /**
   * Keeps the view that got the dismiss listener.
   */
  private View dismissClickView;

  public SportsModalView_ViewBinding(SportsModalView target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    target.notificationButton = Utils.findRequiredViewAsType(source, R.id.bt_set_notification, "field 'notificationButton'", Button.class);
    // The dismiss view is found by a literal numeric id, so it must equal the id used in the
    // inflated layout or the required lookup fails.
    view = Utils.findRequiredView(source, 2131362774, "method 'dismiss'");
    dismissClickView = view;
    view.setOnClickListener(new SportsDismissClickListener(
      this, target));
  }
}

/** Click listener the binding puts on a dismiss view: it dismisses the modal. */
final class SportsDismissClickListener implements View.OnClickListener {
  private final SportsModalView target;

  SportsDismissClickListener(SportsModalView_ViewBinding binding, SportsModalView target) {
    this.target = target;
  }

  @Override public void onClick(View v) {
    // Calls the modal's own dismiss; the binding argument to the constructor is not kept.
    target.dismiss();
  }
}
