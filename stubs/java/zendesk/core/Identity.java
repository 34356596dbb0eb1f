// Stand-in for Zendesk Core's Identity (com.zendesk:support, not served here): who talks to Zendesk.
package zendesk.core;

public interface Identity {
}
