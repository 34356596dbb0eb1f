/*
 * Concrete PhoneVerificationAuthResponse that can travel both as a Parcel and as JSON, wrapping a
 * single nested InHouseAuthResponse. The Parcel path writes that one field with writeParcelable,
 * and CREATOR reads it back with readParcelable, so the two must stay matched. The Gson adapter
 * puts the nested object under the "auth" key and hands its content to whatever adapter Gson
 * supplies for InHouseAuthResponse. That adapter is fetched on first use and cached.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PhoneVerificationAuthResponse extends $AutoValue_PhoneVerificationAuthResponse {

  AutoValue_PhoneVerificationAuthResponse(
      PhoneVerificationAuthResponse.InHouseAuthResponse auth) {
    super(auth);
  }

  /**
   * Android looks up this static CREATOR by name to rebuild instances when unparcelling.
   */
  public static final android.os.Parcelable.Creator<AutoValue_PhoneVerificationAuthResponse> CREATOR = new android.os.Parcelable.Creator<AutoValue_PhoneVerificationAuthResponse>() {
    @Override
    public AutoValue_PhoneVerificationAuthResponse createFromParcel(android.os.Parcel in) {
      // The class loader lets readParcelable find the nested class. A null written by
      // writeParcelable comes back as null.
      return new AutoValue_PhoneVerificationAuthResponse((PhoneVerificationAuthResponse.InHouseAuthResponse) in.readParcelable(PhoneVerificationAuthResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_PhoneVerificationAuthResponse[] newArray(int size) {
      return new AutoValue_PhoneVerificationAuthResponse[size];
    }
  };

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // Must mirror createFromParcel: exactly one parcelable value, and nothing else.
    dest.writeParcelable(auth(), flags);
  }

  @Override
  public int describeContents() {
    // 0 means the contents hold no file descriptors.
    return 0;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PhoneVerificationAuthResponse> {

    private final Gson gson;
    /**
     * Volatile so an adapter cached by one thread is seen by others; the nested type's JSON shape
     * is defined by this adapter.
     */
    private volatile TypeAdapter<PhoneVerificationAuthResponse.InHouseAuthResponse> inHouseAuthResponse_adapter;
    private PhoneVerificationAuthResponse.InHouseAuthResponse defaultAuth = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter writer, PhoneVerificationAuthResponse object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("auth");
      if (object.auth() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<PhoneVerificationAuthResponse.InHouseAuthResponse> inHouseAuthResponse_adapter = this.inHouseAuthResponse_adapter;
        if (inHouseAuthResponse_adapter == null) {
          this.inHouseAuthResponse_adapter = inHouseAuthResponse_adapter = gson.getAdapter(PhoneVerificationAuthResponse.InHouseAuthResponse.class);
        }
        // The nested object's fields are written by Gson's adapter for InHouseAuthResponse, not
        // here.
        inHouseAuthResponse_adapter.write(writer, object.auth());
      }
      writer.endObject();
    }

    @Override
    public PhoneVerificationAuthResponse read(JsonReader reader) throws IOException {
      // A top-level JSON null gives a null response instead of an object.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      PhoneVerificationAuthResponse.InHouseAuthResponse defaultAuth = this.defaultAuth;

      while (reader.hasNext()) {
        String jsonName = reader.nextName();
        // "auth": null is skipped, so the result carries the default null auth.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "auth": {
            TypeAdapter<PhoneVerificationAuthResponse.InHouseAuthResponse> inHouseAuthResponse_adapter = this.inHouseAuthResponse_adapter;
            if (inHouseAuthResponse_adapter == null) {
              this.inHouseAuthResponse_adapter = inHouseAuthResponse_adapter = gson.getAdapter(PhoneVerificationAuthResponse.InHouseAuthResponse.class);
            }
            defaultAuth = inHouseAuthResponse_adapter.read(reader);
            continue;
          }
          default: {
            // Unknown keys around "auth" are skipped without being parsed into any type.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_PhoneVerificationAuthResponse(
          defaultAuth);
    }
  }

}
