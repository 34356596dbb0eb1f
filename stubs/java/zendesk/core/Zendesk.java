// Stand-in for Zendesk Core's Zendesk entry point (com.zendesk:support, not served here): keeps the
// settings and identity it is given; nothing is sent anywhere.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
