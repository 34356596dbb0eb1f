// Stand-in for Zendesk Support SDK's Configuration (com.zendesk:support, not served here): settings
// handed to a Zendesk screen when it is shown.
package zendesk.configurations;

public interface Configuration {
}
