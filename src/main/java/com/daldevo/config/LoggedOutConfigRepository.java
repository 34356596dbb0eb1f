/*
 * Caches a LoggedOutConfig as JSON in SharedPreferences through the BaseCachingRepository
 * lifecycle: start reads it back with cachedItem, save writes it with saveItem, and
 * LoggedOutConfig.DEFAULT is used when nothing is stored.
 */
package com.daldevo.config;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.daldevo.common.BaseCachingRepository;
import com.daldevo.model.config.LoggedOutConfig;
import com.daldevo.util.StringUtils;

public class LoggedOutConfigRepository
        extends BaseCachingRepository<LoggedOutConfig> {

    private static final String LOGGED_OUT_CONFIG = "logged_out_config";

    private final Gson gson;
    private final SharedPreferences sharedPreferences;

    public LoggedOutConfigRepository(final SharedPreferences sharedPreferences,
                                     final Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    protected LoggedOutConfig cachedItem() {
        // A missing key yields the empty string, which takes the defaultItem branch; malformed
        // JSON throws here, and onErrorReturnItem in start turns that into defaultItem.
        final String result =
                sharedPreferences.getString(LOGGED_OUT_CONFIG, "");

        return StringUtils.isNonEmpty(result) ?
                gson.fromJson(result, LoggedOutConfig.class) :
                defaultItem();
    }

    @Override
    protected LoggedOutConfig defaultItem() {
        return LoggedOutConfig.DEFAULT;
    }

    @Override
    protected void saveItem(LoggedOutConfig item) {
        sharedPreferences.edit()
                .putString(LOGGED_OUT_CONFIG, gson.toJson(item))
                .apply();
    }

    @Override
    protected void reset() {
        //noop
    }
}
