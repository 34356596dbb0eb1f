/*
 * Caches the logged-in user's HQUser as JSON in UserPreferences, supplying the load, save, reset
 * and default hooks that BaseCachingRepository calls. The user id is read from SessionManager
 * once, at construction. An instance therefore keeps reading and writing that user's entry even if
 * the session changes later.
 */
package com.daldevo.user;

import com.google.gson.Gson;
import com.daldevo.common.BaseCachingRepository;
import com.daldevo.model.HQUser;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.Asserts;
import com.daldevo.util.StringUtils;

public class UserRepository extends BaseCachingRepository<HQUser> {

    private final UserPreferences userPreferences;
    private final long userId;
    private final Gson gson;

    public UserRepository(UserPreferences userPreferences, Gson gson, SessionManager sessionManager) {
        this.userPreferences = userPreferences;
        this.userId = sessionManager.getUserId();
        this.gson = gson;
    }

    @Override
    protected HQUser cachedItem() {
        String userJson = userPreferences.getUserJson(userId);
        // An absent entry comes back as an empty string, which maps to HQUser.EMPTY instead of
        // being parsed by Gson.
        return StringUtils.isNonEmpty(userJson) ?
                gson.fromJson(userJson, HQUser.class) :
                HQUser.EMPTY;
    }

    @Override
    protected HQUser defaultItem() {
        return HQUser.EMPTY;
    }

    @Override
    protected void reset() {
        userPreferences.removeUser(userId);
    }

    @Override
    protected void saveItem(HQUser user) {
        // Checks that the user being saved matches the id this repository was built for, so one
        // user's data is not stored under another's key.
        Asserts.INSTANCE.assertTrue(userId == user.userId());
        userPreferences.setUserJson(userId, gson.toJson(user));
    }

    public void saveAvatar(String avatarUrl) {
        // Takes the latest user, copies it with only avatarUrl replaced, and saves the copy.
        getLast()
                .map((user) -> user.toBuilder().avatarUrl(avatarUrl).build())
                .subscribe(this::save);
    }

    public HQUser getCachedUser() {
        // Blocks the calling thread until get() emits its first user.
        return get().blockingFirst();
    }

}
