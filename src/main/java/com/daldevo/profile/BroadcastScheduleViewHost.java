/*
 * Drives the schedule card's four bound views (watch button, next-game label, time label, prize
 * label) into one of four states: live, scheduled, not scheduled, or load error. Each state method
 * sets text and visibility on the views it uses, so callers can switch between states in any
 * order. A fifth method shows a red snack bar when a broadcast is full. The views are filled by
 * ButterKnife in the constructor, so no state method may run before construction finishes.
 */
package com.daldevo.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevo.hq.R;

import com.daldevo.injection.AppObjectGraph;
import com.daldevo.libs.strings.HQStrings;
import com.daldevo.util.StringUtils;
import com.daldevo.util.UIUtils;

public final class BroadcastScheduleViewHost {

    private final ViewGroup container;
    /**
     * Localized text provider, taken from the app-wide object graph once per host.
     */
    private final HQStrings strings;

    @BindView(R.id.watch_button) public Button watchButton;
    @BindView(R.id.next_game_label) public TextView nextGameLabel;
    @BindView(R.id.next_time_label) public TextView nextTimeLabel;
    @BindView(R.id.prize_amount_label) public TextView prizeAmountLabel;

    /**
     * The container must hold all four ids; binding fails at construction if one is missing or has
     * the wrong widget type.
     */
    public BroadcastScheduleViewHost(ViewGroup container) {
        this.container = container;
        this.strings = AppObjectGraph.get().getHQStrings();
        ButterKnife.bind(this, container);
    }

    /**
     * The snack bar is attached to the card's container, so it appears within that view's window.
     */
    public void broadcastAtCapacity() {
        UIUtils.showRedSnackBar(strings.This_party_is_at_capacity_Try_again_in_a_few(), container);
    }

    /**
     * GONE removes the next-game label from layout, while INVISIBLE keeps the prize label's and
     * button's space, so the rest of the card does not shift.
     */
    public void setBroadcastIsLive() {
        nextGameLabel.setVisibility(View.GONE);
        nextTimeLabel.setVisibility(View.VISIBLE);
        prizeAmountLabel.setVisibility(View.INVISIBLE);
        watchButton.setVisibility(View.VISIBLE);
        nextTimeLabel.setText(strings.b_Game_now_live_b());
    }

    /**
     * Null prize or time becomes empty text rather than being passed to setText; the "next game"
     * heading is upper-cased at runtime.
     */
    public void setBroadcastIsScheduled(String prizeAmount, String time) {
        nextGameLabel.setText(strings.Next_Game().toUpperCase());
        nextGameLabel.setVisibility(View.VISIBLE);
        nextTimeLabel.setText(StringUtils.emptyIfNull(time));
        nextTimeLabel.setVisibility(View.VISIBLE);
        prizeAmountLabel.setText(StringUtils.emptyIfNull(prizeAmount));
        prizeAmountLabel.setVisibility(View.VISIBLE);
        watchButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Same layout as the error state; only the time label's message differs.
     */
    public void setBroadcastNotScheduled() {
        nextGameLabel.setVisibility(View.GONE);
        nextTimeLabel.setText(strings.b_No_games_scheduled_b());
        nextTimeLabel.setVisibility(View.VISIBLE);
        prizeAmountLabel.setVisibility(View.INVISIBLE);
        watchButton.setVisibility(View.INVISIBLE);
    }

    public void setErrorLoadingSchedule() {
        nextGameLabel.setVisibility(View.GONE);
        nextTimeLabel.setText(strings.b_Error_loading_schedule_b());
        nextTimeLabel.setVisibility(View.VISIBLE);
        prizeAmountLabel.setVisibility(View.INVISIBLE);
        watchButton.setVisibility(View.INVISIBLE);
    }

}
