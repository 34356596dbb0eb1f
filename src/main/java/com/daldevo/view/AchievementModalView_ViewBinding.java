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

import viewbinding.BindingUtils;

/**
 * Wires AchievementModalView's views, dismiss click handlers and color after the base modal
 * binding.
 */
public class AchievementModalView_ViewBinding extends HQModalView_ViewBinding {
  private AchievementModalView target;

  private View dismissTextClickView;

  private View dismissClickView;

  public AchievementModalView_ViewBinding(AchievementModalView target, View source) {
    // The base binding gets only the context, not the view tree.
    super(target, source.getContext());
    this.target = target;

    View view;
    // tv_dismiss_text is both stored as a field and used as a dismiss click target.
    view = BindingUtils.findRequiredView(source, R.id.tv_dismiss_text, "field 'dismissTextView' and method 'dismiss'");
    target.dismissTextView = BindingUtils.castView(view, R.id.tv_dismiss_text, "field 'dismissTextView'", TextView.class);
    // Keeps the clickable view so the binding holds a reference to it.
    dismissTextClickView = view;
    view.setOnClickListener(new DismissTextClickListener(
      this, target));
    target.description = BindingUtils.findRequiredViewAsType(source, R.id.tv_ach_description, "field 'description'", TextView.class);
    target.imageView = BindingUtils.findRequiredViewAsType(source, R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.name = BindingUtils.findRequiredViewAsType(source, R.id.tv_ach_name, "field 'name'", TextView.class);
    target.title = BindingUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = BindingUtils.findRequiredViewAsType(source, R.id.rv_achievements, "field 'recyclerView'", RecyclerView.class);
    target.shareButton = BindingUtils.findRequiredViewAsType(source, R.id.bt_ach_share, "field 'shareButton'", Button.class);
    target.staticView = BindingUtils.findRequiredViewAsType(source, R.id.layout_ach_static_view, "field 'staticView'", ViewGroup.class);
    target.subtitle = BindingUtils.findRequiredViewAsType(source, R.id.tv_ach_unlocked_subtitle, "field 'subtitle'", TextView.class);
    // dismiss_button is never stored on the target; it only gets a click listener.
    view = BindingUtils.findRequiredView(source, R.id.dismiss_button, "method 'dismiss'");
    dismissClickView = view;
    view.setOnClickListener(new DismissButtonClickListener(
      this, target));

    Context context = source.getContext();
    // Resolved once at bind time; the modal reads it later when it tints the share button.
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
  }
}
