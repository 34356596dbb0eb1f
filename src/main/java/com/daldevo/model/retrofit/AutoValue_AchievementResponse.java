/*
 * Concrete achievement response with a Gson TypeAdapter that reads and writes a JSON object keyed
 * earnedAchievementCount and families. Reading starts from the adapter's defaults, 0 and null, and
 * overwrites them with the keys that appear. Unknown keys and explicit JSON nulls leave the
 * defaults in place. The nested Integer and List adapters are fetched from the Gson instance on
 * first use and cached in volatile fields that read and write share.
 */
package com.daldevo.model.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_AchievementResponse extends $AutoValue_AchievementResponse {

  AutoValue_AchievementResponse(
      int earnedAchievementCount,
      List<AchievementResponse.ApiAchievementFamily> families) {
    super(earnedAchievementCount, families);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AchievementResponse> {
    private final Gson gson;
    /**
     * Looked up on first use, not in the constructor. Two threads racing here only repeat the
     * lookup, and one of the results is stored.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<List<AchievementResponse.ApiAchievementFamily>> familiesAdapter;
    /**
     * These are used when a key is absent or null in the JSON; for example, {} reads as count 0
     * with null families.
     */
    private int defaultEarnedAchievementCount = 0;
    private List<AchievementResponse.ApiAchievementFamily> defaultFamilies = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AchievementResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null response rather than an object.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so that parsing one object never changes the adapter's
      // defaults for the next.
      int defaultEarnedAchievementCount = this.defaultEarnedAchievementCount;
      List<AchievementResponse.ApiAchievementFamily> defaultFamilies = this.defaultFamilies;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null, as in {"families":null}, is consumed and skipped, so the field keeps
        // its default. For the int count this also avoids unboxing a null Integer.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "earnedAchievementCount":
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // The adapter returns an Integer, which is unboxed into the int local.
            defaultEarnedAchievementCount = intAdapter.read(jsonReader);
            break;
          case "families":
            TypeAdapter<List<AchievementResponse.ApiAchievementFamily>> familiesAdapter = this.familiesAdapter;
            if (familiesAdapter == null) {
              // The parameterized TypeToken keeps the element type, so Gson picks an adapter that
              // builds ApiAchievementFamily elements. The unchecked cast is what the method's
              // suppression covers.
              familiesAdapter = (TypeAdapter<List<AchievementResponse.ApiAchievementFamily>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, AchievementResponse.ApiAchievementFamily.class));
              this.familiesAdapter = familiesAdapter;
            }
            defaultFamilies = familiesAdapter.read(jsonReader);
            break;
          // Unknown keys are skipped whole, including nested objects, so extra fields do not break
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // When a key appears twice, the last value read wins, because each read overwrites the
      // local.
      return new AutoValue_AchievementResponse(defaultEarnedAchievementCount, defaultFamilies);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AchievementResponse object) throws IOException {
      // A null response is written as JSON null, mirroring read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The count is always written, 0 included, and it reuses the same cached int adapter as
      // read.
      jsonWriter.name("earnedAchievementCount");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.earnedAchievementCount());
      jsonWriter.name("families");
      // A missing list is written with nullValue without fetching the list adapter. Whether the
      // key then appears in the output depends on the writer's serializeNulls setting.
      if (object.families() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<AchievementResponse.ApiAchievementFamily>> familiesAdapter = this.familiesAdapter;
        if (familiesAdapter == null) {
          familiesAdapter = (TypeAdapter<List<AchievementResponse.ApiAchievementFamily>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, AchievementResponse.ApiAchievementFamily.class));
          this.familiesAdapter = familiesAdapter;
        }
        familiesAdapter.write(jsonWriter, object.families());
      }
      jsonWriter.endObject();
    }
  }

}
