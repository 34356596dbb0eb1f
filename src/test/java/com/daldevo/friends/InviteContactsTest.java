package com.daldevo.friends;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StandInServer;
import com.daldevo.hq.R;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F4: the invite screen lists the uploaded contacts who don't play, and Invite opens a message to one. */
@RunWith(RobolectricTestRunner.class)
public class InviteContactsTest {

    /** The device's address book: one contact, Erin, with a phone number. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) return c;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++)
                row[i] = projection[i].equals("lookup") ? "np-1" : projection[i].equals("display_name") ? "Erin Example" : "+15555550123";
            c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final StandInServer server = new StandInServer();

    @After
    public void stop() throws Exception { server.stop(); System.clearProperty("hq.api.url"); }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aContactWhoDoesNotPlayIsListedAndInvited() throws Exception {
        System.setProperty("hq.api.url", server.start().url());
        server.state().user(1).contactsUploaded = true;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        app.getSharedPreferences("com.daldevo.hq.session", 0).edit()
                .putString("accessToken", server.state().user(1).accessToken).putLong("userId", 1).commit();
        InviteContactsActivity screen = Robolectric.buildActivity(InviteContactsActivity.class,
                new Intent(app, InviteContactsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0); list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.cta_button).performClick();
        Intent[] sent = {null};
        waitFor(() -> sent[0] != null || (sent[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent message = sent[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("smsto:%2B15555550123", message.getDataString());
    }
}
