// Stand-in for Zendesk Support's Support entry point (com.zendesk:support, not served here).
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    public void init(Zendesk zendesk) {
    }
}
