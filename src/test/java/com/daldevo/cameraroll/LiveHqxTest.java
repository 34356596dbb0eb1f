package com.daldevo.cameraroll;

import static com.daldevo.StandInApp.tap;
import static com.daldevo.StandInApp.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.OutputStream;
import java.util.ArrayList;
import app.viewids.ViewIds;
import com.daldevo.trivia.LiveShow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

/** HqxLauncher opens the photo show screen; the show's photo vote reaches the swipe stack. */
@RunWith(RobolectricTestRunner.class)
public class LiveHqxTest {

    private final LiveShow show = new LiveShow("heart");

    @Before
    public void start() throws Exception { show.start("delayMs", "3000"); }

    @After
    public void stop() throws Exception { show.stop(); }

    @Test
    public void thePhotoVoteFillsTheSwipeStack() throws Exception {
        HQXActivity hqx = show.open(HQXActivity.class, HqxLauncherKt::startHQXActivity);
        waitFor(() -> hqx.findViewById(ViewIds.roundPhotoStack) != null && ((RecyclerView) hqx.findViewById(ViewIds.roundPhotoStack)).getAdapter().getItemCount() > 0);
        RecyclerView stack = hqx.findViewById(ViewIds.roundPhotoStack);
        assertEquals(4, stack.getAdapter().getItemCount());
    }

    /** After the photo upload (Play, the camera roll, a photo) Boost shows; one tap with coins for ten buys one boost, and the
     * balance the purchase brings buys no more. */
    @Test
    public void oneTapOnTheBoostBuysOneBoost() throws Exception {
        photosInTheRoll(1);
        HQXActivity hqx = Robolectric.buildActivity(HQXActivity.class, LiveShow.lobbyJoin()).setup().get();
        RecyclerView cameraRoll = theCameraRoll(hqx);
        View roll = hqx.findViewById(ViewIds.photoRoll);
        assertTrue(waitFor(() -> cameraRoll.getChildCount() > 0));
        tap(cameraRoll.getChildAt(0));
        View boost = hqx.findViewById(ViewIds.hqxRoundBoostButton);
        assertTrue(waitFor(() -> boost.isEnabled() && boost.isShown() && !roll.isShown()));
        tap(boost);
        assertTrue(waitFor(() -> LiveShow.shows(hqx, "450")));
        assertFalse(hqx.findViewById(ViewIds.hqxRoundBoostButtonProgressBar).isShown());
        assertEquals(1, show.server.state().user(1).item("heart-boost"));
    }

    /** A photo placed first in its round shows the 1st ribbon in the first place colour. */
    @Test
    public void aFirstPlacePhotoShowsItsRibbon() throws Exception {
        System.setProperty("backend.extras", "ribbon");
        System.setProperty("backend.delayMs", "500");
        HQXActivity hqx = show.open(HQXActivity.class, HqxLauncherKt::startHQXActivity);
        assertTrue(waitFor(() -> hqx.findViewById(ViewIds.hqxPhotoRoundResultsRibbon) != null
                && ((TextView) hqx.findViewById(ViewIds.hqxPhotoRoundResultsRibbon)).length() > 0));
        TextView ribbon = hqx.findViewById(ViewIds.hqxPhotoRoundResultsRibbon);
        assertEquals("1st", ribbon.getText().toString());
        assertNotNull(ribbon.getBackgroundTintList());
        assertEquals(hqx.getColor(R.color.hqx_ribbon_1st), ribbon.getBackgroundTintList().getDefaultColor());
    }

    /** The camera roll opened again after one of its two photos is gone shows the one left. */
    @Test
    public void theCameraRollOpenedAgainShowsThePhotosLeft() throws Exception {
        Uri gone = photosInTheRoll(2)[0];
        HQXActivity hqx = Robolectric.buildActivity(HQXActivity.class, LiveShow.lobbyJoin()).setup().get();
        RecyclerView cameraRoll = theCameraRoll(hqx);
        assertTrue(waitFor(() -> cameraRoll.getChildCount() == 2));
        ArrayList<View> close = new ArrayList<>();
        hqx.findViewById(ViewIds.hqxCameraRollToolbar).findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(close.get(0));
        assertTrue(waitFor(() -> !cameraRoll.isShown()));
        RuntimeEnvironment.getApplication().getContentResolver().delete(gone, null, null);
        Thread.sleep(400); // past the roll button's 250 ms click throttle
        tap(shown(hqx, ViewIds.photoRoll));
        assertTrue(waitFor(() -> cameraRoll.isShown() && cameraRoll.getChildCount() == 1));
    }

    /** A photo in the roll that is no picture: tapping it sends nothing and crashes nothing, and the roll stays. */
    @Test
    public void aPhotoThatIsNoPictureSendsNothing() throws Exception {
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(photosInTheRoll(1)[0], "wt")) {
            out.write("no picture".getBytes());
        }
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device: no bitmap from it
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            HQXActivity hqx = Robolectric.buildActivity(HQXActivity.class, LiveShow.lobbyJoin()).setup().get();
            RecyclerView cameraRoll = theCameraRoll(hqx);
            assertTrue(waitFor(() -> cameraRoll.getChildCount() == 1));
            tap(cameraRoll.getChildAt(0));
            long end = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > end || crash[0] != null);
            assertNull(crash[0]);
            assertTrue(cameraRoll.isShown());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Opens the camera roll as the player does: Play, then the roll button; gives its grid. */
    private static RecyclerView theCameraRoll(HQXActivity hqx) throws Exception {
        tap(shown(hqx, ViewIds.hqxRoundButtonText));
        tap(shown(hqx, ViewIds.photoRoll));
        return (RecyclerView) shown(hqx, ViewIds.hqxCameraRollGrid);
    }

    /** Grants the camera and storage permissions and puts that many small JPEG photos in the device's camera roll. */
    private static Uri[] photosInTheRoll(int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentResolver photos = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues jpeg = new ContentValues();
        jpeg.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri[] added = new Uri[count];
        for (int i = 0; i < count; i++)
            try (OutputStream out = photos.openOutputStream(added[i] = photos.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, jpeg))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        return added;
    }

    /** The view of that id once it shows. */
    private static View shown(HQXActivity hqx, int id) throws Exception {
        assertTrue(waitFor(() -> hqx.findViewById(id) != null && hqx.findViewById(id).isShown()));
        return hqx.findViewById(id);
    }
}
