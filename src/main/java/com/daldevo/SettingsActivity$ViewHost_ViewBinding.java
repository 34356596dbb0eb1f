/*
 * Fills the settings screen's view holder from the root view passed in. Each view field is found
 * by id through a required, type-checked lookup, and one color and two drawables are read through
 * the root view's context. unbind clears the view fields and the stored target, so the binding can
 * be undone only once. The color and drawables stay set on the holder after unbind.
 */
package com.daldevo;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldevo.hq.R;

public class SettingsActivity$ViewHost_ViewBinding implements Unbinder {
  private SettingsActivity.ViewHost target;

  public SettingsActivity$ViewHost_ViewBinding(SettingsActivity.ViewHost target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent under source or the view is not of the requested
    // class, and the field name goes into the message. The layout must therefore contain all
    // fourteen views.
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.settings_avatar, "field 'avatarImageView'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.settings_container, "field 'container'", ViewGroup.class);
    target.logoutButton = Utils.findRequiredViewAsType(source, R.id.settings_logout_button, "field 'logoutButton'", Button.class);
    target.notificationsSwitchesContainer = Utils.findRequiredViewAsType(source, R.id.settings_notifications_switches, "field 'notificationsSwitchesContainer'", LinearLayout.class);
    target.nearbySwitch = Utils.findRequiredViewAsType(source, R.id.settings_nearby_switch, "field 'nearbySwitch'", SwitchCompat.class);
    target.refreshContactsSwitch = Utils.findRequiredViewAsType(source, R.id.settings_refresh_contacts_switch, "field 'refreshContactsSwitch'", SwitchCompat.class);
    target.nearbyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.settings_nearby_description, "field 'nearbyDescriptionTextView'", TextView.class);
    target.nearbyTitleTextView = Utils.findRequiredViewAsType(source, R.id.settings_nearby_title, "field 'nearbyTitleTextView'", TextView.class);
    target.notificationsDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.settings_notifications_description, "field 'notificationsDescriptionTextView'", TextView.class);
    target.notificationsTitleTextView = Utils.findRequiredViewAsType(source, R.id.settings_notifications_title, "field 'notificationsTitleTextView'", TextView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.settings_username, "field 'usernameTextView'", TextView.class);
    target.referralButton = Utils.findRequiredViewAsType(source, R.id.settings_referral_button, "field 'referralButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.settings_toolbar, "field 'toolbar'", Toolbar.class);
    target.tooltipButton = Utils.findRequiredViewAsType(source, R.id.settings_tooltip_click_button, "field 'tooltipButton'", Button.class);

    // Resources are resolved through the root view's context, not through the holder's own context
    // field.
    Context context = source.getContext();
    target.hqRedColor = ContextCompat.getColor(context, R.color.hq_red);
    target.checkDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check_circle_background);
    target.questionDrawable = ContextCompat.getDrawable(context, R.drawable.ic_question_mark_transparent);
  }

  @Override
  public void unbind() {
    SettingsActivity.ViewHost target = this.target;
    // A second call is rejected, because the first call clears the target reference before it
    // nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the holder must not touch
    // them after this.
    target.avatarImageView = null;
    target.container = null;
    target.logoutButton = null;
    target.notificationsSwitchesContainer = null;
    target.nearbySwitch = null;
    target.refreshContactsSwitch = null;
    target.nearbyDescriptionTextView = null;
    target.nearbyTitleTextView = null;
    target.notificationsDescriptionTextView = null;
    target.notificationsTitleTextView = null;
    target.usernameTextView = null;
    target.referralButton = null;
    target.toolbar = null;
    target.tooltipButton = null;
  }
}
