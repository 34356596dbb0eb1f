/*
 * Alert dialog for changing a username, wired to a UsernameViewModel in input/output style. Text
 * changes and done clicks feed the view model's inputs. Each of its output streams is observed on
 * the Android main thread and updates a ViewHost that wraps the dialog's views. All subscriptions
 * go into one CompositeDisposable that dismiss disposes, so a dialog shown again after dismissal
 * would no longer react. The constructor's order matters: inflate and bind, inject, then use
 * strings and analytics.
 */
package com.daldevo.view;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.daldevo.ui.ValidationIconEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import app.di.UserComponentHolder;
import app.localization.StringResources;
import analytics.EventDispatcher;
import app.util.TextViewUtils;
import app.util.UiHelper;
import app.util.ValidationHelper;
import ui.profile.UsernameViewModel;

import javax.inject.Inject;

/**
 * Dialog box for changing a username
 */
public final class ChangeUsernameDialog extends AlertDialog {
    /**
     * Holds every subscription made in the constructor. After dispose in dismiss, anything added
     * to it is disposed immediately.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private ViewHost viewHost;
    private UsernameViewModel presenter;

    @Inject
    EventDispatcher analytics;
    @Inject
    StringResources strings;
    /** Set by the older graph's injector. */
    com.daldevo.libs.strings.HQStrings hqStrings;

    public ChangeUsernameDialog(Context context) {
        super(context);

        // Inflated with no parent; setView then hands the view to the dialog to place.
        View view = View.inflate(context, R.layout.dialog_change_username_referral, null);
        setView(view);
        ButterKnife.bind(this, view);
        // Must run before strings and analytics are read below, otherwise both are still null.
        UserComponentHolder.getComponent().injectDialog(this);

        // A transparent window background leaves the inflated layout's own background as the
        // dialog's visible frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requests that the soft keyboard be shown when the dialog window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Built directly rather than injected, so each dialog gets its own view model.
        presenter = new UsernameViewModel();
        // The ViewHost binds only the subtree under this root id, not the whole inflated view. Its
        // constructor also starts the done button disabled.
        viewHost = new ViewHost(
                view.findViewById(R.id.dialogChangeUsernameReferralCodeRoot));

        viewHost.titleTextView.setText(strings.changeUsername());
        viewHost.usernameEditText.setHint(strings.username());

        // Logged once per dialog construction, not once per show.
        analytics.trackByName("profileMenu_usernameShown");

        // Every edit goes to the view model, including the current text, which textChanges emits
        // as soon as it is subscribed.
        disposables.add(RxTextView.textChanges(viewHost.usernameEditText)
                .subscribe(presenter.inputs::setUsername));

        // A click both submits and switches to the loading state immediately, before any response.
        // resetAndRefocus on error is the path that leaves that state.
        disposables.add(RxView.clicks(viewHost.doneButton)
                .subscribe(v -> {
                    presenter.inputs.submit();
                    viewHost.showLoading();
                }));

        // On a save response: log the addition, hide the spinner and show a confirmation snackbar
        // anchored on the username field. Closing the dialog is left to the getSaveFinished
        // subscription below.
        disposables.add(presenter.outputs.getSaveResponse()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    analytics.trackByName("profileMenu_usernameAdded");
                    viewHost.progressBar.setVisibility(View.INVISIBLE);
                    UiHelper.showSnackbar(strings.thatWorked(), viewHost.usernameEditText);
                }));

        // On each submit event, any validation drawables are stripped from the field.
        disposables.add(presenter.outputs.getSubmitEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(__ -> ValidationHelper.clearCompoundDrawables(viewHost.usernameEditText)));

        // Dismissal disposes every subscription, including this one.
        disposables.add(presenter.outputs.getSaveFinished()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(__ -> dismiss()));

        // The availability message takes whatever text this stream emits. showAvailability below
        // also writes to the same view, so the later emission of the two wins.
        disposables.add(presenter.outputs.getUsernameValid()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TextViewUtils.textConsumer(viewHost.availableTextView)));

        // setDoneEnabled both toggles the button and animates its alpha.
        disposables.add(presenter.outputs.getCanSubmit()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(viewHost::setDoneEnabled));

        // append adds to the existing text instead of replacing it. Each append also produces a
        // textChanges event that flows back into setUsername.
        disposables.add(presenter.outputs.getUsername()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(viewHost.usernameEditText::append));

        // Errors restore the editable state and show a failure snackbar; the emitted value is
        // ignored.
        disposables.add(presenter.outputs.getErrorEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(__ -> resetAndRefocus()));

        // Each getInProgress emission hides the validation icon, whatever its value.
        disposables.add(presenter.outputs.getInProgress()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(__ -> ValidationHelper.hideValidationIcon(viewHost.usernameEditText)));

        // Each getShowProgress emission shows the validation icon, whatever its value.
        disposables.add(presenter.outputs.getShowProgress()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(__ -> ValidationHelper.showValidationIcon(viewHost.usernameEditText)));

        // The boolean picks between the available message and the taken message.
        disposables.add(presenter.outputs.getSaveEnabled()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(viewHost::showAvailability));
    }

    /**
     * Undoes the loading state set by the done click and tells the user the change failed.
     */
    private void resetAndRefocus() {
        viewHost.resetState();
        UiHelper.showSnackbar(strings.didntWork(), viewHost.usernameEditText);
    }

    @Override
    public void dismiss() {
        // Disposed before the superclass dismissal, so no stream can update the views of a dialog
        // that is closing.
        disposables.dispose();
        super.dismiss();
    }

    public static class ViewHost {
        @BindView(R.id.dialogChangeTitle)
        TextView titleTextView;
        @BindView(R.id.dialogChangeAvailableMessage)
        TextView availableTextView;
        @BindView(R.id.dialogChangeProgressBar)
        ProgressBar progressBar;
        @BindView(R.id.dialogChangeDoneButton)
        Button doneButton;
        @BindView(R.id.dialogChangeEditText)
        ValidationIconEditText usernameEditText;
        @BindDimen(R.dimen.grid_2)
        int grid2Dimen;

        @Inject
        protected StringResources strings;
        /** Set by the older graph's injector. */
        com.daldevo.libs.strings.HQStrings hqStrings;

        ViewHost(ViewGroup view) {
            ButterKnife.bind(this, view);
            UserComponentHolder.getComponent().injectViewHost(this);
            // Starts disabled, so nothing can be submitted before getCanSubmit enables the button.
            setDoneEnabled(false);
        }

        void resetState() {
            // Restores the label that showLoading cleared, using a string resource rather than
            // StringResources.
            doneButton.setText(R.string.Done);
            usernameEditText.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
        }

        void setDoneEnabled(boolean enabled) {
            doneButton.setEnabled(enabled);
            // Fades to full opacity when enabled and to half when disabled, over 200 ms. With a
            // single target value the animation starts from the current alpha, so repeating the
            // same state changes nothing visibly.
            ObjectAnimator animator = ObjectAnimator.ofFloat(doneButton, "alpha", enabled ? 1.0f : 0.5f);
            animator.setDuration(200);
            animator.start();
        }

        void showLoading() {
            // Empties the button label and locks the field against edits while the save runs.
            doneButton.setText("");
            usernameEditText.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
        }

        void showAvailability(boolean available) {
            // Relies on the strings injected in the constructor, which must have run before the
            // first call.
            availableTextView.setText(available ? strings.usernameAvailable() : strings.usernameTaken());
        }
    }
}
