package ads.sdk;

import android.content.Context;

import f7.c;

import h7.e_2;

/**
 * This class controls the SDK that controls live-cycle and Initialization process
 *
 */
public class SdkController {

    private boolean initialized;

    /**
     * validate context that will create parameters
     * @param appContext - Application Context
     */
    private void validateContext(Context appContext){
        e_2.c(appContext,"Application Context cannot be null");
    }

    /**
     * Gets the SDK version
     * @return the string value of the version
     */
    String getVersion() {
                return "1.2.22-Ironsrc";
        }

    /**
     * Initialize the process
     * @param appContext - Application Context
     */
    void initialize(Context appContext){
        // Validation runs on every call, before the flag is checked.
        validateContext(appContext);
        if (!isInitialized()) {
            // The flag is set before the setup calls, so if one of them throws, later calls skip
            // setup entirely.
            setInitialized(true);
            f7.e_2.c().d(appContext);
            f7.b.a().b(appContext);
            h7.b.c(appContext);
            c.a().b(appContext);
        }
    }

    /**
     * set the SDK as initiated
     *
     * @param value the condition to be set us a value
     */
    void setInitialized(boolean value) {
        initialized = value;
    }

    /**
     * Check
     * if the SDK was initialized
     *
     * @return true if the SDK was initialized, false otherwise
     */
    boolean isInitialized() {
        return initialized;
    }
}
