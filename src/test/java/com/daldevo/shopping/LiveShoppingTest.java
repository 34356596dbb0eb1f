package com.daldevo.shopping;

import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;

import android.widget.TextView;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** G10: launchShopping opens the live shopping screen; the show's product offer reaches the shopping modal. */
@RunWith(RobolectricTestRunner.class)
public class LiveShoppingTest {

    private final LiveShow show = new LiveShow("shopping");

    @Before
    public void start() throws Exception { show.start("delayMs", "300"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void theProductOfferShowsInTheShoppingModal() throws Exception {
        ShoppingActivity shopping = show.open(ShoppingActivity.class, ShoppingLauncherKtKt::launchShopping);
        waitFor(() -> shopping.findViewById(ViewIds.productTitle) != null && ((TextView) shopping.findViewById(ViewIds.productTitle)).length() > 0);
        TextView title = shopping.findViewById(ViewIds.productTitle);
        assertNotNull("the product offer opens the shopping modal", title);
        assertEquals("Stand-in T-shirt", title.getText().toString());
    }
}
