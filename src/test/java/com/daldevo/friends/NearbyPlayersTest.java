package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.NearbyDeviceShadow;
import com.daldevo.MainActivity;
import com.daldevo.SettingsActivity;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Nearby players, older form: from the older main screen, the settings' nearby switch asks for location through its dialog; discover people then lists the player the device finds nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NearbyDeviceShadow.class, instrumentedPackages = "com.google.android.gms.nearby")
public class NearbyPlayersTest {

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    /** From the older main screen, the settings' nearby switch is turned on, carol's phone advertises her, and discover people lists
     * her nearby. */
    private RecyclerView carolListedNearby() throws Exception {
        app.start("nearby", "true").logInOlder();
        // the older main screen saves the player and the config, then its settings button opens settings
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.text_view_username)).length() > 0);
        main.startSettingsActivity(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_nearby_switch).getVisibility());
        turnNearbyOn(settings);

        // carol's phone nearby advertises her as the app does: the JSON of her partial user
        NearbyDeviceShadow.advertisedByAnother = "{\"avatarUrl\":\"" + app.server.url() + "media/avatars/4.png\",\"username\":\"carol\",\"userId\":4}";
        StandInApp.tap(main.findViewById(R.id.friends_button));
        return listsCarolNearby(Robolectric.buildActivity(DiscoverPeopleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    @Test
    public void turningNearbyOnAsksForLocationThenListsTheNearbyPlayer() throws Exception {
        RecyclerView list = carolListedNearby();
        // not yet a friend (friends/me/all): her row offers to add her
        assertEquals(View.VISIBLE, ((View) withText(list, "carol").getParent()).findViewById(R.id.nearby_add_button).getVisibility());
    }

    @Test
    public void addingTheNearbyPlayerShowsTheRequestAsSent() throws Exception {
        RecyclerView list = carolListedNearby();
        StandInApp.tap(((View) withText(list, "carol").getParent()).findViewById(R.id.nearby_add_button));
        waitForRequestTo(app.server, 4);
        // the row follows the sent request: Requested replaces Add
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 20000);
            return ((View) withText(list, "carol").getParent()).findViewById(R.id.nearby_requested_button).getVisibility() == View.VISIBLE; });
    }
}
