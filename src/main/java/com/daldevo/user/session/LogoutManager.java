/*
 * Ends the current user's session: logout signs out of Firebase Auth, releases the user repository
 * and stores an empty session. It then opens the login screen and clears the contacts-uploaded
 * flag and the push-token upload time.
 */
package com.daldevo.user.session;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.daldevo.friends.ContactsUploadPreferences;
import com.daldevo.login.LoginActivity;
import com.daldevo.push.PushPreferences;
import com.daldevo.user.UserRepository;
import com.daldevo.util.analytics.ClientEventReporter;

public class LogoutManager {

    private final Context context;
    private final SessionManager sessionManager;
    private final UserRepository userRepository;
    private final ContactsUploadPreferences contactsUploadPreferences;
    private final PushPreferences pushPreferences;

    LogoutManager(
            Context context,
            SessionManager sessionManager,
            UserRepository userRepository,
            ContactsUploadPreferences contactsUploadPreferences,
            PushPreferences pushPreferences) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
        this.contactsUploadPreferences = contactsUploadPreferences;
        this.pushPreferences = pushPreferences;
    }

    public void logout() {
        FirebaseAuth.getInstance().signOut();
        userRepository.release();
        // Logged before resetSession replaces the user id and tokens with empty values.
        ClientEventReporter.get().log("app_logout");
        // Persists an empty session and notifies session listeners; isUserLoggedIn returns false
        // from here on.
        sessionManager.resetSession();
        // The login screen is started before the two preference markers are reset.
        LoginActivity.start(context);
        resetPreferences();
    }

    private void resetPreferences() {
        contactsUploadPreferences.resetContactsHaveBeenUploaded();
        pushPreferences.resetPushTokenUploadedTime();
    }
}
