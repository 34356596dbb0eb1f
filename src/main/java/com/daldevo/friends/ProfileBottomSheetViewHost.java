/*
 * Controls a profile actions bottom sheet laid over a backdrop, offering either a block option or
 * a remove option, plus cancel. The constructor binds the views, takes the sheet's
 * BottomSheetBehavior and wires cancel, backdrop taps and the sheet reaching its collapsed state
 * to hide, so all three also hide the backdrop. The show methods pick one option and then expand
 * the sheet.
 */
package com.daldevo.friends;

import com.daldevo.hq.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ProfileBottomSheetViewHost {

    @BindView(R.id.profile_action_bottom_sheet)
    ViewGroup bottomSheet;
    @BindView(R.id.profile_sheet_block)
    TextView bottomSheetBlockView;
    @BindView(R.id.profile_sheet_cancel)
    TextView bottomSheetCancelView;
    @BindView(R.id.profile_sheet_remove)
    TextView bottomSheetRemoveView;

    private final BottomSheetBehavior behavior;
    private final View backdropView;

    ProfileBottomSheetViewHost(ViewGroup rootView, View backdropView) {
        // Binding must come first: bottomSheet is null until then and BottomSheetBehavior.from
        // needs it.
        ButterKnife.bind(this, rootView);
        behavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetCancelView.setOnClickListener(v -> hide());
        this.backdropView = backdropView;
        this.backdropView.setOnClickListener(v -> hide());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int state) {
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    hide();
                }
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });
    }

    private void show() {
        backdropView.setVisibility(View.VISIBLE);
        // The backdrop is raised before the sheet so that the sheet ends up on top of it.
        backdropView.bringToFront();
        bottomSheet.bringToFront();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    boolean isExpanded() {
        return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    void hide() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        backdropView.setVisibility(View.INVISIBLE);
    }

    void showBlockOption() {
        bottomSheetBlockView.setVisibility(View.VISIBLE);
        // Exactly one of block and remove is visible at a time; neither method changes cancel, so
        // it shows in both modes.
        bottomSheetRemoveView.setVisibility(View.GONE);
        show();
    }

    void showRemoveOption() {
        bottomSheetBlockView.setVisibility(View.GONE);
        bottomSheetRemoveView.setVisibility(View.VISIBLE);
        show();
    }

    // The names DiscoverPeopleFragment and DiscoverPeopleActivity call these by.
    void showBlockUser() { showBlockOption(); }
    void showRemoveFriend() { showRemoveOption(); }
    void showBlockUserBottomSheet() { showBlockOption(); }
    void showRemoveFriendBottomSheet() { showRemoveOption(); }
    void hideBottomSheet() { hide(); }
    boolean bottomSheetIsShown() { return isExpanded(); }
}
