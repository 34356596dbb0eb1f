/*
 * Converts a friends-answer entry, made of an answer id and a list of users, to and from a JSON
 * object with the keys answerId and users. The outer class forwards both values to its superclass,
 * and GsonTypeAdapter handles the JSON. write emits both keys every time, with JSON null when
 * users is null. read starts from 0 and null and skips unknown keys and JSON nulls. The list
 * adapter for users comes from the shared Gson instance on first use, so PartialUser elements go
 * through whatever adapter that Gson instance has registered for them.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.model.PartialUser;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuestionSummaryMessage_SocketFriendsAnswer extends $AutoValue_QuestionSummaryMessage_SocketFriendsAnswer {

  AutoValue_QuestionSummaryMessage_SocketFriendsAnswer(
      final long answerId,
      final List<PartialUser> users) {
    // Both values are forwarded by position, matching the superclass constructor order.
    super(answerId, users);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionSummaryMessage.SocketFriendsAnswer> {
    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * This adapter is built once from a parameterized TypeToken and cached. The cast is unchecked
     * because getAdapter returns a wildcard-typed adapter.
     */
    private volatile TypeAdapter<List<PartialUser>> listPartialUserAdapter;
    private long defaultAnswerId = 0L;
    /**
     * A missing "users" key, or one holding JSON null, leaves users null rather than an empty
     * list.
     */
    private List<PartialUser> defaultUsers = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final QuestionSummaryMessage.SocketFriendsAnswer object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("answerId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.answerId());
      jsonWriter.name("users");
      // The users key is still written when the list is null, as an explicit JSON null.
      if (object.users() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PartialUser>> listPartialUserAdapter = this.listPartialUserAdapter;
        if (listPartialUserAdapter == null) {
          listPartialUserAdapter = (TypeAdapter<List<PartialUser>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PartialUser.class));
          this.listPartialUserAdapter = listPartialUserAdapter;
        }
        listPartialUserAdapter.write(jsonWriter, object.users());
      }
      jsonWriter.endObject();
    }

    @Override
    public QuestionSummaryMessage.SocketFriendsAnswer read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long answerId = this.defaultAnswerId;
      List<PartialUser> users = this.defaultUsers;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so answerId never unboxes a null and keeps 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "answerId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            answerId = longAdapter.read(jsonReader);
            continue;
          }
          case "users": {
            TypeAdapter<List<PartialUser>> listPartialUserAdapter = this.listPartialUserAdapter;
            if (listPartialUserAdapter == null) {
              listPartialUserAdapter = (TypeAdapter<List<PartialUser>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, PartialUser.class));
              this.listPartialUserAdapter = listPartialUserAdapter;
            }
            users = listPartialUserAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their values skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"answerId":7} gives answer id 7 with null users, and {"users":[]} gives
      // answer id 0 with an empty list.
      return new AutoValue_QuestionSummaryMessage_SocketFriendsAnswer(answerId, users);
    }
  }
}
