/*
 * Holds the single lobbyEnabled flag of AchievementsConfig with value equality, and supplies a
 * Builder and a Gson TypeAdapter that both end in AutoValue_AchievementsConfig. The Builder keeps
 * the flag as a boxed Boolean to tell unset from false, and the adapter starts from a configurable
 * default that only a non-null JSON value overwrites.
 */
package com.daldevo.model.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_AchievementsConfig: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AchievementsConfig extends AchievementsConfig {

  private final boolean lobbyEnabled;

  $AutoValue_AchievementsConfig(boolean lobbyEnabled) {
    this.lobbyEnabled = lobbyEnabled;
  }

  @Override
  public boolean lobbyEnabled() {
    return lobbyEnabled;
  }

  @Override
  public String toString() {
    return "AchievementsConfig{"
        + "lobbyEnabled=" + lobbyEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AchievementsConfig counts, compared through its accessor, so instances of other
    // subclasses with the same flag are equal.
    if (o instanceof AchievementsConfig) {
      AchievementsConfig that = (AchievementsConfig) o;
      return this.lobbyEnabled == that.lobbyEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 and XORs Boolean's own hash of the flag: true gives
    // 1000003 ^ 1231 = 1001100, false gives 1000003 ^ 1237 = 1001110.
    int h = 1;
    h *= 1000003;
    h ^= lobbyEnabled ? 1231 : 1237;
    return h;
  }

  static final class Builder extends AchievementsConfig.Builder {
    /**
     * Boxed so that null means never set, which build reports as missing.
     */
    private Boolean lobbyEnabled;
    Builder() {
    }
    public Builder lobbyEnabled(boolean lobbyEnabled) {
      this.lobbyEnabled = lobbyEnabled;
      return this;
    }
    @Override
    public AchievementsConfig build() {
      // Collects every unset property name, so an empty builder fails with "Missing required
      // properties: lobbyEnabled".
      String missing = "";
      if (this.lobbyEnabled == null) {
        missing += " lobbyEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AchievementsConfig(this.lobbyEnabled);
    }
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AchievementsConfig> {
    private final com.google.gson.Gson gson;
    /**
     * Used when the JSON object lacks lobbyEnabled or holds null for it; setDefaultLobbyEnabled
     * changes it and returns the adapter for chaining.
     */
    private boolean defaultLobbyEnabled = false;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultLobbyEnabled(boolean defaultLobbyEnabled) {
      this.defaultLobbyEnabled = defaultLobbyEnabled;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, AchievementsConfig value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("lobbyEnabled");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.lobbyEnabled());
      out.endObject();
    }
    @Override
    public AchievementsConfig read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // A JSON null in place of the object yields null instead of a config.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      boolean lobbyEnabled = this.defaultLobbyEnabled;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value for any key is consumed and ignored, so {"lobbyEnabled":null} keeps the
        // default, false unless changed.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "lobbyEnabled":
            lobbyEnabled = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          // Unknown keys are skipped, and a repeated lobbyEnabled key keeps its last value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AchievementsConfig(lobbyEnabled);
    }
  }
}
