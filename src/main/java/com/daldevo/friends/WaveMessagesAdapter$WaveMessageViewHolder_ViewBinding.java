/*
 * Assigns the wave message row's text view by id from the row view, failing with the quoted field
 * name if it is missing or not a TextView.
 */
package com.daldevo.friends;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.daldevo.hq.R;

import butterknife.internal.Utils;

public class WaveMessagesAdapter$WaveMessageViewHolder_ViewBinding implements Unbinder {
  public WaveMessagesAdapter$WaveMessageViewHolder_ViewBinding(
      WaveMessagesAdapter.WaveMessageViewHolder target, View source) {
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.wave_message, "field 'messageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
