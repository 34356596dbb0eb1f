package com.daldevo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.iid.FirebaseInstanceId;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for what a device and Google's cloud hand in (no Firebase project configuration here): init() lists
 * the Firebase components as a merged manifest would and starts the default app with obviously-test options; the
 * instance id answers a fixed local token instead of fetching one from Google's servers (needs
 * instrumentedPackages = "com.google.firebase.iid").
 */
@Implements(FirebaseInstanceId.class)
public class FirebaseInstanceIdShadow {
    public static final String TOKEN = "test-push-token";

    @Implementation public String getToken() { return TOKEN; }

    public static void init(Context context) {
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = context.getPackageName();
        discovery.name = ComponentDiscoveryService.class.getName();
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"iid.Registrar", "installations.FirebaseInstallationsRegistrar"})
            discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        shadowOf(context.getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setProjectId("test-project")
                .setApplicationId("1:000000000000:android:0000000000000000").setApiKey("Atest-only-key-not-a-real-one-000000000").build());
    }

    /** Forgets the test app, so later tests run without Firebase as the app does here. */
    public static void reset() {
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
    }
}
