/*
 * Maps FriendConnections to and from a JSON object holding three arrays of long ids: "friendIds",
 * "incomingFriendRequestIds" and "outgoingFriendRequestIds". The nested Gson adapter reads the
 * keys in any order into three locals, then passes them to the AutoValue_FriendConnections
 * constructor. Writing always emits the keys in that fixed order. All three fields share one
 * List<Long> adapter, which is fetched from Gson on first need and reused by both read and write.
 */
package com.daldevo.model.retrofit.envelope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_FriendConnections extends $$AutoValue_FriendConnections {

    /**
     * Passes the three lists to the superclass in the same order used by the adapter and by the
     * parcel code; callers must keep friendIds, incoming and outgoing in that order.
     */
    $AutoValue_FriendConnections(
            final List<Long> friendIds,
            final List<Long> incomingFriendRequestIds,
            final List<Long> outgoingFriendRequestIds) {
        super(
                friendIds,
                incomingFriendRequestIds,
                outgoingFriendRequestIds);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FriendConnections> {
        private final Gson gson;
        /**
         * One cache serves all three fields because they share the type List<Long>. Whichever case
         * runs first stores it, and a racing thread at worst fetches it again from Gson.
         */
        private volatile TypeAdapter<List<Long>> longListAdapter;
        /**
         * Missing or null keys leave the matching list null rather than empty. For example,
         * {"friendIds":[3,4]} reads as friendIds [3,4] with both request lists null.
         */
        private List<Long> defaultFriendIds = null;
        private List<Long> defaultIncomingFriendRequestIds = null;
        private List<Long> defaultOutgoingFriendRequestIds = null;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * The unchecked casts are needed because getAdapter on a TypeToken built by
         * getParameterized returns an adapter of wildcard type.
         */
        @Override
        @SuppressWarnings("unchecked")
        public FriendConnections read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object returns null, not a FriendConnections with
            // null lists. Any other non-object token makes beginObject throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            List<Long> friendIds0 = defaultFriendIds;
            List<Long> incomingFriendRequestIds0 = defaultIncomingFriendRequestIds;
            List<Long> outgoingFriendRequestIds0 = defaultOutgoingFriendRequestIds;
            while (jsonReader.hasNext()) {
                String name_ = jsonReader.nextName();
                // The null is consumed before the switch, so an explicit null and an absent key
                // give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name_) {
                    case "friendIds": {
                        TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                        if (longListAdapter_ == null) {
                            // A class literal cannot express List<Long>, so the element type is
                            // supplied through TypeToken.getParameterized.
                            this.longListAdapter = longListAdapter_ =
                                    (TypeAdapter<List<Long>>) gson.getAdapter(
                                            TypeToken.getParameterized(List.class, Long.class));
                        }
                        friendIds0 = longListAdapter_.read(jsonReader);
                        break;
                    }
                    case "incomingFriendRequestIds": {
                        TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                        if (longListAdapter_ == null) {
                            this.longListAdapter = longListAdapter_ =
                                    (TypeAdapter<List<Long>>) gson.getAdapter(
                                            TypeToken.getParameterized(List.class, Long.class));
                        }
                        incomingFriendRequestIds0 = longListAdapter_.read(jsonReader);
                        break;
                    }
                    case "outgoingFriendRequestIds": {
                        TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                        if (longListAdapter_ == null) {
                            this.longListAdapter = longListAdapter_ =
                                    (TypeAdapter<List<Long>>) gson.getAdapter(
                                            TypeToken.getParameterized(List.class, Long.class));
                        }
                        outgoingFriendRequestIds0 = longListAdapter_.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unrecognised keys are skipped whole by skipValue, nested values
                        // included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Each field holds whatever list the adapter returned, or null if its key never
            // arrived with a value.
            return new AutoValue_FriendConnections(
                    friendIds0, incomingFriendRequestIds0, outgoingFriendRequestIds0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final FriendConnections object)
                throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("friendIds");
            List<Long> friendIds = object.friendIds();
            // A null list is passed to nullValue on the writer instead of to the list adapter.
            // Each of the three fields follows this same pattern.
            if (friendIds == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                if (longListAdapter_ == null) {
                    this.longListAdapter = longListAdapter_ =
                            (TypeAdapter<List<Long>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Long.class));
                }
                longListAdapter_.write(jsonWriter, friendIds);
            }
            jsonWriter.name("incomingFriendRequestIds");
            List<Long> incomingFriendRequestIds = object.incomingFriendRequestIds();
            if (incomingFriendRequestIds == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                if (longListAdapter_ == null) {
                    this.longListAdapter = longListAdapter_ =
                            (TypeAdapter<List<Long>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Long.class));
                }
                longListAdapter_.write(jsonWriter, incomingFriendRequestIds);
            }
            // Last key written. The order of writes here has no effect on reading, because read
            // matches keys by name.
            jsonWriter.name("outgoingFriendRequestIds");
            List<Long> outgoingFriendRequestIds = object.outgoingFriendRequestIds();
            if (outgoingFriendRequestIds == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Long>> longListAdapter_ = this.longListAdapter;
                if (longListAdapter_ == null) {
                    this.longListAdapter = longListAdapter_ =
                            (TypeAdapter<List<Long>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Long.class));
                }
                longListAdapter_.write(jsonWriter, outgoingFriendRequestIds);
            }
            jsonWriter.endObject();
        }
    }
}
