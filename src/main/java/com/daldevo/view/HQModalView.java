/*
 * Abstract PopupWindow base for modals. The constructor inflates a layout, binds and injects
 * fields, sizes the popup to the screen width minus a grid_2 margin on each side, and makes it
 * focusable and closable by an outside touch. A separate content view passed in by the subclass is
 * what showCentered reveals and dismiss fades out. Subclasses register stream subscriptions
 * through disposables(), which dismiss disposes.
 */
package com.daldevo.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.daldevo.hq.R;
import com.squareup.picasso.Picasso;

import app.di.UserComponentHolder;
import app.localization.StringResources;
import app.share.ShareHelper;
import app.util.TextViewAnimations;

import javax.inject.Inject;

/**
 * Base class for any HQ popup-style presenters
 */
@Deprecated
public abstract class HQModalView extends PopupWindow {
    /**
     * Disposed in dismiss. Anything added afterwards through disposables() is disposed at once, so
     * streams should not be attached to a dismissed modal.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final View contentView;

    @Inject
    protected StringResources strings;
    @Inject
    protected Picasso picasso;
    @Inject
    protected ShareHelper shareService;
    /** Set by the older graph's HQModalView_MembersInjector. */
    protected com.daldevo.libs.strings.HQStrings hqStrings;
    protected Object shareIntentStarter;

    @BindDimen(R.dimen.grid_1)
    int grid1Dimen;
    @BindDimen(R.dimen.grid_2)
    int grid2Dimen;
    @BindDimen(R.dimen.grid_3)
    int grid3Dimen;
    @BindColor(R.color.transparent)
    int transparentColor;

    /**
     * The content argument is kept apart from the inflated layout. It is the view that is revealed
     * and faded, and nothing here ties it to that layout.
     */
    HQModalView(Activity activity, int contentLayout, View content) {
        super(activity);

        View view = LayoutInflater.from(activity).inflate(contentLayout, null);
        setContentView(view);
        // Must come before the background and width calls below, which read transparentColor and
        // grid2Dimen.
        ButterKnife.bind(this, view);
        // Fills strings, picasso and shareService. Subclasses can use them only after this super
        // constructor returns.
        UserComponentHolder.getComponent().injectModalView(this);

        setBackgroundDrawable(new ColorDrawable(transparentColor));
        setFocusable(true);
        setOutsideTouchable(true);
        // Width is screen width in dp times density, truncated to int, minus two grid_2 margins.
        // For example, 360 dp at density 3.0 gives 1080 px; with grid_2 at 48 px that leaves 1080
        // - 96 = 984 px.
        setWidth((int) (activity.getResources().getConfiguration().screenWidthDp * activity.getResources().getDisplayMetrics().density) - (grid2Dimen * 2));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        contentView = content;
        setAnimationStyle(R.style.ModalAnimationStyle);
    }

    public void showCentered(View view) {
        // Ignored while already showing, so repeated calls neither stack nor re-center the popup.
        if (!isShowing()) {
            contentView.setVisibility(View.VISIBLE);
            showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /** Shows the modal centred over the parent (older callers' name for showCentered). */
    public void showAtParentCenter(View parent) {
        showCentered(parent);
    }

    /** Subscriptions that end when the modal is dismissed. */
    protected io.reactivex.disposables.CompositeDisposable disposables() {
        return disposables;
    }

    @Override
    public void dismiss() {
        disposables.dispose();
        // The fade runs on the content view while super.dismiss closes the popup right away. The
        // post 200 ms later then hides the content view.
        contentView.startAnimation(TextViewAnimations.INSTANCE.createDefaultFadeOut());
        contentView.postDelayed(() -> contentView.setVisibility(View.INVISIBLE), 200L);
        super.dismiss();
    }
}
