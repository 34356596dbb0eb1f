package com.daldevo.friends;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.SettingsTabTest;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The friends tests' shared steps: a wait that fails if its condition never holds, discover people's search and profile (newer
 * and older screen), a block from the profile's menu, a block on player 1, the friend request sent, and the nearby switch's location ask and nearby player. */
public final class FriendSteps {

    /** Idles the main looper without moving its clock (StandInApp.waitFor's moving clock leaves discover people's search or profile
     * unshown now and then), up to 30 s, then fails if done still does not hold. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    static TextView withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Discover people's list, once it shows text. */
    static RecyclerView listShowing(Activity screen, String text) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.discover_people_recycler_view);
        waitFor(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 20000); return withText(list, text) != null; });
        return list;
    }

    static RecyclerView search(Activity screen, String name, String shown) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.search_users_edit_text)).setText(name);
        return listShowing(screen, shown);
    }

    /** Searches name and, once the results show, opens the found player's profile, whose button reads button. */
    static <A extends Activity> A openProfile(A screen, String name, int button) throws InterruptedException {
        StandInApp.tap((View) withText(search(screen, name, "Search results for \"" + name + "\""), name).getParent());
        waitFor(() -> screen.findViewById(R.id.modal_profile_button) != null && screen.findViewById(R.id.modal_profile_button).getVisibility() == View.VISIBLE
                && screen.getString(button).equals(((TextView) screen.findViewById(R.id.modal_profile_button)).getText().toString()));
        return screen;
    }

    /** The open profile's menu control is tapped, then Block in the sheet it raises, once the sheet has slid wholly into its screen. */
    static void blockFromTheMenu(Activity screen) throws InterruptedException {
        StandInApp.tap(screen.findViewById(R.id.modal_profile_menu_view));
        View block = screen.findViewById(R.id.profile_sheet_block), sheet = (View) block.getParent(), box = (View) sheet.getParent();
        assertTrue(StandInApp.waitFor(() -> sheet.getBottom() <= box.getHeight()));
        StandInApp.tap(block);
    }

    /** Player id blocks player 1 (the signed-in one), then the open profile's button is tapped and shows the server's message. */
    static void blockedTapShows(StandInServer server, Activity screen, long id, String message) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "blocks/1")
                .header("Authorization", "Bearer " + server.state().user(id).accessToken)
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        StandInApp.tap(screen.findViewById(R.id.modal_profile_button));
        waitFor(() -> withText(screen.getWindow().getDecorView(), message) != null);
    }

    /** Player 1 connects the device's address book (InviteContactsTest.AddressBook) on the discover people tab, which uploads it. */
    static MainBottomNavActivity connectAddressBook(StandInApp app) throws Exception {
        app.start().logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(InviteContactsTest.AddressBook.class, ContactsContract.AUTHORITY);
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, new DiscoverPeopleFragment()).commitNow();
        RecyclerView people = main.findViewById(R.id.discover_people_recycler_view);
        // Connect is tapped once the tab has loaded and the main looper has stayed idle for half a second (a row that the list
        // rebinds under a tap loses it); frames run while it uploads
        waitFor(() -> { people.measure(0, 0); people.layout(0, 0, 1080, 8000); return people.findViewById(R.id.connect) != null && withText(people, "alice") != null; });
        for (int i = 0, quiet = 0; quiet < 10 && i < 600; i++, Thread.sleep(50)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
        people.measure(0, 0); people.layout(0, 0, 1080, 8000);
        StandInApp.tap(people.findViewById(R.id.connect));
        assertTrue(StandInApp.waitFor(() -> app.server.state().user(1).contactsUploaded));
        return main;
    }

    /** Waits for the app to ask the server for a friend request to player id. */
    static void waitForRequestTo(StandInServer server, long id) throws InterruptedException {
        boolean[] sent = {false};
        waitFor(() -> {
            try {
                for (RecordedRequest r; !sent[0] && (r = server.requests().takeRequest(0, TimeUnit.MILLISECONDS)) != null; )
                    sent[0] = r.getMethod().equals("POST") && r.getPath().endsWith("friends/" + id + "/requests");
            } catch (InterruptedException e) { return false; }
            return sent[0];
        });
    }

    /** Turns the screen's nearby switch on, agrees to its location rationale and grants the location it asks for; the switch stays on. */
    public static void turnNearbyOn(Activity screen) throws InterruptedException {
        SwitchCompat nearby = screen.findViewById(R.id.settings_nearby_switch);
        SettingsTabTest.scrollToAndTap(nearby);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.We_use_Location_to_show_you_nearby_players_and_allow_you_to_add_them_as_friends_on_HQ),
                shadowOf(dialog).getMessage().toString());
        View ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(StandInApp.waitFor(() -> ok.getWidth() > 0)); // laid out on the dialog's first frame
        StandInApp.tap(ok);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[] {ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nearby.isChecked());
    }

    /** Discover people's list, once it shows carol, whom the device finds nearby, with its People nearby title. */
    public static RecyclerView listsCarolNearby(Activity screen) throws InterruptedException {
        RecyclerView list = listShowing(screen, "carol");
        assertNotNull(withText(list, screen.getString(R.string.People_nearby)));
        return list;
    }
}
