/*
 * Binds a section header's divider and title views and resolves the four tint colours its bind
 * method picks from. The constructor runs on the UI thread. unbind releases the two views once and
 * throws on a repeat call.
 */
package com.daldevo.friends;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class InGameFriendsAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  private InGameFriendsAdapter.SectionTitleViewHolder target;

  @UiThread
  public InGameFriendsAdapter$SectionTitleViewHolder_ViewBinding(InGameFriendsAdapter.SectionTitleViewHolder target,
      View source) {
    this.target = target;

    // The divider is bound as a plain View because the holder only changes its visibility.
    target.dividerView = Utils.findRequiredView(source, R.id.discover_people_section_divider, "field 'dividerView'");
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.discover_people_section_text_view, "field 'sectionTextView'", TextView.class);
    // All four colours are read at bind time, so the holder's bind can choose a tint per section
    // id without resource lookups.
    Context context = source.getContext();
    target.greenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.hqTurquoiseColor = ContextCompat.getColor(context, R.color.hq_turquoise);
    target.purpleColor = ContextCompat.getColor(context, R.color.hq_purple);
    target.redColor = ContextCompat.getColor(context, R.color.hq_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    InGameFriendsAdapter.SectionTitleViewHolder target = this.target;
    // Throws on a repeat unbind, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerView = null;
    target.sectionTextView = null;
  }
}
