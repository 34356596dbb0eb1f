/*
 * Supplies app-wide Dagger bindings rooted in the Application passed to the constructor. Every
 * provider is @Singleton, so each runs at most once per ApplicationComponent and later requests
 * share that object. Context, ContentResolver and ConnectivityManager come from the application
 * context, while Gson is set up with date, socket-message and type-specific adapters and is also
 * fed into the config repository.
 */
package com.daldevo.injection;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldevo.config.LoggedOutConfigRepository;
import com.daldevo.model.AutoGsonAdapterFactory;
import com.daldevo.model.AutoValueAdapterFactory;
import com.daldevo.model.websocket.OutgoingSocketMessage;
import com.daldevo.model.websocket.SocketMessageDeserializer;
import com.daldevo.util.ObjectUtils;
import com.daldevo.websocket.SocketMessage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@Module
public final class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // Reads the app's default preferences file, which is shared with any other code that calls
        // getDefaultSharedPreferences.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Binding the application context rather than an activity lets @Singleton holders keep it
        // for the app's whole life.
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager(Context context) {
        // getSystemService returns Object, so the result goes through ObjectUtils.cast to match
        // the return type.
        return ObjectUtils.cast(context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Milliseconds is read from a JSON number through getAsLong and written back from getValue;
     * DateTime is built from its string form by the Joda constructor.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        // The quoted 'T' and 'Z' are matched as literal text, so parseUtcDate reads Dates in UTC.
        // Gson lets later registrations take precedence, so order matters if two adapters cover
        // one type.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(java.util.Date.class, (com.google.gson.JsonDeserializer<java.util.Date>) (json, type, context) -> parseUtcDate(json.getAsString()))
                .registerTypeAdapterFactory(new AutoGsonAdapterFactory())
                .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
                .registerTypeAdapter(SocketMessage.class, new SocketMessageDeserializer())
                .registerTypeAdapter(app.util.Milliseconds.class, (com.google.gson.JsonDeserializer<app.util.Milliseconds>) (json, type, context) -> new app.util.Milliseconds(json.getAsLong()))
                .registerTypeAdapter(app.util.Milliseconds.class, (com.google.gson.JsonSerializer<app.util.Milliseconds>) (ms, type, context) -> new com.google.gson.JsonPrimitive(ms.getValue()))
                .registerTypeAdapter(org.joda.time.DateTime.class, (com.google.gson.JsonDeserializer<org.joda.time.DateTime>) (json, type, context) -> new org.joda.time.DateTime(json.getAsString()))
                .registerTypeAdapter(OutgoingSocketMessage.Type.class, OutgoingSocketMessage.Type.Companion.getTypeAdapter())
                .registerTypeAdapter(com.daldevo.model.websocket.WebSocketMessage.MessageType.class, com.daldevo.model.websocket.WebSocketMessage.MessageType.Companion.getTypeAdapter())
                .create();
    }

    /**
     * Reads a Date string as UTC, trying the strict millisecond pattern first and then
     * ISO8601Utils. A value ending in .123Z parses on the first try. One with no milliseconds
     * part, or with a +02:00 offset, throws ParseException there and is read by the fallback
     * instead. If both fail, the ISO error is wrapped in JsonParseException so that Gson reports a
     * parse failure.
     */
    private static java.util.Date parseUtcDate(String value) {
        // A new SimpleDateFormat per call keeps threads from sharing one, since that class keeps
        // mutable parsing state.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(value);
        } catch (java.text.ParseException e) {
            try {
                return com.google.gson.internal.bind.util.ISO8601Utils.parse(value, new java.text.ParsePosition(0));
            } catch (java.text.ParseException iso) {
                throw new com.google.gson.JsonParseException(iso);
            }
        }
    }

    @Provides
    @Singleton
    ContentResolver provideContentResolver(Context context) {
        return context.getContentResolver();
    }

    @Provides
    @Singleton
    LoggedOutConfigRepository provideLoggedOutConfigRepository(SharedPreferences sharedPreferences, Gson gson) {
        // The repository is started here, so every consumer gets one that start() has already run
        // on; the graph holds the value start() returns, passed through ObjectUtils.cast.
        return ObjectUtils.cast(new LoggedOutConfigRepository(sharedPreferences, gson).start());
    }
}
