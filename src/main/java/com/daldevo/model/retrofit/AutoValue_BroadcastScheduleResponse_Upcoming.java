/*
 * Converts BroadcastScheduleResponse.Upcoming values to and from JSON for Gson. The nested
 * GsonTypeAdapter writes an object with the keys nextShowLabel and optIn. When reading, it walks
 * the object's keys, hands each known one to a delegate adapter and passes the collected values to
 * this class's constructor. The delegate adapters are fetched from the Gson instance on first use
 * and kept in volatile fields, so later writes and reads reuse them.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_BroadcastScheduleResponse_Upcoming extends $AutoValue_BroadcastScheduleResponse_Upcoming {
  AutoValue_BroadcastScheduleResponse_Upcoming(
      final BroadcastScheduleResponse.Upcoming.NextShowLabel nextShowLabel,
      final BroadcastScheduleResponse.Upcoming.OptIn optIn) {
    super(nextShowLabel, optIn);
  }

  /**
   * The value fields below are only read as starting defaults and are never reassigned, so one
   * instance can be reused for many documents.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BroadcastScheduleResponse.Upcoming> {
    private final Gson gson;
    private volatile TypeAdapter<BroadcastScheduleResponse.Upcoming.NextShowLabel> nextShowLabelAdapter;
    private volatile TypeAdapter<BroadcastScheduleResponse.Upcoming.OptIn> optInAdapter;
    private BroadcastScheduleResponse.Upcoming.NextShowLabel nextShowLabel = null;
    private BroadcastScheduleResponse.Upcoming.OptIn optIn = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BroadcastScheduleResponse.Upcoming object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("nextShowLabel");
      // A null label is written as an explicit JSON null. Whether the key then survives depends on
      // the JsonWriter's serializeNulls setting.
      if (object.nextShowLabel() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read only once. If it is still null,
        // the adapter is fetched and stored; two threads racing here only repeat the lookup, and
        // the later store replaces the earlier one.
        TypeAdapter<BroadcastScheduleResponse.Upcoming.NextShowLabel> nextShowLabelAdapter = this.nextShowLabelAdapter;
        if (nextShowLabelAdapter == null) {
          this.nextShowLabelAdapter = nextShowLabelAdapter = gson.getAdapter(BroadcastScheduleResponse.Upcoming.NextShowLabel.class);
        }
        nextShowLabelAdapter.write(jsonWriter, object.nextShowLabel());
      }
      jsonWriter.name("optIn");
      if (object.optIn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BroadcastScheduleResponse.Upcoming.OptIn> optInAdapter = this.optInAdapter;
        if (optInAdapter == null) {
          this.optInAdapter = optInAdapter = gson.getAdapter(BroadcastScheduleResponse.Upcoming.OptIn.class);
        }
        optInAdapter.write(jsonWriter, object.optIn());
      }
      jsonWriter.endObject();
    }

    @Override
    public BroadcastScheduleResponse.Upcoming read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null rather than an instance, and the token is
      // consumed so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both properties start from null defaults, so a key that is absent or explicitly null
      // leaves that property null in the result.
      BroadcastScheduleResponse.Upcoming.NextShowLabel nextShowLabel = this.nextShowLabel;
      BroadcastScheduleResponse.Upcoming.OptIn optIn = this.optIn;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, so no delegate adapter ever
        // receives a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key appears twice, the later value overwrites the earlier one.
        switch (_name) {
          case "nextShowLabel": {
            TypeAdapter<BroadcastScheduleResponse.Upcoming.NextShowLabel> nextShowLabelAdapter = this.nextShowLabelAdapter;
            if (nextShowLabelAdapter == null) {
              this.nextShowLabelAdapter = nextShowLabelAdapter = gson.getAdapter(BroadcastScheduleResponse.Upcoming.NextShowLabel.class);
            }
            nextShowLabel = nextShowLabelAdapter.read(jsonReader);
            break;
          }
          case "optIn": {
            TypeAdapter<BroadcastScheduleResponse.Upcoming.OptIn> optInAdapter = this.optInAdapter;
            if (optInAdapter == null) {
              this.optInAdapter = optInAdapter = gson.getAdapter(BroadcastScheduleResponse.Upcoming.OptIn.class);
            }
            optIn = optInAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects and arrays, so extra fields
          // in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BroadcastScheduleResponse_Upcoming(
          nextShowLabel,
          optIn);
    }
  }
}
