package com.daldevo;

import android.content.Context;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for Facebook App Events (no Facebook app id here): its loggers drop every event. */
@Implements(AppEventsLogger.class)
public class FacebookEventsShadow {
    @Implementation protected void __constructor__(Context context, String applicationId, AccessToken accessToken) {}
    @Implementation protected void logEvent(String eventName) {}
    @Implementation protected void logEvent(String eventName, Bundle parameters) {}
    @Implementation protected void flush() {}
}
