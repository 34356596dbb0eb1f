/*
 * Carries a broadcast-stats socket payload and turns it into a BroadcastStats model. Gson reads
 * the JSON through the generated adapters, the nested viewer-count object included. toModelObject
 * then maps the counts, putting in all-zero counts when the viewerCounts object is absent.
 */
package com.daldevo.model.websocket;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;
import com.daldevo.model.BroadcastStats;
import com.daldevo.model.ModelObjectProvider;
import com.daldevo.util.NullableUtils;

@AutoGson
public abstract class BroadcastStatsMessage implements com.daldevo.websocket.SocketMessage<BroadcastStats> {
    public static TypeAdapter<BroadcastStatsMessage> typeAdapter(Gson gson) {
        // The timestamp default is what the generated adapter uses when the incoming JSON leaves
        // that field out, so messages without one still deserialize.
        return new AutoValue_BroadcastStatsMessage.GsonTypeAdapter(gson).setDefaultTimestamp("");
    }

    @Override
    public BroadcastStats toModelObject() {
        // If viewerCounts() is absent, getOrDefault yields the fallback built here with connected,
        // playing and watching all 0. That fallback is built on every call, even when the parsed
        // counts are present.
        final ViewerCounts sanitizedViewerCounts = NullableUtils.getOrDefault(
                viewerCounts(),
                new AutoValue_BroadcastStatsMessage_ViewerCounts.Builder()
                        .connected(0)
                        .playing(0)
                        .watching(0)
                        .build());

        return BroadcastStats.builder()
                .viewerCounts(
                        sanitizedViewerCounts.toModelObject()
                )
                .build();
    }

    public abstract ViewerCounts viewerCounts();

    @AutoGson
    public static abstract class ViewerCounts implements ModelObjectProvider<com.daldevo.model.ViewerCounts> {

        public static TypeAdapter<ViewerCounts> typeAdapter(Gson gson) {
            return new AutoValue_BroadcastStatsMessage_ViewerCounts.GsonTypeAdapter(gson);
        }

        @Override
        public com.daldevo.model.ViewerCounts toModelObject() {
            return com.daldevo.model.ViewerCounts.builder()
                    .connected(connected())
                    .playing(playing())
                    .watching(watching())
                    .build();

        }

        public abstract int connected();

        public abstract int playing();

        public abstract int watching();

        /**
         * Used by toModelObject above to build the zero-count fallback in code, with no JSON
         * involved.
         */
        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder connected(int value);

            public abstract Builder playing(int value);

            public abstract Builder watching(int value);

            public abstract ViewerCounts build();
        }
    }
}
