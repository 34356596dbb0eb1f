package com.daldevo.model;

import java.util.List;

/**
 * An opt-in prompt shown during a game: its choices, text and image, when it may appear and for
 * how long.
 */
public abstract class OptIn {
    public abstract long delayWindowMs();

    public abstract long durationMs();

    public abstract List<CallToAction> callToActionList();

    public abstract String image();

    public abstract String text();

    public static Builder builder() {
        return new AutoValue_OptIn.Builder();
    }

    public abstract static class Builder {
        public abstract Builder delayWindowMs(long delayWindowMs);

        public abstract Builder durationMs(long durationMs);

        public abstract Builder callToActionList(List<CallToAction> callToActionList);

        public abstract Builder image(String image);

        public abstract Builder text(String text);

        public abstract OptIn build();
    }

    /** One opt-in choice: its key, whether the user is in, and the texts for opting in and out. */
    public abstract static class CallToAction {
        public abstract boolean isCurrentlyOptedIn();

        public abstract String key();

        public abstract String optInText();

        public abstract String optOutText();

        public boolean isNotCurrentlyOptedIn() {
            return !isCurrentlyOptedIn();
        }

        public static Builder builder() {
            return new AutoValue_OptIn_CallToAction.Builder();
        }

        public abstract static class Builder {
            public abstract Builder isCurrentlyOptedIn(boolean isCurrentlyOptedIn);

            public abstract Builder key(String key);

            public abstract Builder optInText(String optInText);

            public abstract Builder optOutText(String optOutText);

            public abstract CallToAction build();
        }
    }
}
