/*
 * Holds one method entry of a contact as three required strings, method, uuid and value, with
 * value equality, hashing and toString. The constructor rejects null, and GsonTypeAdapter reads a
 * JSON object over its defaults and then calls that constructor, so its null defaults turn an
 * absent field into a NullPointerException.
 */
package com.daldevo.model.friends;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_AddressBookContactMethod: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AddressBookContactMethod extends AddressBookContactMethod {

  private final String method;
  private final String uuid;
  private final String value;

  /**
   * Null checks run in the order method, uuid, value, so the first null parameter names the
   * exception.
   */
  $AutoValue_AddressBookContactMethod(String method, String uuid, String value) {
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @Override
  public String method() {
    return method;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "AddressBookContactMethod{"
        + "method=" + method + ", "
        + "uuid=" + uuid + ", "
        + "value=" + value
        + "}";
  }

  /**
   * Equal when all three strings match through String.equals, which is case-sensitive, against any
   * AddressBookContactMethod implementation.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressBookContactMethod) {
      AddressBookContactMethod that = (AddressBookContactMethod) o;
      return this.method.equals(that.method())
          && this.uuid.equals(that.uuid())
          && this.value.equals(that.value());
    }
    return false;
  }

  /**
   * Mixes the hashes of method, uuid and value in that order with the multiply-then-XOR step;
   * reordering would change every hash but not equality.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= method.hashCode();
    h *= 1000003;
    h ^= uuid.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    return h;
  }

  /**
   * JSON adapter for AddressBookContactMethod; it keeps gson to look up the String adapter on each
   * call, plus mutable defaults used by read().
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AddressBookContactMethod> {
    private final com.google.gson.Gson gson;
    /**
     * Defaults start null, so a read lacking any of the three names throws NullPointerException in
     * the constructor unless the matching setDefault was called first.
     */
    private String defaultMethod = null;
    private String defaultUuid = null;
    private String defaultValue = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultMethod(String defaultMethod) {
      this.defaultMethod = defaultMethod;
      return this;
    }
    public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
      this.defaultUuid = defaultUuid;
      return this;
    }
    public GsonTypeAdapter setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }
    /**
     * Writes null for a null entry, otherwise an object with method, uuid and value in that order,
     * each through gson's String adapter.
     */
    @Override
    public void write(com.google.gson.stream.JsonWriter out, AddressBookContactMethod value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("method");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.method());
      out.name("uuid");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.uuid());
      out.name("value");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.value());
      out.endObject();
    }
    @Override
    public AddressBookContactMethod read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      String method = this.defaultMethod;
      String uuid = this.defaultUuid;
      String value = this.defaultValue;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A field set to JSON null counts as absent, so {"method":"m","uuid":null,"value":"v"}
        // fails with "Null uuid" when no default uuid is set.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "method":
            method = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "uuid":
            uuid = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "value":
            value = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          default:
            // skipValue consumes the whole unknown value, nested arrays or objects included, so
            // the next nextName() lands on the following field.
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AddressBookContactMethod(method, uuid, value);
    }
  }
}
