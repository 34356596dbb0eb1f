/*
 * Converts achievement entries of a question summary to and from JSON objects with seven keys:
 * completed, progressPct, familyOrder, lastUpdated, description, imageUrl and name. The outer
 * class forwards constructor arguments to its superclass, and GsonTypeAdapter reads and writes the
 * JSON. write always emits all seven keys in a fixed order, with explicit nulls for null strings.
 * read takes keys in any order, starts from defaults, and ignores unknown keys and JSON nulls.
 * Delegate adapters for each value type are fetched from Gson on first use and cached in volatile
 * fields.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_QuestionSummaryMessage_SocketAchievement extends $AutoValue_QuestionSummaryMessage_SocketAchievement {

  /**
   * Values are forwarded by position, so this order must match the superclass constructor and the
   * constructor call at the end of read.
   */
  AutoValue_QuestionSummaryMessage_SocketAchievement(
      final boolean completed,
      final double progressPct,
      final int familyOrder,
      final long lastUpdated,
      final String description,
      final String imageUrl,
      final String name) {
    super(completed, progressPct, familyOrder, lastUpdated, description, imageUrl, name);
  }

  /**
   * No setter exists for these defaults, so every read starts from false, 0.0, 0, 0L and null.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<QuestionSummaryMessage.SocketAchievement> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Double> doubleAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * One cached string adapter serves description, imageUrl and name, so whichever of them is
     * handled first fills the cache for the other two.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private boolean defaultCompleted = false;
    private double defaultProgressPct = 0.0D;
    private int defaultFamilyOrder = 0;
    private long defaultLastUpdated = 0L;
    private String defaultDescription = null;
    private String defaultImageUrl = null;
    private String defaultName = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final QuestionSummaryMessage.SocketAchievement object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("completed");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.completed());
      jsonWriter.name("progressPct");
      TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
      if (doubleAdapter == null) {
        doubleAdapter = this.gson.getAdapter(Double.class);
        this.doubleAdapter = doubleAdapter;
      }
      // No range check is made, so whatever double the object holds is handed to the Double
      // adapter as is.
      doubleAdapter.write(jsonWriter, object.progressPct());
      jsonWriter.name("familyOrder");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.familyOrder());
      jsonWriter.name("lastUpdated");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.lastUpdated());
      jsonWriter.name("description");
      // Each of the three string fields is null-checked, so its key is still written, with a null
      // value.
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("imageUrl");
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      // Output always has the seven keys in this order, for example
      // {"completed":true,"progressPct":50.0,"familyOrder":0,"lastUpdated":0,"description":null,"imageUrl":null,"name":null}.
      jsonWriter.endObject();
    }

    @Override
    public QuestionSummaryMessage.SocketAchievement read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of an achievement yields null, with the token consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean completed = this.defaultCompleted;
      double progressPct = this.defaultProgressPct;
      int familyOrder = this.defaultFamilyOrder;
      long lastUpdated = this.defaultLastUpdated;
      String description = this.defaultDescription;
      String imageUrl = this.defaultImageUrl;
      String name = this.defaultName;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key holding JSON null keeps its default. For example, {"completed":null} leaves
        // completed false, and the boxed reads below never unbox a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "completed": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            completed = booleanAdapter.read(jsonReader);
            continue;
          }
          case "progressPct": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = this.gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            // Gson's Double adapter also accepts integer JSON numbers, so 50 reads as 50.0.
            progressPct = doubleAdapter.read(jsonReader);
            continue;
          }
          case "familyOrder": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            familyOrder = intAdapter.read(jsonReader);
            continue;
          }
          case "lastUpdated": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            lastUpdated = longAdapter.read(jsonReader);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            description = stringAdapter.read(jsonReader);
            continue;
          }
          case "imageUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            imageUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their values skipped, and the loop goes on with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"name":"a","extra":{}} builds an achievement named "a" with completed false,
      // progress 0.0, familyOrder 0, lastUpdated 0 and null description and imageUrl.
      return new AutoValue_QuestionSummaryMessage_SocketAchievement(completed, progressPct, familyOrder, lastUpdated, description, imageUrl, name);
    }
  }
}
