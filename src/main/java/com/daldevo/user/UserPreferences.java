/*
 * Stores one JSON string per user in the private preferences file com.daldevo.hq.users, keyed by
 * the user id written as a decimal string; user 42 is stored under key "42".
 */
package com.daldevo.user;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

    private final SharedPreferences sharedPreferences;

    public UserPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("com.daldevo.hq.users", Context.MODE_PRIVATE);
    }

    public String getUserJson(long userId) {
        // Returns an empty string when nothing is stored for that id.
        return sharedPreferences.getString(String.valueOf(userId), "");
    }

    public void removeUser(long userId) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit()
                .remove(String.valueOf(userId))
                .apply();
    }

    public void setUserJson(long userId, String userJson) {
        sharedPreferences.edit()
                .putString(String.valueOf(userId), userJson)
                .apply();
    }

}
