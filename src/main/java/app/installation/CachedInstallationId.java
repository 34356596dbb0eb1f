/*
 * Resolves the Crashlytics installation id from the Context on first request and returns the
 * cached value afterwards.
 */
package app.installation;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class CachedInstallationId implements InstallationIdSource {
    private final Context context;

    private boolean resolved = false;
    private String installationId;

    public CachedInstallationId(Context context) {
        this.context = context;
    }

    @Override
    public String getInstallationId() {
        // The resolved flag, not a null check, guards the lookup, so a null id is also cached and
        // not looked up again.
        if (!resolved) {
            installationId = CommonUtils.getInstallationId(context);
            resolved = true;
        }

        return installationId != null ? installationId : null;
    }
}
