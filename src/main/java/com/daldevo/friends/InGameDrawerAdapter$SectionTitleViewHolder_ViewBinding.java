/*
 * Assigns the section title's divider, as a plain View, and its TextView, then resolves four color
 * resources into ints. SectionTitleViewHolder picks among these green, turquoise, purple and red
 * values for each kind of section.
 */
package com.daldevo.friends;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public final class InGameDrawerAdapter$SectionTitleViewHolder_ViewBinding implements Unbinder {
  public InGameDrawerAdapter$SectionTitleViewHolder_ViewBinding(
      InGameDrawerAdapter.SectionTitleViewHolder target, View source) {
    target.dividerView = Utils.findRequiredView(source, R.id.discover_people_section_divider, "field 'dividerView'");
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.discover_people_section_text_view, "field 'sectionTextView'", TextView.class);
    // Colors are read through the row view's context, so they resolve against that view's
    // resources and theme.
    Context context = source.getContext();
    target.greenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.hqTurquoiseColor = ContextCompat.getColor(context, R.color.hq_turquoise);
    target.purpleColor = ContextCompat.getColor(context, R.color.hq_purple);
    target.redColor = ContextCompat.getColor(context, R.color.hq_red);
  }

  @Override public void unbind() {
  }
}
