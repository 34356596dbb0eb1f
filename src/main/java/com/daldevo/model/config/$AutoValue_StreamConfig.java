/*
 * Stores three boolean flags and four long limits for a StreamConfig and gives them value
 * semantics through equals, hashCode and toString. Builder collects the settings in boxed fields
 * so it can tell an unset value from false or 0, and build() refuses to produce an instance until
 * all seven are set. GsonTypeAdapter takes another path: read() starts from its own per-adapter
 * defaults, overwrites them with whatever non-null JSON fields it meets, and constructs
 * AutoValue_StreamConfig directly, so a partial JSON object still yields a value. write() emits
 * every field by name, so its output reads back to an equal value.
 */
package com.daldevo.model.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_StreamConfig: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_StreamConfig extends StreamConfig {

  /**
   * Primitive fields, so a built instance cannot hold null; only Builder can represent an unset
   * value.
   */
  private final boolean allowsReconnect;
  private final boolean isDownStepEnabled;
  private final boolean isUpStepEnabled;
  private final long downStepFloor;
  private final long downStepSampleSize;
  private final long upStepCeil;
  private final long upStepSampleSize;

  /**
   * Values arrive from Builder.build() or GsonTypeAdapter.read() and are stored as given, with no
   * range or ordering check between the floor, ceiling and sample sizes.
   */
  $AutoValue_StreamConfig(boolean allowsReconnect, boolean isDownStepEnabled, boolean isUpStepEnabled, long downStepFloor, long downStepSampleSize, long upStepCeil, long upStepSampleSize) {
    this.allowsReconnect = allowsReconnect;
    this.isDownStepEnabled = isDownStepEnabled;
    this.isUpStepEnabled = isUpStepEnabled;
    this.downStepFloor = downStepFloor;
    this.downStepSampleSize = downStepSampleSize;
    this.upStepCeil = upStepCeil;
    this.upStepSampleSize = upStepSampleSize;
  }

  @Override
  public boolean allowsReconnect() {
    return allowsReconnect;
  }

  @Override
  public boolean isDownStepEnabled() {
    return isDownStepEnabled;
  }

  @Override
  public boolean isUpStepEnabled() {
    return isUpStepEnabled;
  }

  @Override
  public long downStepFloor() {
    return downStepFloor;
  }

  @Override
  public long downStepSampleSize() {
    return downStepSampleSize;
  }

  @Override
  public long upStepCeil() {
    return upStepCeil;
  }

  @Override
  public long upStepSampleSize() {
    return upStepSampleSize;
  }

  @Override
  public String toString() {
    return "StreamConfig{"
        + "allowsReconnect=" + allowsReconnect + ", "
        + "isDownStepEnabled=" + isDownStepEnabled + ", "
        + "isUpStepEnabled=" + isUpStepEnabled + ", "
        + "downStepFloor=" + downStepFloor + ", "
        + "downStepSampleSize=" + downStepSampleSize + ", "
        + "upStepCeil=" + upStepCeil + ", "
        + "upStepSampleSize=" + upStepSampleSize
        + "}";
  }

  /**
   * Compares with any StreamConfig through its accessors rather than its fields, so another
   * StreamConfig implementation with the same seven values is equal; all seven must match, and
   * null or a non-StreamConfig gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StreamConfig) {
      StreamConfig that = (StreamConfig) o;
      return this.allowsReconnect == that.allowsReconnect()
          && this.isDownStepEnabled == that.isDownStepEnabled()
          && this.isUpStepEnabled == that.isUpStepEnabled()
          && this.downStepFloor == that.downStepFloor()
          && this.downStepSampleSize == that.downStepSampleSize()
          && this.upStepCeil == that.upStepCeil()
          && this.upStepSampleSize == that.upStepSampleSize();
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * that field's hash; int overflow wraps as part of the mix. Equal instances get equal hashes
   * because the same seven values feed it, while reordering these steps would change every hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= allowsReconnect ? 1231 : 1237;
    h *= 1000003;
    h ^= isDownStepEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= isUpStepEnabled ? 1231 : 1237;
    h *= 1000003;
    // Longs are folded to an int by XORing the high 32 bits into the low 32, as Long.hashCode
    // does; for example 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
    h ^= (int) ((downStepFloor >>> 32) ^ downStepFloor);
    h *= 1000003;
    h ^= (int) ((downStepSampleSize >>> 32) ^ downStepSampleSize);
    h *= 1000003;
    h ^= (int) ((upStepCeil >>> 32) ^ upStepCeil);
    h *= 1000003;
    h ^= (int) ((upStepSampleSize >>> 32) ^ upStepSampleSize);
    return h;
  }

  /**
   * Mutable builder: each setter boxes its value into a nullable field, where null means not yet
   * set; setters return this so calls chain, and setting a property twice keeps the last value.
   */
  static final class Builder extends StreamConfig.Builder {
    private Boolean allowsReconnect;
    private Boolean isDownStepEnabled;
    private Boolean isUpStepEnabled;
    private Long downStepFloor;
    private Long downStepSampleSize;
    private Long upStepCeil;
    private Long upStepSampleSize;
    Builder() {
    }
    @Override
    public StreamConfig.Builder allowsReconnect(boolean allowsReconnect) {
      this.allowsReconnect = allowsReconnect;
      return this;
    }
    @Override
    public StreamConfig.Builder isDownStepEnabled(boolean isDownStepEnabled) {
      this.isDownStepEnabled = isDownStepEnabled;
      return this;
    }
    @Override
    public StreamConfig.Builder isUpStepEnabled(boolean isUpStepEnabled) {
      this.isUpStepEnabled = isUpStepEnabled;
      return this;
    }
    @Override
    public StreamConfig.Builder downStepFloor(long downStepFloor) {
      this.downStepFloor = downStepFloor;
      return this;
    }
    @Override
    public StreamConfig.Builder downStepSampleSize(long downStepSampleSize) {
      this.downStepSampleSize = downStepSampleSize;
      return this;
    }
    @Override
    public StreamConfig.Builder upStepCeil(long upStepCeil) {
      this.upStepCeil = upStepCeil;
      return this;
    }
    @Override
    public StreamConfig.Builder upStepSampleSize(long upStepSampleSize) {
      this.upStepSampleSize = upStepSampleSize;
      return this;
    }
    /**
     * Checks each property in declaration order and collects every unset name, each with a leading
     * space, before failing, so one exception lists all gaps: with only downStepFloor and
     * upStepCeil unset the message is "Missing required properties: downStepFloor upStepCeil".
     */
    @Override
    public StreamConfig build() {
      String missing = "";
      if (this.allowsReconnect == null) {
        missing += " allowsReconnect";
      }
      if (this.isDownStepEnabled == null) {
        missing += " isDownStepEnabled";
      }
      if (this.isUpStepEnabled == null) {
        missing += " isUpStepEnabled";
      }
      if (this.downStepFloor == null) {
        missing += " downStepFloor";
      }
      if (this.downStepSampleSize == null) {
        missing += " downStepSampleSize";
      }
      if (this.upStepCeil == null) {
        missing += " upStepCeil";
      }
      if (this.upStepSampleSize == null) {
        missing += " upStepSampleSize";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here happens only after every field passed the null checks above, so it cannot
      // throw.
      return new AutoValue_StreamConfig(this.allowsReconnect, this.isDownStepEnabled, this.isUpStepEnabled, this.downStepFloor, this.downStepSampleSize, this.upStepCeil, this.upStepSampleSize);
    }
  }

  /**
   * Gson adapter for StreamConfig. The default fields are mutable state shared by every read() on
   * this instance, so the setDefault calls belong before the adapter is used; defaults start at
   * false and 0.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<StreamConfig> {
    private final com.google.gson.Gson gson;
    private boolean defaultAllowsReconnect = false;
    private boolean defaultIsDownStepEnabled = false;
    private boolean defaultIsUpStepEnabled = false;
    private long defaultDownStepFloor = 0L;
    private long defaultDownStepSampleSize = 0L;
    private long defaultUpStepCeil = 0L;
    private long defaultUpStepSampleSize = 0L;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    /**
     * Each setter replaces one read() default and returns this for chaining; it affects later
     * reads only, not values already built.
     */
    public GsonTypeAdapter setDefaultAllowsReconnect(boolean defaultAllowsReconnect) {
      this.defaultAllowsReconnect = defaultAllowsReconnect;
      return this;
    }
    public GsonTypeAdapter setDefaultIsDownStepEnabled(boolean defaultIsDownStepEnabled) {
      this.defaultIsDownStepEnabled = defaultIsDownStepEnabled;
      return this;
    }
    public GsonTypeAdapter setDefaultIsUpStepEnabled(boolean defaultIsUpStepEnabled) {
      this.defaultIsUpStepEnabled = defaultIsUpStepEnabled;
      return this;
    }
    public GsonTypeAdapter setDefaultDownStepFloor(long defaultDownStepFloor) {
      this.defaultDownStepFloor = defaultDownStepFloor;
      return this;
    }
    public GsonTypeAdapter setDefaultDownStepSampleSize(long defaultDownStepSampleSize) {
      this.defaultDownStepSampleSize = defaultDownStepSampleSize;
      return this;
    }
    public GsonTypeAdapter setDefaultUpStepCeil(long defaultUpStepCeil) {
      this.defaultUpStepCeil = defaultUpStepCeil;
      return this;
    }
    public GsonTypeAdapter setDefaultUpStepSampleSize(long defaultUpStepSampleSize) {
      this.defaultUpStepSampleSize = defaultUpStepSampleSize;
      return this;
    }
    /**
     * A null StreamConfig is written as JSON null; otherwise all seven names are written in
     * declaration order, each value through the Boolean or Long adapter that gson supplies, so any
     * adapter registered for those types is used.
     */
    @Override
    public void write(com.google.gson.stream.JsonWriter out, StreamConfig value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("allowsReconnect");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.allowsReconnect());
      out.name("isDownStepEnabled");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.isDownStepEnabled());
      out.name("isUpStepEnabled");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.isUpStepEnabled());
      out.name("downStepFloor");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.downStepFloor());
      out.name("downStepSampleSize");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.downStepSampleSize());
      out.name("upStepCeil");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.upStepCeil());
      out.name("upStepSampleSize");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.upStepSampleSize());
      out.endObject();
    }
    @Override
    public StreamConfig read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // A top-level JSON null yields null rather than an instance, and the token is consumed so
      // the reader stays in step.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Locals start from the adapter's defaults, so a field absent from the JSON keeps its
      // default instead of failing, unlike Builder.build().
      boolean allowsReconnect = this.defaultAllowsReconnect;
      boolean isDownStepEnabled = this.defaultIsDownStepEnabled;
      boolean isUpStepEnabled = this.defaultIsUpStepEnabled;
      long downStepFloor = this.defaultDownStepFloor;
      long downStepSampleSize = this.defaultDownStepSampleSize;
      long upStepCeil = this.defaultUpStepCeil;
      long upStepSampleSize = this.defaultUpStepSampleSize;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A null value is consumed and skipped, leaving the default in place so the unboxing
        // assignments below never see null: {"upStepCeil":null,"downStepFloor":3} gives
        // downStepFloor 3 and upStepCeil 0 with untouched defaults.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        // Fields may arrive in any order, and if a name appears twice the later value wins because
        // each case overwrites the local.
        switch (_name) {
          case "allowsReconnect":
            allowsReconnect = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "isDownStepEnabled":
            isDownStepEnabled = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "isUpStepEnabled":
            isUpStepEnabled = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "downStepFloor":
            downStepFloor = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "downStepSampleSize":
            downStepSampleSize = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "upStepCeil":
            upStepCeil = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "upStepSampleSize":
            upStepSampleSize = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          default:
            // Unknown names are skipped whole, nested objects included, so extra fields do not
            // break parsing.
            in.skipValue();
        }
      }
      in.endObject();
      // Built directly rather than through Builder, so no missing-property check applies here.
      return new AutoValue_StreamConfig(allowsReconnect, isDownStepEnabled, isUpStepEnabled, downStepFloor, downStepSampleSize, upStepCeil, upStepSampleSize);
    }
  }
}
