package ads.sdk;

import android.content.Context;

/**
 * This class is the main class that the application will use to initialize the SDK
 */

public final class IronSourceSdk {

    /**
     * create instance of SdkController that will manages the process of initialization.
     */
    private static SdkController sdk = new SdkController();

    private IronSourceSdk() {/* Utility class, must have a private constructor */
    }

    /**
     * Initialize the SDK
     *
     * @param appContext - Application Context
     * @return boolean as indication to initialize
     */

    public static boolean initialize(String appKey, Context appContext) {

        // The application context is passed on, not the one given. Repeated calls reach the
        // controller but do not rerun its setup.
        sdk.initialize(appContext.getApplicationContext());
        // Returns true on every call, including calls after the first.
        return true;
    }

    /**
     * Gets the SDK version
     *
     * @return the string value of the version
     */
    public static String getVersion() {
        return sdk.getVersion();
    }

    /**
     * Check
     * if the SDK was initialized
     *
     * @return true if the SDK was initialized, false otherwise
     */
    public static boolean isInitialized() {
        // Reflects the single static controller shared by all callers.
        return sdk.isInitialized();
    }
}
