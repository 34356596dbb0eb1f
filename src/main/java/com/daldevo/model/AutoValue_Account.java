/*
 * Account value plus the Gson adapter that converts it to and from a JSON object with eight
 * properties. The constructor only forwards its arguments to the parent class. read walks the
 * object's keys, fills locals that start from per-adapter defaults, and builds a new instance at
 * the end; write emits every property in a fixed order. Both share lazily fetched Boolean, Long
 * and String adapters held in the adapter instance.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Account extends $AutoValue_Account {
  /**
   * Package-private, so instances come from this package, here from GsonTypeAdapter.read; the
   * argument order must match the parent constructor's.
   */
  AutoValue_Account(boolean admin, long userId, String accessToken, String avatarUrl, String loginToken, String username, boolean canEnterReferral, boolean wasReferralDenied) {
    super(admin, userId, accessToken, avatarUrl, loginToken, username, canEnterReferral, wasReferralDenied);
  }

  /**
   * One instance can serve many read and write calls: its fields hold only the Gson, the cached
   * delegate adapters and the defaults, while each call keeps its working values in locals.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Account> {
    private final Gson gson;
    /**
     * Delegate adapters fetched from gson on first use and then cached; volatile makes a cached
     * value visible to other threads, and if two threads race, each fetches one and the later
     * store wins.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Values used for any property that is absent from the JSON or given as null; this class has
     * no setters for them, so they stay at these Java defaults.
     */
    private boolean defaultAdmin = false;
    private long defaultUserId = 0;
    private String defaultAccessToken = null;
    private String defaultAvatarUrl = null;
    private String defaultLoginToken = null;
    private String defaultUsername = null;
    private boolean defaultCanEnterReferral = false;
    private boolean defaultWasReferralDenied = false;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override public Account read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object is consumed and mapped to a null Account rather
      // than an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each property starts at its default, so a key that never appears leaves it there.
      boolean admin = defaultAdmin;
      long userId = defaultUserId;
      String accessToken = defaultAccessToken;
      String avatarUrl = defaultAvatarUrl;
      String loginToken = defaultLoginToken;
      String username = defaultUsername;
      boolean canEnterReferral = defaultCanEnterReferral;
      boolean wasReferralDenied = defaultWasReferralDenied;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property whose value is null is consumed and skipped, keeping the default; this also
        // keeps the unboxing into the primitive fields below from meeting a null Boolean or Long.
        // Example: {"userId":42,"admin":null} yields admin=false, userId=42 and all four strings
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "admin": {
            // Lazy lookup: copy the cached field into a local once, fetch from gson only if it is
            // still null, then store it back; every case below repeats this pattern for its own
            // type.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            admin = booleanAdapter.read(jsonReader);
            continue;
          }
          case "userId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            userId = longAdapter.read(jsonReader);
            continue;
          }
          case "accessToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            accessToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "avatarUrl": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            avatarUrl = stringAdapter.read(jsonReader);
            continue;
          }
          case "loginToken": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            loginToken = stringAdapter.read(jsonReader);
            continue;
          }
          case "username": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            username = stringAdapter.read(jsonReader);
            continue;
          }
          case "canEnterReferral": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            canEnterReferral = booleanAdapter.read(jsonReader);
            continue;
          }
          case "wasReferralDenied": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            wasReferralDenied = booleanAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects and arrays included, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject expects the closing brace, which is next once hasNext has returned false.
      jsonReader.endObject();
      // Properties are passed by position in the constructor's parameter order; swapping two of
      // the String arguments would still compile but mix up the fields.
      return new AutoValue_Account(admin, userId, accessToken, avatarUrl, loginToken, username, canEnterReferral, wasReferralDenied);
    }

    /**
     * Writes all eight names in a fixed order. Primitive properties always get a value; a null
     * String is written with nullValue, and whether that name and null pair appears in the output
     * depends on the JsonWriter's serializeNulls setting.
     */
    @Override public void write(JsonWriter jsonWriter, Account object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("admin");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.admin());
      jsonWriter.name("userId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("accessToken");
      if (object.accessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.accessToken());
      }
      jsonWriter.name("avatarUrl");
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.name("loginToken");
      if (object.loginToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.loginToken());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.username());
      }
      jsonWriter.name("canEnterReferral");
      // A new local name is needed only because booleanAdapter is already declared in this method;
      // it reads and caches the same shared field.
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        booleanAdapter1 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter1;
      }
      booleanAdapter1.write(jsonWriter, object.canEnterReferral());
      jsonWriter.name("wasReferralDenied");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        booleanAdapter2 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter2;
      }
      booleanAdapter2.write(jsonWriter, object.wasReferralDenied());
      jsonWriter.endObject();
    }
  }

}
