package com.daldevo.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import com.daldevo.MainBottomNavActivity;
import com.daldevo.StandInApp;
import com.daldevo.friends.DiscoverPeopleFragment;
import com.daldevo.hq.R;
import com.daldevo.trivia.TriviaActivity;
import com.google.firebase.messaging.RemoteMessage;
import java.time.Instant;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push reaching the messaging service is shown, and its tap opens the screen its type names: discover people for a
 * friends push, the live show for a show-time push; the shown push is counted in Datadog. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final StandInApp app = new StandInApp();

    @Before
    public void start() throws Exception { app.start().logIn(); }

    @After
    public void stop() throws Exception { app.stop(); }

    /** Delivers a push of the given type and returns the intent its notification's tap starts. */
    private static Intent pushAndTap(String type) {
        Robolectric.setupService(HQFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("hq@fcm")
                .addData("type", type).addData("contentTitle", "Title").addData("contentText", "Text")
                .addData("sentAt", Instant.now().toString()).build());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Text", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }

    /** The shown push reaches Datadog (the stand-in), though it comes before any config. */
    @Test
    public void aShownPushIsSentAsADatadogSeries() throws Exception {
        app.onWifi(); // Robolectric's default network has no type name, which each series is tagged with
        pushAndTap("friendsLink");
        assertTrue(StandInApp.waitFor(() -> app.server.state().metrics().contains("push.notification.shown")));
    }

    @Test
    public void aFriendsLinkPushOpensDiscoverPeople() {
        Intent tap = pushAndTap("friendsLink");
        assertEquals(MainBottomNavActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("open_discover_people", false));
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class, tap).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DiscoverPeopleFragment);
    }

    @Test
    public void aShowTimePushTapJoinsTheLiveShowEvenIfJoinedBefore() throws Exception {
        app.server.state().startShow("trivia");
        // Joined once already (as the game screen saves it): the lobby alone would not join it again.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("last_broadcast_id", app.server.state().broadcastId()).commit();
        MainBottomNavActivity main = Robolectric.buildActivity(MainBottomNavActivity.class, pushAndTap("showTime")).setup().get();
        assertTrue(StandInApp.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null));
        assertEquals(TriviaActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aPushOfNoKnownTypeOpensTheDefaultScreen() {
        Intent tap = pushAndTap("somethingNew");
        assertEquals(MainBottomNavActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("from_push", false));
        assertEquals("uncategorized", tap.getStringExtra("push_type"));
    }
}
