/*
 * Maps a broadcast schedule response between JSON and its immutable value type through Gson. The
 * type holds two flags, a nested broadcast, four strings and a list of upcoming entries. write
 * always emits all eight names, the flags as JSON booleans and the other members as JSON null when
 * absent. read fills locals from per-adapter defaults, overwrites them from each recognised
 * non-null member, and builds the value once the object closes. Each member type's adapter is
 * looked up from the shared Gson on first use and cached in its own field, so the Broadcast and
 * Upcoming formats come from whatever adapters that Gson supplies.
 */
package com.daldevo.model.retrofit;

import com.daldevo.model.Broadcast;

import java.io.IOException;
import java.util.List;

final class AutoValue_BroadcastScheduleResponse extends $AutoValue_BroadcastScheduleResponse {
  AutoValue_BroadcastScheduleResponse(
      final boolean active,
      final boolean broadcastFull,
      final Broadcast broadcast,
      final String gameKey,
      final String nextShowPrize,
      final String nextShowTime,
      final String startTime,
      final List<BroadcastScheduleResponse.Upcoming> upcoming) {
    super(active, broadcastFull, broadcast, gameKey, nextShowPrize, nextShowTime, startTime, upcoming);
  }
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<BroadcastScheduleResponse> {
    private final com.google.gson.Gson gson;
    /**
     * Adapters cached lazily, one per member type. They are volatile so a stored adapter is
     * visible across threads, and each use reads its field once into a local.
     */
    private volatile com.google.gson.TypeAdapter<Boolean> booleanAdapter;
    private volatile com.google.gson.TypeAdapter<Broadcast> broadcastAdapter;
    private volatile com.google.gson.TypeAdapter<String> stringAdapter;
    private volatile com.google.gson.TypeAdapter<List<BroadcastScheduleResponse.Upcoming>> upcomingListAdapter;
    /**
     * Defaults used by read when a member is missing or JSON null: false for the two flags and
     * null for the rest. No setter is shown, so they keep these values.
     */
    private boolean active  = false;
    private boolean broadcastFull  = false;
    private Broadcast broadcast  = null;
    private String gameKey  = null;
    private String nextShowPrize  = null;
    private String nextShowTime  = null;
    private String startTime  = null;
    private List<BroadcastScheduleResponse.Upcoming> upcoming  = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, BroadcastScheduleResponse object) throws IOException {
      // A null response becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // active
      jsonWriter.name("active");
      // The flags are primitives, so they need no null check and are always written. A false value
      // still appears, as in "active":false.
      com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.active());
      // broadcastFull
      jsonWriter.name("broadcastFull");
      // The field was filled just above, so this check always finds it already set here.
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.broadcastFull());
      // broadcast
      jsonWriter.name("broadcast");
      // A missing broadcast is written as JSON null rather than being left out.
      if (object.broadcast() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<Broadcast> broadcastAdapter = this.broadcastAdapter;
        if (broadcastAdapter == null) {
          broadcastAdapter = this.gson.getAdapter(Broadcast.class);
          this.broadcastAdapter = broadcastAdapter;
        }
        broadcastAdapter.write(jsonWriter, object.broadcast());
      }
      // gameKey
      jsonWriter.name("gameKey");
      if (object.gameKey() == null) {
        jsonWriter.nullValue();
      } else {
        // All four string members share this one cached String adapter.
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.gameKey());
      }
      // nextShowPrize
      jsonWriter.name("nextShowPrize");
      if (object.nextShowPrize() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.nextShowPrize());
      }
      // nextShowTime
      jsonWriter.name("nextShowTime");
      if (object.nextShowTime() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.nextShowTime());
      }
      // startTime
      jsonWriter.name("startTime");
      if (object.startTime() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.startTime());
      }
      // upcoming
      jsonWriter.name("upcoming");
      // A null list is written as JSON null, while an empty list is written as [].
      if (object.upcoming() == null) {
        jsonWriter.nullValue();
      } else {
        com.google.gson.TypeAdapter<List<BroadcastScheduleResponse.Upcoming>> upcomingListAdapter = this.upcomingListAdapter;
        if (upcomingListAdapter == null) {
          // TypeToken.getParameterized builds the List<Upcoming> type so Gson returns an adapter
          // that knows the element type, not a raw list adapter. The cast is unchecked, which the
          // suppression annotation covers.
          upcomingListAdapter = (com.google.gson.TypeAdapter<List<BroadcastScheduleResponse.Upcoming>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, BroadcastScheduleResponse.Upcoming.class));
          this.upcomingListAdapter = upcomingListAdapter;
        }
        upcomingListAdapter.write(jsonWriter, object.upcoming());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public BroadcastScheduleResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null response.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults so one read never changes the adapter's fields, and missing
      // members fall back to these values.
      boolean active = this.active;
      boolean broadcastFull = this.broadcastFull;
      Broadcast broadcast = this.broadcast;
      String gameKey = this.gameKey;
      String nextShowPrize = this.nextShowPrize;
      String nextShowTime = this.nextShowTime;
      String startTime = this.startTime;
      List<BroadcastScheduleResponse.Upcoming> upcoming = this.upcoming;
      // Each pass handles one name-value pair until the object's closing brace.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, keeping the default. For example,
        // {"active":null,"broadcastFull":true} reads as active false and broadcastFull true.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "active": {
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            active = booleanAdapter.read(jsonReader);
            continue;
          }
          case "broadcastFull": {
            com.google.gson.TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            broadcastFull = booleanAdapter.read(jsonReader);
            continue;
          }
          case "broadcast": {
            com.google.gson.TypeAdapter<Broadcast> broadcastAdapter = this.broadcastAdapter;
            if (broadcastAdapter == null) {
              broadcastAdapter = this.gson.getAdapter(Broadcast.class);
              this.broadcastAdapter = broadcastAdapter;
            }
            // The nested broadcast is parsed by whichever adapter the shared Gson supplies for
            // Broadcast.
            broadcast = broadcastAdapter.read(jsonReader);
            continue;
          }
          case "gameKey": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            gameKey = stringAdapter.read(jsonReader);
            continue;
          }
          case "nextShowPrize": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            nextShowPrize = stringAdapter.read(jsonReader);
            continue;
          }
          case "nextShowTime": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            nextShowTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "startTime": {
            com.google.gson.TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            startTime = stringAdapter.read(jsonReader);
            continue;
          }
          case "upcoming": {
            com.google.gson.TypeAdapter<List<BroadcastScheduleResponse.Upcoming>> upcomingListAdapter = this.upcomingListAdapter;
            if (upcomingListAdapter == null) {
              upcomingListAdapter = (com.google.gson.TypeAdapter<List<BroadcastScheduleResponse.Upcoming>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, BroadcastScheduleResponse.Upcoming.class));
              this.upcomingListAdapter = upcomingListAdapter;
            }
            // An empty JSON array gives an empty list, which differs from the null default kept
            // when the member is absent.
            upcoming = upcomingListAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown members, including nested objects and arrays, are skipped whole so reading
            // resumes at the next name. A repeated known name overwrites its earlier value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The value is built only after endObject has consumed the closing brace, from whatever the
      // locals hold at that point.
      return new AutoValue_BroadcastScheduleResponse(
          active,
          broadcastFull,
          broadcast,
          gameKey,
          nextShowPrize,
          nextShowTime,
          startTime,
          upcoming);
    }
  }
}
