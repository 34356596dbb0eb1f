/*
 * Runs a live shopping show through LiveShow, which starts the show with delayMs 300 before each
 * test and opens ShoppingActivity through launchShopping. One test waits for the product offer's
 * title in the modal. The other buys, closes the checkout unpaid, and checks that the purchase is
 * started, cancelled and started again over the socket. The checkout fragment is found by its tag
 * each time.
 */
package com.daldevo.shopping;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.viewids.ViewIds;
import java.util.ArrayList;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** launchShopping opens the live shopping screen; the show's product offer reaches the shopping modal; Buy opens the
 * shop's checkout, which closed unpaid sends the purchase as cancelled, and Buy opens a new one. */
@RunWith(RobolectricTestRunner.class)
public class LiveShoppingTest {

    private final LiveShow show = new LiveShow("shopping");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void theProductOfferShowsInTheShoppingModal() throws Exception {
        ShoppingActivity shopping = show.open(ShoppingActivity.class, ShoppingLauncherKt::launchShopping);
        waitFor(() -> shopping.findViewById(ViewIds.productTitle) != null && ((TextView) shopping.findViewById(ViewIds.productTitle)).length() > 0);
        TextView title = shopping.findViewById(ViewIds.productTitle);
        assertNotNull("the product offer opens the shopping modal", title);
        assertEquals("Stand-in T-shirt", title.getText().toString());
    }

    @Test
    public void aCheckoutClosedUnpaidIsCancelledAndBuyWorksAgain() throws Exception {
        System.setProperty("backend.delayMs", "5000"); // the show ends 15 s after its offer
        System.setProperty("backend.extras", "none");
        ShoppingActivity shopping = show.open(ShoppingActivity.class, ShoppingLauncherKt::launchShopping);
        View buy = shopping.findViewById(ViewIds.productBuy);
        // Buy is tapped only once it is shown with its label, that is, once the offer has reached
        // the modal.
        waitFor(() -> buy.isShown() && ((TextView) buy).length() > 0);
        tap(buy);
        assertTrue(waitFor(() -> checkout(shopping) != null && show.app.sent("productPurchaseStarted")));
        ArrayList<View> close = new ArrayList<>();
        // The checkout's Close control is found by its content description, not by an id.
        checkout(shopping).requireView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(close.get(0)); // closed before paying
        assertTrue(waitFor(() -> show.app.sent("productPurchaseCancelled") && checkout(shopping) == null));
        tap(buy);
        // The second Buy must send its own productPurchaseStarted, so the server ends up holding
        // two such messages.
        assertTrue(waitFor(() -> checkout(shopping) != null && show.server.state().socketMessages().stream()
                .filter(m -> m.contains("\"type\":\"productPurchaseStarted\"")).count() == 2));
    }

    /**
     * Returns null while no checkout is shown, which is how the test detects that the checkout
     * closed.
     */
    private static DialogFragment checkout(ShoppingActivity shopping) {
        return (DialogFragment) shopping.getSupportFragmentManager().findFragmentByTag("zenvoVo");
    }
}
