package com.daldevo.lobby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.viewids.ViewIds;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M3 and M4: the lobby's subscribe button opts in to a show; a tap on a show's card opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class LobbySubscribeTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(StandInApp.waitFor(done));
    }

    private View firstCard(MainBottomNavActivity main, int childId) {
        RecyclerView list = main.findViewById(ViewIds.scheduleRecyclerView);
        if (list == null) return null;
        list.measure(0, 0); list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(childId);
            if (v != null && v.getVisibility() == View.VISIBLE) return v;
        }
        return null;
    }

    private static MainBottomNavActivity lobby() {
        return Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
    }

    @Test
    public void subscribeOptsInToTheShow() throws Exception {
        app.server.state().user(1).optIns.replaceAll((k, v) -> false);
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.subscribeButton) != null);
        firstCard(main, ViewIds.subscribeButton).performClick();
        waitFor(() -> app.server.state().user(1).optIns.containsValue(true));
    }

    @Test
    public void aShowCardOpensItsDetailWhereUnsubscribeOptsOut() throws Exception {
        MainBottomNavActivity main = lobby();
        waitFor(() -> firstCard(main, ViewIds.scheduleTextView) != null);
        RecyclerView list = main.findViewById(ViewIds.scheduleRecyclerView);
        View card = null;
        for (int i = 0; i < list.getChildCount() && card == null; i++)
            if (list.getChildAt(i).findViewById(ViewIds.scheduleTextView) != null) card = list.getChildAt(i);
        card.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        ShowDetailActivity screen = Robolectric.buildActivity(ShowDetailActivity.class, detail).setup().get();
        View unsubscribe = screen.findViewById(ViewIds.showDetailUnsubscribeButton);
        waitFor(() -> unsubscribe.getVisibility() == View.VISIBLE);
        unsubscribe.performClick();
        waitFor(() -> app.server.state().user(1).optIns.containsValue(false));
    }
}
