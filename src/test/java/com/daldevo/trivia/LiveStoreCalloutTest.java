package com.daldevo.trivia;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.viewids.ViewIds;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** In-game store callout: during a live show the callout offers store items; a confirmed one is bought for the server's coins. */
@RunWith(RobolectricTestRunner.class)
public class LiveStoreCalloutTest {

    private final LiveShow show = new LiveShow();

    /**
     * The name, value pairs become backend properties: the callout extra, a single question and
     * 2000 ms per question.
     */
    @Before
    public void start() throws Exception { show.start("extras", "callout", "questions", "1", "questionMs", "2000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void aConfirmedCalloutItemIsBoughtForCoins() throws Exception {
        TriviaActivity trivia = LiveShow.join();
        View callout = trivia.findViewById(ViewIds.calloutView);
        waitFor(callout::isShown);
        assertEquals("Running low?", ((TextView) trivia.findViewById(ViewIds.calloutTitleView)).getText().toString());
        ViewGroup items = trivia.findViewById(ViewIds.calloutItemsView);
        assertEquals(2, items.getChildCount());

        tap(items.getChildAt(0));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ViewIds.nameView) != null); // the confirmation, not another show dialog
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1 Extra Life", ((TextView) confirm.findViewById(ViewIds.nameView)).getText().toString());
        tap(confirm.findViewById(ViewIds.confirmationButton));
        // Waits on both the balance and the callout hiding, so the asserts below don't race the
        // server's reply or the view update.
        waitFor(() -> show.server.state().coins() == 400 && !callout.isShown());
        assertEquals(400, show.server.state().coins());
        assertEquals(2, show.server.state().user(1).item("extra-life"));
        assertFalse(callout.isShown());
        assertFalse(confirm.isShowing());
    }
}
