package com.daldevo;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-in for the device's advertising id (Robolectric has no Play services): hands in a fixed test id, tracking not limited.
 * Use with @Config(shadows = AdvertisingIdShadow.class, instrumentedPackages = "com.google.android.gms.ads.identifier"). */
@Implements(AdvertisingIdClient.class)
public class AdvertisingIdShadow {
    public static final String GAID = "test-gaid-0000";

    @Implementation protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) { return new AdvertisingIdClient.Info(GAID, false); }
}
