package com.daldevo;

import android.content.Context;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for Facebook's App Events servers, for a test that reads what the app logged: its loggers keep each event's last
 * parameters by name. */
@Implements(AppEventsLogger.class)
public class FacebookEventsShadow {
    public static final Map<String, Bundle> logged = new ConcurrentHashMap<>();
    @Implementation protected void __constructor__(Context context, String applicationId, AccessToken accessToken) {}
    @Implementation protected void logEvent(String eventName) { logged.put(eventName, Bundle.EMPTY); }
    @Implementation protected void logEvent(String eventName, Bundle parameters) { logged.put(eventName, parameters); }
    @Implementation protected void flush() {}
}
