/*
 * Registers new players through the real register screen against a StandInApp backend, with the
 * device gallery replaced by a shadow that returns a fixed photo. register() runs the phone
 * verification directly over HTTP to get a verification id. It then builds RegisterUserActivity
 * with that id as if the phone step had passed it, optionally picks the photo, types the username
 * and taps next. It returns once the referrals screen has been started. The tests then check the
 * server's State for the user's phone, the stored avatar bytes, or an empty avatar when the
 * backend is told to reject uploads.
 */
package com.daldevo.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import com.daldevo.StandInApp;
import com.daldevo.hq.R;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import io.reactivex.Observable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/** A verified new number registers a free username on the register screen and goes on to referrals. There a photo chosen
 * from the gallery is uploaded as the new player's avatar (multipart users/me/avatar); when the server refuses it the upload ends
 * (its progress hides) and registration goes on without an avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AvatarUploadTest.GalleryWithAPhoto.class, instrumentedPackages = "com.miguelbcr.ui.rx_paparazzo2")
public class AvatarUploadTest {

    /**
     * Fixed content written as the picked photo; the avatar test looks for exactly these bytes
     * inside what the server stored.
     */
    static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x01, 0x02, 0x03};

    /** The device's gallery: the player picks one photo. */
    @Implements(RxPaparazzo.SingleSelectionBuilder.class)
    public static class GalleryWithAPhoto {
        /**
         * Stands in for usingGallery so no picker opens: it writes PHOTO to the app cache as
         * picked.jpg and emits a single RESULT_OK response carrying that file as image/jpeg.
         */
        @Implementation
        protected Observable<Response<Object, FileData>> usingGallery() throws Exception {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
            Files.write(photo.toPath(), PHOTO);
            return Observable.just(new Response<>(null, new FileData(photo, false, "picked.jpg", "image/jpeg"), Activity.RESULT_OK));
        }
    }

    private final StandInApp app = new StandInApp();

    @After
    public void stop() throws Exception { app.stop(); }

    private String post(String path, String json) throws Exception {
        Request r = new Request.Builder().url(app.server.url() + path).post(RequestBody.create(MediaType.get("application/json"), json)).build();
        return new OkHttpClient().newCall(r).execute().body().string();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue(StandInApp.waitFor(done));
    }

    /** Registers a new player named name, with a photo picked from the gallery or none, from a verified number without an account (as
     * the phone step leaves it) up to the next screen (backend: StandInApp.start's pairs). */
    private RegisterUserActivity register(String name, boolean photo, String... backend) throws Exception {
        // The backend is started here rather than in a @Before because each test passes its own
        // backend pairs, such as rejectAvatar.
        app.start(backend);
        // The regex keeps only the verificationId value from the JSON reply; if the reply has no
        // such field, replaceAll leaves the whole body unchanged.
        String id = post("verifications", "{\"phone\":\"+15555550124\"}").replaceAll(".*\"verificationId\":\"([^\"]+)\".*", "$1");
        // Sending back the server's latest code for this number makes the verification succeed, so
        // the id can be used as the verification token.
        post("verifications/" + id, "{\"code\":\"" + app.server.state().lastCode("+15555550124") + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterUserActivity.class).putExtra("verification_token", id);
        RegisterUserActivity register = Robolectric.buildActivity(RegisterUserActivity.class, intent).setup().get();
        if (photo) pickAPhoto(register);
        ((EditText) register.findViewById(R.id.username)).setText(name);
        // Next is only enabled once the username is accepted, so the test waits for that instead
        // of tapping at once.
        waitFor(() -> register.findViewById(R.id.next_button).isEnabled());
        assertEquals(View.GONE, register.findViewById(R.id.progress_bar).getVisibility());
        StandInApp.tap(register.findViewById(R.id.next_button));
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(ReferralsActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        return register;
    }

    /**
     * Taps the avatar and idles the main looper so the popup menu shows. The popup is not in the
     * activity's view tree, so its list is found through WindowManagerGlobal's internal list of
     * root views, taking the last one.
     */
    private static void pickAPhoto(RegisterUserActivity register) throws Exception {
        StandInApp.tap(register.findViewById(R.id.user_image));
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar menu is a popup window: its list is in the last window shown; item 1 is "Choose from Photos".
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        ListView menu = find(windows.get(windows.size() - 1));
        StandInApp.tap(menu.getChildAt(1));
        // The plus image hides once a photo is set, which marks the pick as done.
        waitFor(() -> register.findViewById(R.id.upload_avatar_plus_image_view).getVisibility() == View.GONE);
    }

    @Test
    public void aFreeUsernameRegistersAndOpensReferrals() throws Exception {
        register("newplayer", false);
        assertEquals("+15555550124", app.server.state().byUsername("newplayer").phone);
    }

    @Test
    public void aPhotoFromTheGalleryBecomesTheNewPlayersAvatar() throws Exception {
        register("newface", true);
        waitFor(() -> !app.server.state().byUsername("newface").avatarUrl.isEmpty()); // sent once the account exists
        String avatar = app.server.state().byUsername("newface").avatarUrl;
        assertTrue(avatar, avatar.startsWith(app.server.url() + "media/avatars/up-"));
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        // ISO-8859-1 maps every byte to exactly one char, so contains() checks for the raw photo
        // bytes anywhere in the stored body, whatever surrounds them.
        assertTrue(new String(stored, StandardCharsets.ISO_8859_1).contains(new String(PHOTO, StandardCharsets.ISO_8859_1)));
    }

    @Test
    public void aRejectedPhotoEndsTheUploadAndRegistrationGoesOn() throws Exception {
        RegisterUserActivity register = register("noface", true, "rejectAvatar", "true");
        // The progress view hiding marks the refused upload as finished; the account still exists,
        // with an empty avatar URL.
        waitFor(() -> register.findViewById(R.id.uploadProgess).getVisibility() == View.GONE);
        assertEquals("", app.server.state().byUsername("noface").avatarUrl);
    }

    /**
     * Depth-first search returning the first ListView in v's tree, or null if there is none; for a
     * view that is not a ViewGroup the loop stops before its first step.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
