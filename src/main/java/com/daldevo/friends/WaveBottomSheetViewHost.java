/*
 * Runs the wave message sheet, a list of tappable messages sliding over a backdrop. The
 * constructor binds the views, makes cancel and backdrop taps hide the sheet, and builds one
 * WaveMessagesAdapter shared by both adapter fields. Whether the sheet is shown is read from the
 * sheet view's visibility, which show and hide set before their animations start.
 */
package com.daldevo.friends;

import com.daldevo.hq.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TextViewAnimations;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WaveBottomSheetViewHost {

    @BindView(R.id.wave_bottom_sheet)
    ViewGroup bottomSheet;
    @BindView(R.id.wave_cancel_view)
    View cancelView;
    @BindView(R.id.wave_recycler_view)
    RecyclerView recyclerView;

    public final WaveMessagesAdapter messagesAdapter;
    // The name the older InGameFriendsController reads the adapter by.
    final WaveMessagesAdapter adapter;
    private final View backdropView;

    WaveBottomSheetViewHost(ViewGroup rootView, View backdropView, WaveMessagesAdapter.WaveMessageViewHolder.WaveMessageClickListener messageClickListener) {
        ButterKnife.bind(this, rootView);
        cancelView.setOnClickListener(v -> hide());
        this.backdropView = backdropView;
        this.backdropView.setOnClickListener(v -> hide());

        messagesAdapter = new WaveMessagesAdapter(messageClickListener);
        // Both fields point at the same adapter, so updating messages through either one reaches
        // the same list.
        adapter = messagesAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        recyclerView.setAdapter(messagesAdapter);
    }

    boolean isVisible() {
        // Visibility flips as soon as hide starts, so this reports false during the 300 ms
        // slide-out.
        return bottomSheet.getVisibility() == View.VISIBLE;
    }

    // The names the older InGameFriendsController calls isVisible, hide and show by.
    boolean bottomSheetIsShown() { return isVisible(); }
    void hideBottomSheet() { hide(); }
    /**
     * The argument is not used.
     */
    void showBottomSheet(Object ignored) { show(); }

    public void hide() {
        backdropView.setVisibility(View.INVISIBLE);
        backdropView.startAnimation(TextViewAnimations.INSTANCE.createDefaultFadeOut());
        bottomSheet.setVisibility(View.INVISIBLE);
        bottomSheet.startAnimation(TextViewAnimations.INSTANCE.createSlideOut(bottomSheet.getHeight(), 300L));
    }

    void show() {
        backdropView.setVisibility(View.VISIBLE);
        backdropView.startAnimation(TextViewAnimations.INSTANCE.createDefaultFadeIn());
        bottomSheet.setVisibility(View.VISIBLE);
        bottomSheet.startAnimation(TextViewAnimations.INSTANCE.createSlideInOvershoot(bottomSheet.getHeight(), 300L));
    }
}
