/*
 * Wires AchievementModalView's layout views into its fields and attaches dismiss behaviour to two
 * views. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target, then resolves the brand color from the source's context. Two small
 * listener classes forward taps to the target's dismiss method.
 */
package com.daldevo.view;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldevo.R;

import butterknife.internal.Utils;

public class AchievementModalView_ViewBinding extends HQModalView_ViewBinding {
  private AchievementModalView target;

  /**
   * Holds the dismiss-text view that also received a click listener.
   */
  private View dismissTextClickView;

  /**
   * Holds the separate dismiss button view that received a click listener.
   */
  private View dismissClickView;

  public AchievementModalView_ViewBinding(AchievementModalView target, View source) {
    // The parent binding takes the context, not the view, before any field here is assigned.
    super(target, source.getContext());
    this.target = target;

    View view;
    // One view serves as both a field and a click target, so the description names both; if the id
    // is missing the lookup fails with that description.
    view = Utils.findRequiredView(source, R.id.tv_dismiss_text, "field 'dismissTextView' and method 'dismiss'");
    target.dismissTextView = Utils.castView(view, R.id.tv_dismiss_text, "field 'dismissTextView'", TextView.class);
    dismissTextClickView = view;
    view.setOnClickListener(new DismissTextClickListener(
      this, target));
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_ach_description, "field 'description'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_ach_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_achievements, "field 'recyclerView'", RecyclerView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.bt_ach_share, "field 'shareButton'", Button.class);
    target.staticView = Utils.findRequiredViewAsType(source, R.id.layout_ach_static_view, "field 'staticView'", ViewGroup.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_ach_unlocked_subtitle, "field 'subtitle'", TextView.class);
    // A second, unstored view also dismisses the modal, giving the user two ways to close it.
    view = Utils.findRequiredView(source, R.id.dismiss_button, "method 'dismiss'");
    dismissClickView = view;
    view.setOnClickListener(new DismissButtonClickListener(
      this, target));

    Context context = source.getContext();
    // Resolved once here, so the color follows the theme of the context the layout was inflated
    // with.
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
  }
}

/** Click listener the binding puts on a dismiss view: it dismisses the modal. */
final class DismissTextClickListener implements View.OnClickListener {
  private final AchievementModalView target;

  DismissTextClickListener(AchievementModalView_ViewBinding binding, AchievementModalView target) {
    this.target = target;
  }

  @Override public void onClick(View v) {
    // Goes through AchievementModalView.dismiss, which calls the parent's dismiss.
    target.dismiss();
  }
}

/** Click listener the binding puts on a dismiss view: it dismisses the modal. */
final class DismissButtonClickListener implements View.OnClickListener {
  private final AchievementModalView target;

  DismissButtonClickListener(AchievementModalView_ViewBinding binding, AchievementModalView target) {
    this.target = target;
  }

  @Override public void onClick(View v) {
    target.dismiss();
  }
}
