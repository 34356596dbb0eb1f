// Stand-in for Zendesk Core's AnonymousIdentity (com.zendesk:support, not served here).
package zendesk.core;

/**
 * Keeps a name only; the library's Builder also takes an email.
 */
public class AnonymousIdentity implements Identity {
    private final String name;

    private AnonymousIdentity(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(name);
        }
    }
}
