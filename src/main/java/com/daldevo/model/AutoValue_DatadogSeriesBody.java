/*
 * Gson type adapter for DatadogSeriesBody, whose only JSON field is "series", a list of
 * DatadogSeries. read turns a JSON null into a null body and otherwise builds a body from the
 * object's "series" value. A missing or null series becomes an empty list. write emits a single
 * "series" key. The list adapter is fetched from Gson the first time either method needs it and
 * then cached for reuse.
 */
package com.daldevo.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.gson.reflect.TypeToken;

final class AutoValue_DatadogSeriesBody extends $AutoValue_DatadogSeriesBody {

  AutoValue_DatadogSeriesBody(
      final List<DatadogSeries> series) {
    super(series);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DatadogSeriesBody> {
    private final com.google.gson.Gson gson;
    /**
     * Volatile so a value set by one thread is visible to others. Two threads may both fetch it
     * first, and the later store wins.
     */
    private volatile TypeAdapter<List<DatadogSeries>> list__datadogSeries_adapter;

    /**
     * Used whenever the JSON has no non-null "series" value.
     */
    private List<DatadogSeries> defaultSeries = Collections.emptyList();

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DatadogSeriesBody read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For {"series":null,"x":1}, the null is skipped, "x" is skipped as unknown, and the body
      // gets the empty default list.
      List<DatadogSeries> series = defaultSeries;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored for every key, so they never replace the default.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "series": {
            TypeAdapter<List<DatadogSeries>> list__datadogSeries_adapter = this.list__datadogSeries_adapter;
            if (list__datadogSeries_adapter == null) {
              // Copied to a local first, so the adapter is read from the volatile field only once
              // when it is already set.
              this.list__datadogSeries_adapter = list__datadogSeries_adapter = (TypeAdapter<List<DatadogSeries>>) gson.getAdapter(TypeToken.getParameterized(List.class, DatadogSeries.class));
            }
            series = list__datadogSeries_adapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped so extra fields in the JSON don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DatadogSeriesBody(series);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(com.google.gson.stream.JsonWriter jsonWriter, DatadogSeriesBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("series");
      // A null list is written as "series": null rather than omitting the key.
      if (object.series() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<DatadogSeries>> list__datadogSeries_adapter = this.list__datadogSeries_adapter;
        if (list__datadogSeries_adapter == null) {
          this.list__datadogSeries_adapter = list__datadogSeries_adapter = (TypeAdapter<List<DatadogSeries>>) gson.getAdapter(TypeToken.getParameterized(List.class, DatadogSeries.class));
        }
        list__datadogSeries_adapter.write(jsonWriter, object.series());
      }
      jsonWriter.endObject();
    }
  }
}
