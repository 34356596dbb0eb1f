package com.daldevo.model.friends;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/** Value holder under AutoValue_AddressBookContactMethod: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_AddressBookContactMethod extends AddressBookContactMethod {


  $AutoValue_AddressBookContactMethod() {
  }

  @Override
  public String toString() {
    return "AddressBookContactMethod{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressBookContactMethod) {
      AddressBookContactMethod that = (AddressBookContactMethod) o;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AddressBookContactMethod> {
    private final com.google.gson.Gson gson;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, AddressBookContactMethod value) throws java.io.IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.endObject();
    }
    @Override
    public AddressBookContactMethod read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      while (in.hasNext()) {
        String name = in.nextName();
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (name) {
          default:
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_AddressBookContactMethod();
    }
  }
}
