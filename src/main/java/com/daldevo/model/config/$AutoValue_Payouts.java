/*
 * Holds the active flag and the mode and threshold strings of Payouts with value equality,
 * together with a Builder and a Gson TypeAdapter that both construct AutoValue_Payouts. The
 * constructor rejects a null mode or threshold, the Builder reports every unset property at once,
 * and the adapter reads into defaults that a caller can preset through the setDefault methods.
 */
package com.daldevo.model.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_Payouts: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_Payouts extends Payouts {

  private final boolean active;
  private final String mode;
  private final String threshold;

  /**
   * active is a primitive and needs no check; the two strings are checked in order, so with both
   * null the message names mode.
   */
  $AutoValue_Payouts(boolean active, String mode, String threshold) {
    this.active = active;
    if (mode == null) {
      throw new NullPointerException("Null mode");
    }
    this.mode = mode;
    if (threshold == null) {
      throw new NullPointerException("Null threshold");
    }
    this.threshold = threshold;
  }

  @Override
  public boolean active() {
    return active;
  }

  @Override
  public String mode() {
    return mode;
  }

  @Override
  public String threshold() {
    return threshold;
  }

  @Override
  public String toString() {
    return "Payouts{"
        + "active=" + active + ", "
        + "mode=" + mode + ", "
        + "threshold=" + threshold
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any Payouts through its accessors, flag first, so the string equals calls run
    // only when the flags match.
    if (o instanceof Payouts) {
      Payouts that = (Payouts) o;
      return this.active == that.active()
          && this.mode.equals(that.mode())
          && this.threshold.equals(that.threshold());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash; the flag contributes
    // 1231 for true or 1237 for false, and field order changes the result.
    int h = 1;
    h *= 1000003;
    h ^= active ? 1231 : 1237;
    h *= 1000003;
    h ^= mode.hashCode();
    h *= 1000003;
    h ^= threshold.hashCode();
    return h;
  }

  static final class Builder extends Payouts.Builder {
    /**
     * Boxed so that null means the setter was never called.
     */
    private Boolean active;
    private String mode;
    private String threshold;
    Builder() {
    }
    @Override
    public Payouts.Builder active(boolean active) {
      this.active = active;
      return this;
    }
    @Override
    public Payouts.Builder mode(String mode) {
      this.mode = mode;
      return this;
    }
    @Override
    public Payouts.Builder threshold(String threshold) {
      this.threshold = threshold;
      return this;
    }
    @Override
    public Payouts build() {
      // Names are appended in field order, so a builder with only mode set fails with "Missing
      // required properties: active threshold".
      String missing = "";
      if (this.active == null) {
        missing += " active";
      }
      if (this.mode == null) {
        missing += " mode";
      }
      if (this.threshold == null) {
        missing += " threshold";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Payouts(this.active, this.mode, this.threshold);
    }
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<Payouts> {
    private final com.google.gson.Gson gson;
    /**
     * Defaults for keys that are absent or null: false for active and null for both strings, which
     * the constructor then rejects unless a setter supplied one.
     */
    private boolean defaultActive = false;
    private String defaultMode = null;
    private String defaultThreshold = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultActive(boolean defaultActive) {
      this.defaultActive = defaultActive;
      return this;
    }
    public GsonTypeAdapter setDefaultMode(String defaultMode) {
      this.defaultMode = defaultMode;
      return this;
    }
    public GsonTypeAdapter setDefaultThreshold(String defaultThreshold) {
      this.defaultThreshold = defaultThreshold;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, Payouts value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("active");
      // Each field is written under its own key in a fixed order, active, mode, threshold, through
      // the adapter Gson returns for its type.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.active());
      out.name("mode");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.mode());
      out.name("threshold");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.threshold());
      out.endObject();
    }
    @Override
    public Payouts read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Parsing starts from the defaults, so {"active":true} with no defaults set throws
      // NullPointerException "Null mode" during construction.
      boolean active = this.defaultActive;
      String mode = this.defaultMode;
      String threshold = this.defaultThreshold;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null for any key is consumed and skipped, leaving that field at its default.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "active":
            active = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "mode":
            mode = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "threshold":
            threshold = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          // Unknown keys are skipped, and a repeated key keeps its last non-null value.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_Payouts(active, mode, threshold);
    }
  }
}
