package com.daldevo.friends;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.FacebookEventsShadow;
import com.daldevo.NearbyDeviceShadow;
import com.daldevo.MainActivity;
import com.daldevo.SettingsActivity;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** F5 (older form): from the older main screen, the settings' nearby switch asks for location through its dialog; discover people then lists the player the device finds nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacebookEventsShadow.class, NearbyDeviceShadow.class}, instrumentedPackages = "com.google.android.gms.nearby")
public class NearbyPlayersTest {

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); System.clearProperty("backend.nearby"); System.clearProperty("backend.minVersion"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    private static TextView withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void turningNearbyOnAsksForLocationThenListsTheNearbyPlayer() throws Exception {
        System.setProperty("backend.nearby", "true");
        System.setProperty("backend.minVersion", "1.17.1"); // the older screens' own version
        System.setProperty("hq.api.url", server.start().url());
        com.daldevo.user.session.SessionManager.getInstance().setSession(new com.daldevo.user.session.UserSession(
                server.state().user(1).username, 1, false, server.state().user(1).accessToken, ""));
        // the older main screen saves the player and the config, then its settings button opens settings
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitFor(() -> ((TextView) main.findViewById(R.id.text_view_username)).length() > 0);
        main.startSettingsActivity(null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SwitchCompat nearby = settings.findViewById(R.id.settings_nearby_switch);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, nearby.getVisibility());
        nearby.setChecked(true);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        assertArrayEquals(new String[] {ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nearby.isChecked());

        // carol's phone nearby advertises her as the app does: the JSON of her partial user
        NearbyDeviceShadow.advertisedByAnother = "{\"avatarUrl\":\"" + server.url() + "media/avatars/4.png\",\"username\":\"carol\",\"userId\":4}";
        main.findViewById(R.id.friends_button).performClick();
        DiscoverPeopleActivity discover = Robolectric.buildActivity(DiscoverPeopleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = discover.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 20000); return withText(list, "carol") != null; });
        assertNotNull(withText(list, discover.getString(R.string.People_nearby)));
        // not yet a friend (friends/me/all): her row offers to add her
        assertEquals(View.VISIBLE, ((View) withText(list, "carol").getParent()).findViewById(R.id.nearby_add_button).getVisibility());
    }
}
