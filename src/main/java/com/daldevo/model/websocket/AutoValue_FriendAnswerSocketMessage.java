/*
 * Converts FriendAnswerSocketMessage values to and from a JSON object with the keys c, ts,
 * answerId, userId, avatarUrl and username, using the nested Gson TypeAdapter. write emits all six
 * keys in a fixed order and writes explicit nulls for null strings. read accepts the keys in any
 * order, ignores unknown keys, and keeps a field's default when its key is missing or null. One
 * Integer, one String and one Long delegate are fetched lazily from Gson, and every field of the
 * matching type shares them.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FriendAnswerSocketMessage extends $AutoValue_FriendAnswerSocketMessage {

  /**
   * Hands all six values to the superclass constructor, which stores them and exposes the
   * accessors used by write.
   */
  AutoValue_FriendAnswerSocketMessage(
      final int code,
      final String ts,
      final long answerId,
      final long userId,
      final String avatarUrl,
      final String username) {
    super(code, ts, answerId, userId, avatarUrl, username);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FriendAnswerSocketMessage> {
    private final Gson gson;
    /**
     * Each delegate type has exactly one cached field: ts, avatarUrl and username share
     * stringAdapter, and answerId and userId share longAdapter. The volatile field lets other
     * threads see a stored adapter.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * These are the defaults read starts from. For example, {"c":2,"username":"x"} yields code 2,
     * username "x", both ids 0, and ts and avatarUrl null.
     */
    private int defaultCode = 0;
    private String defaultTs = null;
    private long defaultAnswerId = 0L;
    private long defaultUserId = 0L;
    private String defaultAvatarUrl = null;
    private String defaultUsername = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FriendAnswerSocketMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The code property is written under the short key c, matching the case label read uses.
      jsonWriter.name("c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.code());
      jsonWriter.name("ts");
      // A null ts becomes an explicit JSON null, so the key still appears and the String adapter
      // is only given non-null values.
      if (object.ts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.ts());
      }
      jsonWriter.name("answerId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.answerId());
      jsonWriter.name("userId");
      // userId reads the same longAdapter field already filled for answerId, so the lookup below
      // only runs if that field is still empty.
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, object.userId());
      jsonWriter.name("avatarUrl");
      // A null avatarUrl is written as JSON null rather than omitted, which keeps the key set the
      // same for every written message.
      if (object.avatarUrl() == null) {
        jsonWriter.nullValue();
      } else {
        // stringAdapter1 and stringAdapter2 are local names only; both read and store the single
        // shared stringAdapter field.
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.avatarUrl());
      }
      jsonWriter.name("username");
      if (object.username() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.username());
      }
      jsonWriter.endObject();
      return;
    }

    @Override
    public FriendAnswerSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null message.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int code = this.defaultCode;
      String ts = this.defaultTs;
      long answerId = this.defaultAnswerId;
      long userId = this.defaultUserId;
      String avatarUrl = this.defaultAvatarUrl;
      String username = this.defaultUsername;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and skipped, so string fields stay null and the
        // long and int fields keep their zero defaults instead of unboxing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            code = intAdapter.read(jsonReader);
            break;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            ts = stringAdapter.read(jsonReader);
            break;
          }
          case "answerId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            answerId = longAdapter.read(jsonReader);
            break;
          }
          case "userId": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            userId = longAdapter1.read(jsonReader);
            break;
          }
          case "avatarUrl": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            avatarUrl = stringAdapter1.read(jsonReader);
            break;
          }
          case "username": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            username = stringAdapter2.read(jsonReader);
            break;
          }
          // Unknown keys have their value skipped whole, so extra properties in the input are
          // ignored without error.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values collected in the loop are passed in constructor order, which must match the
      // parameter list: code, ts, answerId, userId, avatarUrl, username.
      return new AutoValue_FriendAnswerSocketMessage(code, ts, answerId, userId, avatarUrl, username);
    }
  }

}
