/*
 * Checks that the invite screen lists only the contacts who don't play and that Invite opens a
 * text message to that contact. AddressBook is the contacts provider that
 * FriendSteps.connectAddressBook registers under the contacts authority, so the app's contact
 * reads return CONTACTS. The test then opens InviteContactsActivity, waits for its single row,
 * taps the row's button and reads the intent the application started.
 */
package com.daldevo.friends;

import static com.daldevo.friends.FriendSteps.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import androidx.recyclerview.widget.RecyclerView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite screen lists the uploaded contacts who don't play (Erin, not Carol), and Invite opens a message to one. */
@RunWith(RobolectricTestRunner.class)
public class InviteContactsTest {

    /** The device's address book: two contacts with a phone number, Erin (no player's) and Carol (player carol's). */
    public static class AddressBook extends ContentProvider {
        /**
         * Each row holds a lookup key, a display name and a phone number, in that order, and query
         * maps the asked columns onto them.
         */
        static final String[][] CONTACTS = {{"np-1", "Erin Example", "+15555550123"}, {"np-2", "Carol Example", "+15555550104"}};
        @Override public boolean onCreate() { return true; }
        /**
         * Only the phone URI gets rows, and any other URI gets an empty cursor with the asked
         * columns. With args null both contacts come back, and otherwise only those whose lookup
         * key is among args, so args {"np-2"} yields only Carol.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) return c;
            for (String[] contact : CONTACTS) {
                if (args != null && !Arrays.asList(args).contains(contact[0])) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++)
                    row[i] = projection[i].equals("lookup") ? contact[0] : projection[i].equals("display_name") ? contact[1] : contact[2];
                c.addRow(row);
            }
            return c;
        }
        /**
         * The provider only serves reads, so insert returns null and delete and update report 0
         * rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    @Test
    public void aContactWhoDoesNotPlayIsListedAndInvited() throws Exception {
        FriendSteps.connectAddressBook(app);
        Application application = RuntimeEnvironment.getApplication();
        InviteContactsActivity screen = Robolectric.buildActivity(InviteContactsActivity.class,
                new Intent(application, InviteContactsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // One row is expected: Erin, since Carol's number belongs to a player.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        StandInApp.tap(list.getChildAt(0).findViewById(R.id.cta_button));
        // An array lets the lambda store the intent, and once it is found later polls take no
        // further intent.
        Intent[] sent = {null};
        waitFor(() -> sent[0] != null || (sent[0] = shadowOf(application).getNextStartedActivity()) != null);
        // The started intent carries the message itself as its EXTRA_INTENT extra.
        Intent message = sent[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // Erin's number, with its plus sign percent-encoded in the smsto URI.
        assertEquals("smsto:%2B15555550123", message.getDataString());
    }
}
