/*
 * Holds a contact's list of AddressBookContactMethod entries plus a name and uuid, all required
 * non-null, with value equality and hashing. Instances come from Builder.build(), from toBuilder()
 * for copying with changes, or from GsonTypeAdapter.read(); each route ends in the constructor,
 * where nulls are rejected. The adapter's defaults start null, so JSON lacking a field fails in
 * that constructor unless a default was set.
 */
package com.daldevo.model.friends;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** Value holder under AutoValue_AddressBookContact: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AddressBookContact extends AddressBookContact {

  private final List<AddressBookContactMethod> methods;
  private final String name;
  private final String uuid;

  /**
   * Null checks run in parameter order and stop at the first failure, so with both name and uuid
   * null the message is "Null name". The list reference is stored as given, so later changes to a
   * mutable list by its owner show through methods().
   */
  $AutoValue_AddressBookContact(List<AddressBookContactMethod> methods, String name, String uuid) {
    if (methods == null) {
      throw new NullPointerException("Null methods");
    }
    this.methods = methods;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
  }

  @Override
  public List<AddressBookContactMethod> methods() {
    return methods;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public String toString() {
    return "AddressBookContact{"
        + "methods=" + methods + ", "
        + "name=" + name + ", "
        + "uuid=" + uuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressBookContact) {
      AddressBookContact that = (AddressBookContact) o;
      // Compares with any AddressBookContact via its accessors; the lists compare element by
      // element through List.equals, so the order of methods matters.
      return this.methods.equals(that.methods())
          && this.name.equals(that.name())
          && this.uuid.equals(that.uuid());
    }
    return false;
  }

  /**
   * Mixes the hashes of methods, name and uuid in that order with the multiply-then-XOR step; the
   * list's hash depends on each AddressBookContactMethod's hashCode.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= methods.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= uuid.hashCode();
    return h;
  }

  /**
   * Null fields mean unset until a setter or the copying constructor fills them.
   */
  static final class Builder extends AddressBookContact.Builder {
    private List<AddressBookContactMethod> methods;
    private String name;
    private String uuid;
    Builder() {
    }
    /**
     * Copies the three values of an existing contact, sharing its methods list rather than copying
     * it, so toBuilder() can change one field and rebuild.
     */
    private Builder(AddressBookContact source) {
      this.methods = source.methods();
      this.name = source.name();
      this.uuid = source.uuid();
    }
    @Override
    public AddressBookContact.Builder methods(List<AddressBookContactMethod> methods) {
      this.methods = methods;
      return this;
    }
    public Builder name(String name) {
      this.name = name;
      return this;
    }
    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    /**
     * Lists every unset property before failing; for example, a fresh Builder with only name set
     * throws "Missing required properties: methods uuid".
     */
    @Override
    public AddressBookContact build() {
      String missing = "";
      if (this.methods == null) {
        missing += " methods";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.uuid == null) {
        missing += " uuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AddressBookContact(this.methods, this.name, this.uuid);
    }
  }

  /**
   * Reads and writes AddressBookContact as a JSON object with methods, name and uuid; the default
   * fields are per-adapter state used by every later read().
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AddressBookContact> {
    private final com.google.gson.Gson gson;
    /**
     * All defaults start null, so without the setDefault calls a JSON object lacking any field, or
     * holding null for it, makes read() throw NullPointerException from the constructor.
     */
    private List<AddressBookContactMethod> defaultMethods = null;
    private String defaultName = null;
    private String defaultUuid = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultMethods(List<AddressBookContactMethod> defaultMethods) {
      this.defaultMethods = defaultMethods;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultUuid(String defaultUuid) {
      this.defaultUuid = defaultUuid;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, AddressBookContact value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("methods");
      // The list goes through whatever adapter gson has for List<AddressBookContactMethod>; the
      // anonymous TypeToken subclass keeps the element type.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<List<AddressBookContactMethod>>() {}).write(out, value.methods());
      out.name("name");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.name());
      out.name("uuid");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.uuid());
      out.endObject();
    }
    @Override
    public AddressBookContact read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // A JSON null gives a null contact; otherwise names are matched in any order, the last of a
      // repeated name wins, and unknown names are skipped.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      List<AddressBookContactMethod> methods = this.defaultMethods;
      String name = this.defaultName;
      String uuid = this.defaultUuid;
      while (in.hasNext()) {
        String _name = in.nextName();
        // JSON null values are consumed and ignored, leaving the default in place rather than
        // storing null.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "methods":
            methods = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<AddressBookContactMethod>>() {}).read(in);
            break;
          case "name":
            name = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "uuid":
            uuid = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Bypasses Builder, so an absent field surfaces as the constructor's NullPointerException;
      // {"name":"A","uuid":"u"} fails with "Null methods" when no default methods list is set.
      return new AutoValue_AddressBookContact(methods, name, uuid);
    }
  }

  /**
   * Starts a Builder preloaded with this contact's values; later setter calls leave this contact
   * unchanged.
   */
  @Override
  public AddressBookContact.Builder toBuilder() {
    return new Builder(this);
  }
}
