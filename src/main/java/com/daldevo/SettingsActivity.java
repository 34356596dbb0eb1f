/*
 * Runs the settings screen. A nested view holder owns the bound views, two view models take user
 * actions as inputs, and their output streams drive the screen, with the activity turning each
 * output into view changes on the main thread. Avatar changes go out through the camera or a
 * content picker and come back in onActivityResult, where the bitmap is shown and handed to an
 * upload task. The location permission answer comes back in onRequestPermissionsResult and is
 * forwarded to the nearby view model. Opt-in preference rows are added one per emitted preference,
 * tagged with their key, and later found again by that key so their switch can be re-enabled or
 * reverted.
 */
package com.daldevo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.config.UserConfigRepository;
import com.daldevo.friends.NearbyEnabledPreferences;
import com.daldevo.friends.NearbyViewModel;
import com.daldevo.game.GameType;
import com.daldevo.hq.R;
import com.daldevo.injection.BaseActivityGraph;
import com.daldevo.injection.BaseInjectedActivity;
import com.daldevo.libs.rx.RxNotification;
import com.daldevo.model.Avatar;
import com.daldevo.model.OptInPreferencesResponse;
import com.daldevo.push.DeviceRegistrar;
import com.daldevo.settings.SettingsEventReporter;
import com.daldevo.ui.SilentSwitchCompat;
import com.daldevo.user.AvatarUploader;
import com.daldevo.user.session.LogoutManager;
import com.daldevo.util.NullableUtils;
import com.daldevo.util.ObjectUtils;
import com.daldevo.util.PhotoUtils;
import com.daldevo.util.ProcessBitmapTask;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;
import com.daldevo.util.ValidationUtils;
import com.daldevo.util.android.AppPermissions;
import com.daldevo.view.AddReferralDialog;
import com.daldevo.view.ChangeUsernameDialog;
import com.daldevo.viewmodels.SettingsViewModel;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user change their avatar and username, manage referrals, notification opt ins and nearby players, and log out.
 */
public final class SettingsActivity extends BaseInjectedActivity {
  /**
   * Request codes route results back to the right branch. The first two are matched in
   * onActivityResult and the third in onRequestPermissionsResult, so all three must stay distinct.
   */
  private static final int CAPTURE_NEW_IMAGE = 0;
  private static final int GET_LOCAL_IMAGE = 1;
  private static final int ACCESS_COARSE_LOCATION_REQUEST_CODE = 2;

  /**
   * These dependencies are set through inject. onCreate calls settingsEventReporter right away, so
   * injection has to be complete before onCreate runs.
   */
  protected AppPermissions appPermissions;
  protected AvatarUploader avatarUploader;
  protected DeviceRegistrar deviceRegistrar;
  protected LogoutManager logoutManager;
  protected NearbyEnabledPreferences nearbyEnabledPreferences;
  protected SettingsEventReporter settingsEventReporter;

  protected UserConfigRepository userConfigRepository;
  private SettingsViewModel.ViewModel viewModel;
  private NearbyViewModel.ViewModel nearbyViewModel;
  private ViewHost viewHost;

  /**
   * The screen takes no extras.
   */
  public static void start(final Context caller) {
    caller.startActivity(new Intent(caller, SettingsActivity.class));
  }

  @Override protected void inject(final BaseActivityGraph graph) {
    graph.inject(this);
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    // The nearby view model is created before the view holder and the settings view model after
    // it. All three must exist before the subscriptions below use them.
    nearbyViewModel = new NearbyViewModel.ViewModel();
    viewHost = new ViewHost(findViewById(R.id.settings_container), this);
    viewModel = new SettingsViewModel.ViewModel();
    setSupportActionBar(viewHost.toolbar);
    // getSupportActionBar returns the toolbar here only because the line before installed it as
    // the action bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    settingsEventReporter.settingsOpened();
    //SETTINGS ACTIVITY CLICKS
    RxView.clicks(viewHost.avatarImageView).subscribe(unit -> showAvatarMenu());
    RxView.clicks(viewHost.logoutButton).subscribe(unit -> logout());
    RxView.clicks(viewHost.referralButton).subscribe(unit -> viewModel.inputs.referralButtonClicked());
    RxView.clicks(viewHost.usernameTextView).subscribe(unit -> showChangeUsernameDialog());

    // skipInitialValue drops the current checked state that checkedChanges emits on subscribe, so
    // only later toggles reach the view models.
    RxCompoundButton.checkedChanges(viewHost.refreshContactsSwitch)
        .skipInitialValue()
        .subscribe(viewModel.inputs::refreshContactsSwitchChecked);
    RxCompoundButton.checkedChanges(viewHost.nearbySwitch)
        .skipInitialValue()
        .subscribe(nearbyViewModel.inputs::nearbySwitchChecked);
    //Nearby view model outputs
    nearbyViewModel.outputs.showLocationDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showLocationDialog);
    // Setting the switch fires its checkedChanges stream whenever the state actually changes,
    // which feeds the value back into nearbySwitchChecked.
    nearbyViewModel.outputs.setNearbySwitchChecked()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(nearbyIsChecked -> viewHost.nearbySwitch.setChecked(nearbyIsChecked));
    nearbyViewModel.outputs.updateNearbyEnabledPreference()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(enabled -> nearbyEnabledPreferences.setEnabled(enabled));
    //Settings view model outputs
    viewModel.outputs.avatarUrl()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setAvatar);
    viewModel.outputs.hideNearbySwitchSection()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(unit -> viewHost.hideNearbySwitchSection());
    // Each emission appends one new row. viewModel.inputs serves as that row's Inputs callback.
    viewModel.outputs.optInPreferences()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(optInPreference -> viewHost.addOptInPreference(optInPreference, viewModel.inputs));
    viewModel.outputs.referralButtonIsEnabled()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isEnabled -> viewHost.setReferralButton(isEnabled));
    viewModel.outputs.referralNameForButton()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(buttonName -> viewHost.referralButton.setText(buttonName));
    // Both of these outputs are keyed by preference key, and both re-enable the switch that its
    // own listener disabled when it was toggled.
    viewModel.outputs.revertPreferenceSwitch()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(key -> viewHost.revertPreferenceSwitch(key));
    viewModel.outputs.setPreferenceSwitchEnabled()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(key -> viewHost.setPreferenceEnabled(key));
    viewModel.outputs.showAddedReferralDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(unit -> viewHost.showAddedReferralDialog());
    viewModel.outputs.showAddReferralDialog()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(unit -> showAddReferralDialog());
    viewModel.outputs.tooltipButtonIsEnabled()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isEnabled -> viewHost.tooltipButton.setEnabled(isEnabled));
    viewModel.outputs.username()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(username -> viewHost.usernameTextView.setText(username));
    // The value sets the checked state of the refresh contacts switch. A change feeds back through
    // that switch's checkedChanges stream into refreshContactsSwitchChecked.
    viewModel.outputs.refreshContactsSwitchIsEnabled()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(isSwitchEnabled -> viewHost.refreshContactsSwitch.setChecked(isSwitchEnabled));
    // This output is subscribed with no consumer only so its upstream work runs for the activity's
    // lifetime. It needs no main-thread switch because its subscriber does nothing.
    viewModel.outputs.updateRefreshContactsPreference()
        .compose(bindToLifecycle())
        .subscribe();
    // This is signalled last, after every output is subscribed, so whatever it triggers reaches
    // the subscribers above.
    viewModel.inputs.activityCreated();
  }

  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes fall to the empty default and are ignored.
    switch (requestCode) {
      case GET_LOCAL_IMAGE:
        // Any result other than OK with data, including a cancelled picker, shows the error
        // snackbar. An OK result whose URI is null does nothing at all.
        if (resultCode == RESULT_OK && data != null) {
          Uri selectedImage = data.getData();
          if (NullableUtils.isNonNull(selectedImage)) {
            // try-with-resources closes the stream after decoding. An IOException from opening or
            // closing the stream is reported to errorReporter and not shown to the user.
            try (InputStream inputStream = getContentResolver().openInputStream(selectedImage)) {
              //Decode the bitmap, send it to the server and display it.
              Bitmap bitmap =
                  BitmapFactory.decodeStream(inputStream);
              // The upload runs in the task while the local bitmap is shown right away, so the
              // avatar changes before the upload's outcome is known.
              new ProcessBitmapTask(avatarUploader, "photoLibrary", false).execute(bitmap);
              viewHost.avatarImageView.setImageBitmap(bitmap);
            } catch (IOException e) {
              errorReporter.report(
                  new SettingsActivityException("Failed to decode bitmap from input stream", e));
            }
          }
        } else {
          UIUtils.showSnackBar(strings.Unable_to_load_image(), viewHost.container, viewHost.hqRedColor);
        }
        break;
      case CAPTURE_NEW_IMAGE:
        if (resultCode == RESULT_OK) {
          final Bundle extras = data.getExtras();
          // The captured image is read as a Bitmap from the "data" extra. A missing extras bundle
          // or a missing entry shows the same snackbar as a failed result.
          if (extras != null && extras.get("data") != null) {
            final Bitmap bitmap = (Bitmap) ObjectUtils.cast(extras.get("data"));
            new ProcessBitmapTask(avatarUploader, "camera", false).execute(bitmap);
            viewHost.avatarImageView.setImageBitmap(bitmap);
          } else {
            UIUtils.showSnackBar(strings.Unable_to_load_image(), viewHost.container, viewHost.hqRedColor);
          }
        } else {
          UIUtils.showSnackBar(strings.Unable_to_load_image(), viewHost.container, viewHost.hqRedColor);
        }
        break;
      default:
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty results array and any other request code are both ignored. Only the first grant
    // result is checked.
    if (grantResults.length > 0 && requestCode == ACCESS_COARSE_LOCATION_REQUEST_CODE) {
      if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        nearbyViewModel.inputs.accessCoarseLocationPermissionGranted(false);
      } else {
        nearbyViewModel.inputs.accessCoarseLocationPermissionGranted(true);
      }
    }
  }

  /**
   * Unregisters the device, releases the user config and logs out, in that order, then finishes
   * the activity so the screen closes.
   */
  private void logout() {
    deviceRegistrar.unregisterDevice();
    userConfigRepository.release();
    logoutManager.logout();
    finish();
  }

  /**
   * A null URL falls back to the default avatar drawable, and any other value is loaded by
   * picasso. This serves both the view model's avatar URL and the result of deleting the avatar.
   */
  private void setAvatar(final String avatar) {
    if (!NullableUtils.isNonNull(avatar)) {
      viewHost.avatarImageView.setImageResource(R.drawable.default_avatar);
    } else {
      picasso.load(avatar).into(viewHost.avatarImageView);
    }
  }

  private void showAvatarMenu() {
    // A new popup is built on each avatar click, anchored to the avatar image.
    PopupMenu popupMenu = new PopupMenu(this, viewHost.avatarImageView);
    popupMenu.inflate(R.menu.menu_profile);

    popupMenu.setOnMenuItemClickListener(item -> {
      switch (item.getItemId()) {
        case R.id.take_new_photo:
          // Both photo options start activities whose results come back to onActivityResult under
          // the matching request code.
          PhotoUtils.takeNewPhoto(this, CAPTURE_NEW_IMAGE);
          break;
        case R.id.choose_from_photos:
          Intent photosIntent = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT)
                  .addCategory(Intent.CATEGORY_OPENABLE)
                  .setType("image/*"), "Select Avatar");
          startActivityForResult(photosIntent, GET_LOCAL_IMAGE);
          break;
        case R.id.delete_avatar:
          // Shows whatever avatar URL the delete call returns, so a null URL restores the default
          // image. Failures are only reported.
          authedApi.deleteAvatar()
              .observeOn(AndroidSchedulers.mainThread())
              .map(Avatar::avatarUrl)
              .subscribe(this::setAvatar, error -> errorReporter.report(
                  new SettingsActivityException("Failed to delete avatar", error)));
          break;
        default:
          break;
      }
      return false;
    });
    popupMenu.show();
  }

  /**
   * The notification argument is not read. Only the OK button requests the permission, and its
   * answer arrives in onRequestPermissionsResult. Cancelling the dialog sends nothing to the view
   * model.
   */
  private void showLocationDialog(RxNotification rxNotification) {
    new AlertDialog.Builder(this).setCancelable(true)
        .setMessage(strings.We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ())
        .setPositiveButton(strings.OK(),
            (dialog, which) -> appPermissions.requestAccessCoarseLocation(this, ACCESS_COARSE_LOCATION_REQUEST_CODE))
        .show();
  }

  private void showAddReferralDialog() {
    new AddReferralDialog(this, GameType.TRIVIA.getValue()).show();
  }

  private void showChangeUsernameDialog() {
    new ChangeUsernameDialog(this).show();
  }

  /**
   * {@link ButterKnife} view holder for {@link SettingsActivity}.
   */
  public static class ViewHost {
    /**
     * These fields are filled by ButterKnife.bind in the constructor, and the color and drawables
     * below are read at the same time.
     */
    @BindView(R.id.settings_avatar) ImageView avatarImageView;
    @BindView(R.id.settings_container) ViewGroup container;
    @BindView(R.id.settings_logout_button) Button logoutButton;
    @BindView(R.id.settings_nearby_description) TextView nearbyDescriptionTextView;
    @BindView(R.id.settings_nearby_switch) SwitchCompat nearbySwitch;
    @BindView(R.id.settings_nearby_title) TextView nearbyTitleTextView;
    @BindView(R.id.settings_notifications_description) TextView notificationsDescriptionTextView;
    @BindView(R.id.settings_notifications_switches) LinearLayout notificationsSwitchesContainer;
    @BindView(R.id.settings_notifications_title) TextView notificationsTitleTextView;
    @BindView(R.id.settings_referral_button) Button referralButton;
    @BindView(R.id.settings_refresh_contacts_switch) SwitchCompat refreshContactsSwitch;
    @BindView(R.id.settings_toolbar) Toolbar toolbar;
    @BindView(R.id.settings_tooltip_click_button) Button tooltipButton;
    @BindView(R.id.settings_username) TextView usernameTextView;
    @BindColor(R.color.hq_red) int hqRedColor;
    @BindDrawable(R.drawable.ic_check_circle_background) Drawable checkDrawable;
    @BindDrawable(R.drawable.ic_question_mark_transparent) Drawable questionDrawable;
    /**
     * Context used to inflate preference rows and to build dialogs.
     */
    private final Context context;

    ViewHost(ViewGroup container, Context context) {
      // Binding has to run before the tooltip listener is set, because tooltipButton is null until
      // then.
      ButterKnife.bind(this, container);
      this.context = context;
      // The listener captures the constructor's context argument, which is the same object stored
      // in the field.
      tooltipButton.setOnClickListener(clicked -> showTooltipDialog(context));
    }

    void hideNearbySwitchSection() {
      // GONE rather than INVISIBLE, so the hidden section takes no space in the layout.
      nearbyDescriptionTextView.setVisibility(View.GONE);
      nearbySwitch.setVisibility(View.GONE);
      nearbyTitleTextView.setVisibility(View.GONE);
    }

    void addOptInPreference(final OptInPreferencesResponse.OptInPreference optInPreference,
        final OptInPreferenceViewHost.Inputs inputs) {
      // Visibility is set on every call, so the notifications section is visible once at least one
      // preference has arrived.
      notificationsDescriptionTextView.setVisibility(View.VISIBLE);
      notificationsSwitchesContainer.setVisibility(View.VISIBLE);
      notificationsTitleTextView.setVisibility(View.VISIBLE);

      final View preferenceItem = LayoutInflater.from(context)
          .inflate(R.layout.opt_in_preference_item, notificationsSwitchesContainer, false);
      final OptInPreferenceViewHost optInPreferenceViewHost = new OptInPreferenceViewHost(preferenceItem);
      // The key goes on the row root's tag so findPreferenceSwitch can locate this row later.
      optInPreferenceViewHost.container.setTag(optInPreference.key());
      // The initial state is set before the listener is attached, so setting it reports no change.
      optInPreferenceViewHost.preferenceSwitch.setChecked(optInPreference.isCurrentlyOptedIn());
      optInPreferenceViewHost.preferenceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // The switch stays disabled until the view model answers for this key through
        // setPreferenceSwitchEnabled or revertPreferenceSwitch.
        optInPreferenceViewHost.preferenceSwitch.setEnabled(false);
        inputs.preferenceSwitchCheckChanged(optInPreference.key(), isChecked);
      });
      optInPreferenceViewHost.titleTextView.setText(optInPreference.title());
      notificationsSwitchesContainer.addView(optInPreferenceViewHost.container);
    }

    void revertPreferenceSwitch(final String key) {
      // The matched view must be a SilentSwitchCompat; otherwise cast emits an error to a
      // subscriber that has no error handler. The switch is re-enabled and its checked state
      // flipped back to what it was before the user's toggle.
      findPreferenceSwitch(key).cast(SilentSwitchCompat.class).subscribe(preferenceSwitch -> {
        preferenceSwitch.setEnabled(true);
        preferenceSwitch.setCheckedSilently(!preferenceSwitch.isChecked());
      });
    }

    void setPreferenceEnabled(final String key) {
      // A key with no matching row emits nothing, so this method and revertPreferenceSwitch do
      // nothing for it.
      findPreferenceSwitch(key).subscribe(preferenceSwitch -> preferenceSwitch.setEnabled(true));
    }

    private Flowable<View> findPreferenceSwitch(final String key) {
      // range(1, count) emits 1 to count, and i - 1 turns each into a child index: with three rows
      // it visits indices 0, 1 and 2, and with no rows it emits nothing. Every row whose tag
      // equals key is kept, so duplicate keys match each such row.
      return Flowable.range(1, notificationsSwitchesContainer.getChildCount())
          .map(i -> notificationsSwitchesContainer.getChildAt(i - 1))
          .filter(view -> StringUtils.equals((String) ObjectUtils.cast(view.getTag()), key))
          .map(view -> view.findViewById(R.id.opt_in_preference_switch));
    }

    void setReferralButton(final boolean enabled) {
      // Enabled shows the question icon and disabled shows the check icon, placed at the right
      // end. The button's own enabled state is not changed here.
      final Drawable icon = enabled ? questionDrawable : checkDrawable;
      referralButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    private void showAddedReferralDialog() {
      // Though private, this is called from the outer activity's subscriber, which Java allows for
      // a nested class.
      new AlertDialog.Builder(context).setTitle(R.string.Referral_code)
          .setMessage(R.string.You_have_already_applied_a_referral_code_You_may_only_do_this_once)
          .setPositiveButton(R.string.OK, null)
          .show();
    }

    private void showTooltipDialog(final Context context) {
      ValidationUtils.showReferralCodeTooltipDialog(context);
    }

    /**
     * ButterKnife view holder for a single notification opt in preference
     */
    public static class OptInPreferenceViewHost {
      /**
       * Both fields are filled from the row view by the bind call in the constructor.
       */
      @BindView(R.id.opt_in_preference_switch) SwitchCompat preferenceSwitch;
      @BindView(R.id.opt_in_preference_title) TextView titleTextView;
      /**
       * Root of the inflated row. It carries the preference key tag and is the view that
       * addOptInPreference adds to the list.
       */
      private final View container;

      OptInPreferenceViewHost(final View container) {
        this.container = container;
        ButterKnife.bind(this, this.container);
      }

      /**
       * Implemented by the settings view model's inputs, which addOptInPreference receives as this
       * callback.
       */
      public interface Inputs {
        void preferenceSwitchCheckChanged(final String key, final boolean checked);
      }
    }
  }

  private class SettingsActivityException extends RuntimeException {
    /**
     * Wraps a failure with a message before it is passed to errorReporter.
     */
    SettingsActivityException(final String message, final Throwable cause) {
      super(message, cause);
    }
  }
}
