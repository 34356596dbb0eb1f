/*
 * Binds ModalView's fields from its view tree and wires two click targets to dismiss, after the
 * superclass binding has run with only the source's context. Each lookup throws, with the field or
 * method named in its message, when the id is missing or the view has the wrong type.
 */
package com.daldevo.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daldevo.hq.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ModalView_ViewBinding extends HQModalView_ViewBinding {
  /**
   * Holds the view that got a click listener here. The close view has no field on the target, so
   * this is its only reference.
   */
  private View continueWatchingView;

  private View closeView;

  public ModalView_ViewBinding(final ModalView target, View source) {
    super(target, source.getContext());

    View view;
    target.resultProgressView = Utils.findRequiredViewAsType(source, R.id.modal_answer_result_view, "field 'resultProgressView'", ResultProgressView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.modal_avatar_view, "field 'avatarView'", CircleImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.modal_image_view, "field 'imageView'", ImageView.class);
    target.avatarBadgeView = Utils.findRequiredViewAsType(source, R.id.modal_avatar_badge_view, "field 'avatarBadgeView'", ImageView.class);
    target.modalTitle = Utils.findRequiredViewAsType(source, R.id.modal_title, "field 'modalTitle'", TextView.class);
    // Looked up untyped and then cast, so the same view feeds both the field and the dismiss
    // listener.
    view = Utils.findRequiredView(source, R.id.continue_watching_text_view, "field 'continueWatchingTextView' and method 'dismiss'");
    target.continueWatchingTextView = Utils.castView(view, R.id.continue_watching_text_view, "field 'continueWatchingTextView'", TextView.class);
    continueWatchingView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
    // dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
    target.modalBody = Utils.findRequiredViewAsType(source, R.id.modal_body, "field 'modalBody'", TextView.class);
    target.externalActionButton = Utils.findRequiredViewAsType(source, R.id.modal_external_action_button, "field 'externalActionButton'", Button.class);
    // The close view is bound for its click alone and sets no field on the target.
    view = Utils.findRequiredView(source, R.id.modalCloseView, "method 'dismiss'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });

    // Colors are read from the source's context once at bind time, so these ints don't follow
    // later theme or configuration changes.
    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
    target.hqYellowColor = ContextCompat.getColor(context, R.color.hq_yellow);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }
}
