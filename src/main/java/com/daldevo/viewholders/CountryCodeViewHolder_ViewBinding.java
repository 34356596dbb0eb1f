/*
 * Assigns CountryCodeViewHolder's code, emoji and name text views from the row layout and clears
 * them on unbind. Each lookup is required, so a missing or mistyped view fails at bind time.
 */
package com.daldevo.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.R;

import butterknife.internal.Utils;

public final class CountryCodeViewHolder_ViewBinding implements Unbinder {
  private CountryCodeViewHolder target;

  public CountryCodeViewHolder_ViewBinding(CountryCodeViewHolder target, View source) {
    this.target = target;

    target.countryCodeTextView = Utils.findRequiredViewAsType(source, R.id.countrycode, "field 'countryCodeTextView'", TextView.class);
    target.countryEmojiTextView = Utils.findRequiredViewAsType(source, R.id.countryemoji, "field 'countryEmojiTextView'", TextView.class);
    target.countryNameTextView = Utils.findRequiredViewAsType(source, R.id.countryname, "field 'countryNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryCodeViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so this binding stops referencing the holder.
    this.target = null;

    target.countryCodeTextView = null;
    target.countryEmojiTextView = null;
    target.countryNameTextView = null;
  }
}
