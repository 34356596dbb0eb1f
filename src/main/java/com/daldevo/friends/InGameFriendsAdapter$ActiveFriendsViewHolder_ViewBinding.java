/*
 * Fills an active-friend row holder with its four views and four colours, found in or resolved
 * from the row's root view. The constructor does all lookups at once and must run on the UI
 * thread. unbind clears the view references and may run only once per binding.
 */
package com.daldevo.friends;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public final class InGameFriendsAdapter$ActiveFriendsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; a null value means the bindings were already cleared.
   */
  private InGameFriendsAdapter.ActiveFriendsViewHolder target;

  @UiThread
  public InGameFriendsAdapter$ActiveFriendsViewHolder_ViewBinding(InGameFriendsAdapter.ActiveFriendsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.search_result_avatar, "field 'avatarImageView'", ImageView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.search_result_username, "field 'usernameTextView'", TextView.class);
    target.viewerState = Utils.findRequiredView(source, R.id.viewer_state, "field 'viewerState'");
    target.waveButton = Utils.findRequiredViewAsType(source, R.id.wave_button, "field 'waveButton'", TextView.class);
    // Colours are resolved once, from the context of the row's own view, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    target.greenColor = ContextCompat.getColor(context, R.color.correct_green);
    target.textPrimaryColor = ContextCompat.getColor(context, R.color.text_primary);
    target.textSecondaryColor = ContextCompat.getColor(context, R.color.text_body_secondary);
    target.whiteAlpha20Color = ContextCompat.getColor(context, R.color.white_alpha_20);
  }

  @Override
  @CallSuper
  public void unbind() {
    InGameFriendsAdapter.ActiveFriendsViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the colour ints hold no reference to the layout, so they
    // are left as they are.
    target.avatarImageView = null;
    target.usernameTextView = null;
    target.viewerState = null;
    target.waveButton = null;
  }
}
