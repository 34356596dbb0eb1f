/*
 * Binds a section title row: it finds the divider and title text, and resolves four colors from
 * the row's context so the holder's bind can tint each heading without looking colors up again.
 */
package com.daldevo.friends;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class DiscoverPeopleAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  public DiscoverPeopleAdapter$SectionTitleViewHolder_ViewBinding(
      DiscoverPeopleAdapter.SectionTitleViewHolder target, View source) {
    // The divider is kept as a plain View, since the holder only changes its visibility.
    target.dividerView = Utils.findRequiredView(source, R.id.discover_people_section_divider, "field 'dividerView'");
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.discover_people_section_text_view, "field 'sectionTextView'", TextView.class);
    // The colors are read once per holder from the row's own context, so they follow that
    // context's resources and theme.
    Context context = source.getContext();
    target.correctGreenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.hqPurpleColor = ContextCompat.getColor(context, R.color.hq_purple);
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
    target.hqTurquoiseColor = ContextCompat.getColor(context, R.color.hq_turquoise);
  }

  /**
   * Releases nothing; the views and color ints stay in the holder.
   */
  @Override public void unbind() {
  }
}
