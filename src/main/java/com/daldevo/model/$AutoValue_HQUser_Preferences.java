/*
 * Holds a single sharingEnabled flag as an immutable value, with equals, hashCode and toString.
 * Its Gson adapter reads and writes the flag as a one-key JSON object. equals matches any
 * HQUser.Preferences with the same flag through its accessor.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_HQUser_Preferences: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_HQUser_Preferences extends HQUser.Preferences {

  private final boolean sharingEnabled;

  $AutoValue_HQUser_Preferences(boolean sharingEnabled) {
    this.sharingEnabled = sharingEnabled;
  }

  @Override
  public boolean sharingEnabled() {
    return sharingEnabled;
  }

  @Override
  public String toString() {
    return "Preferences{"
        + "sharingEnabled=" + sharingEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HQUser.Preferences) {
      HQUser.Preferences that = (HQUser.Preferences) o;
      return this.sharingEnabled == that.sharingEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one boolean property, the hash has only two values: 1000003 ^ 1231 = 1001100 for true,
    // and 1000003 ^ 1237 = 1001110 for false.
    int h = 1;
    h *= 1000003;
    h ^= sharingEnabled ? 1231 : 1237;
    return h;
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<HQUser.Preferences> {
    private final com.google.gson.Gson gson;
    /**
     * Used by read when the key is absent or JSON null. With the stock default, an empty object
     * reads as sharingEnabled false.
     */
    private boolean defaultSharingEnabled = false;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultSharingEnabled(boolean defaultSharingEnabled) {
      this.defaultSharingEnabled = defaultSharingEnabled;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, HQUser.Preferences value) throws java.io.IOException {
      // A null value is written as JSON null rather than as an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("sharingEnabled");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.sharingEnabled());
      out.endObject();
    }
    @Override
    public HQUser.Preferences read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      boolean sharingEnabled = this.defaultSharingEnabled;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping a JSON null keeps the default, and it stops the Boolean read below from
        // unboxing null.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "sharingEnabled":
            sharingEnabled = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          // Any other key is skipped with its value, so extra fields are ignored.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_HQUser_Preferences(sharingEnabled);
    }
  }
}
