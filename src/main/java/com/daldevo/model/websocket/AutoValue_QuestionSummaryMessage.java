/*
 * Converts question summary messages to and from JSON for Gson, mapping eleven fields onto fixed
 * keys, including the short keys "c" and "ts" and the key "answerCounts" for results. The outer
 * class only forwards constructor arguments to its superclass, and GsonTypeAdapter does all of the
 * JSON work. write emits every key in one fixed order and writes JSON null for reference fields
 * that are null. read accepts keys in any order, starts each field from a default held on the
 * adapter, and skips unknown keys and JSON nulls. Delegate adapters, including those for the
 * nested lists, are fetched from the shared Gson instance on first use and then cached on the
 * adapter.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.model.HQAnswerResult;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuestionSummaryMessage extends $AutoValue_QuestionSummaryMessage {

  /**
   * All eleven values are passed on by position, so this parameter order must match the superclass
   * constructor, and the constructor call at the end of read uses the same order.
   */
  AutoValue_QuestionSummaryMessage(
      final int counter,
      final String timestamp,
      final boolean savedByExtraLife,
      final boolean youGotItRight,
      final int extraLivesRemaining,
      final int yourAnswerId,
      final long questionId,
      final List<SocketAchievement> achievements,
      final List<SocketFriendsAnswer> friendsAnswers,
      final List<HQAnswerResult> results,
      final String question) {
    super(counter, timestamp, savedByExtraLife, youGotItRight, extraLivesRemaining, yourAnswerId, questionId, achievements, friendsAnswers, results, question);
  }

  /**
   * One instance can serve many read and write calls. It keeps its cached delegate adapters and
   * its defaults between calls, so a changed default applies to every later read.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<QuestionSummaryMessage> {
    private final Gson gson;
    /**
     * These delegate fields are volatile and filled on first use. If two threads race, each may
     * fetch an adapter from Gson and store it, which only repeats the lookup.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<List<SocketAchievement>> listSocketAchievementAdapter;
    private volatile TypeAdapter<List<SocketFriendsAnswer>> listSocketFriendsAnswerAdapter;
    private volatile TypeAdapter<List<HQAnswerResult>> listHqAnswerResultAdapter;
    /**
     * These defaults seed every field at the start of read. A key that is missing or holds JSON
     * null leaves its field at this value, so a message without "extraLivesRemaining" reads as 0.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private boolean defaultSavedByExtraLife = false;
    private boolean defaultYouGotItRight = false;
    private int defaultExtraLivesRemaining = 0;
    private int defaultYourAnswerId = 0;
    private long defaultQuestionId = 0L;
    private List<SocketAchievement> defaultAchievements = null;
    private List<SocketFriendsAnswer> defaultFriendsAnswers = null;
    private List<HQAnswerResult> defaultResults = null;
    private String defaultQuestion = null;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * The timestamp is the only default that can be changed. The method returns this so it can be
     * chained after construction, and it has to be called before read for the new default to take
     * effect.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final QuestionSummaryMessage object) throws IOException {
      // A null message becomes a JSON null literal, not an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The counter goes out under the short key "c", and read must match this exact key.
      jsonWriter.name("c");
      // The volatile field is copied to a local once, so the null check and the write below use
      // the same adapter.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      // Reference fields are checked for null before any adapter lookup, so the key is always
      // present with an explicit null. Primitive fields like counter need no such check.
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("savedByExtraLife");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.savedByExtraLife());
      jsonWriter.name("youGotItRight");
      booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.youGotItRight());
      jsonWriter.name("extraLivesRemaining");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.extraLivesRemaining());
      jsonWriter.name("yourAnswerId");
      intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.yourAnswerId());
      jsonWriter.name("questionId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.gson.getAdapter(Long.class);
        this.longAdapter = longAdapter;
      }
      longAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("achievements");
      if (object.achievements() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocketAchievement>> listSocketAchievementAdapter = this.listSocketAchievementAdapter;
        if (listSocketAchievementAdapter == null) {
          // getAdapter with a parameterized TypeToken returns a wildcard-typed adapter, so this
          // cast is unchecked. It holds because the token names List of SocketAchievement.
          listSocketAchievementAdapter = (TypeAdapter<List<SocketAchievement>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SocketAchievement.class));
          this.listSocketAchievementAdapter = listSocketAchievementAdapter;
        }
        listSocketAchievementAdapter.write(jsonWriter, object.achievements());
      }
      jsonWriter.name("friendsAnswers");
      if (object.friendsAnswers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<SocketFriendsAnswer>> listSocketFriendsAnswerAdapter = this.listSocketFriendsAnswerAdapter;
        if (listSocketFriendsAnswerAdapter == null) {
          listSocketFriendsAnswerAdapter = (TypeAdapter<List<SocketFriendsAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SocketFriendsAnswer.class));
          this.listSocketFriendsAnswerAdapter = listSocketFriendsAnswerAdapter;
        }
        listSocketFriendsAnswerAdapter.write(jsonWriter, object.friendsAnswers());
      }
      // The results list is written under "answerCounts", not "results". The "answerCounts" case
      // in read maps the key back to results, so the two must change together.
      jsonWriter.name("answerCounts");
      if (object.results() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HQAnswerResult>> listHqAnswerResultAdapter = this.listHqAnswerResultAdapter;
        if (listHqAnswerResultAdapter == null) {
          listHqAnswerResultAdapter = (TypeAdapter<List<HQAnswerResult>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, HQAnswerResult.class));
          this.listHqAnswerResultAdapter = listHqAnswerResultAdapter;
        }
        listHqAnswerResultAdapter.write(jsonWriter, object.results());
      }
      jsonWriter.name("question");
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.question());
      }
      // Output always has all eleven keys in the order written above, for example
      // {"c":3,"ts":null,"savedByExtraLife":false,...,"question":null}.
      jsonWriter.endObject();
    }

    @Override
    public QuestionSummaryMessage read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null message. The token is consumed so the reader stays
      // positioned for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so a message with missing keys still builds an object.
      int counter = this.defaultCounter;
      String timestamp = this.defaultTimestamp;
      boolean savedByExtraLife = this.defaultSavedByExtraLife;
      boolean youGotItRight = this.defaultYouGotItRight;
      int extraLivesRemaining = this.defaultExtraLivesRemaining;
      int yourAnswerId = this.defaultYourAnswerId;
      long questionId = this.defaultQuestionId;
      List<SocketAchievement> achievements = this.defaultAchievements;
      List<SocketFriendsAnswer> friendsAnswers = this.defaultFriendsAnswers;
      List<HQAnswerResult> results = this.defaultResults;
      String question = this.defaultQuestion;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Any key whose value is JSON null is consumed and ignored, which keeps the default. This
        // also means the Integer, Boolean and Long results read below are never null when they are
        // unboxed into primitives.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            // If a key appears more than once, each case simply overwrites the local, so the last
            // value wins.
            counter = intAdapter.read(jsonReader);
            continue;
          }
          case "ts": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            timestamp = stringAdapter.read(jsonReader);
            continue;
          }
          case "savedByExtraLife": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            savedByExtraLife = booleanAdapter.read(jsonReader);
            continue;
          }
          case "youGotItRight": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            youGotItRight = booleanAdapter.read(jsonReader);
            continue;
          }
          case "extraLivesRemaining": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            extraLivesRemaining = intAdapter.read(jsonReader);
            continue;
          }
          case "yourAnswerId": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            yourAnswerId = intAdapter.read(jsonReader);
            continue;
          }
          case "questionId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.gson.getAdapter(Long.class);
              this.longAdapter = longAdapter;
            }
            questionId = longAdapter.read(jsonReader);
            continue;
          }
          case "achievements": {
            TypeAdapter<List<SocketAchievement>> listSocketAchievementAdapter = this.listSocketAchievementAdapter;
            if (listSocketAchievementAdapter == null) {
              listSocketAchievementAdapter = (TypeAdapter<List<SocketAchievement>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SocketAchievement.class));
              this.listSocketAchievementAdapter = listSocketAchievementAdapter;
            }
            achievements = listSocketAchievementAdapter.read(jsonReader);
            continue;
          }
          case "friendsAnswers": {
            TypeAdapter<List<SocketFriendsAnswer>> listSocketFriendsAnswerAdapter = this.listSocketFriendsAnswerAdapter;
            if (listSocketFriendsAnswerAdapter == null) {
              listSocketFriendsAnswerAdapter = (TypeAdapter<List<SocketFriendsAnswer>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, SocketFriendsAnswer.class));
              this.listSocketFriendsAnswerAdapter = listSocketFriendsAnswerAdapter;
            }
            friendsAnswers = listSocketFriendsAnswerAdapter.read(jsonReader);
            continue;
          }
          // This is the JSON key that fills results, matching what write emits.
          case "answerCounts": {
            TypeAdapter<List<HQAnswerResult>> listHqAnswerResultAdapter = this.listHqAnswerResultAdapter;
            if (listHqAnswerResultAdapter == null) {
              listHqAnswerResultAdapter = (TypeAdapter<List<HQAnswerResult>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, HQAnswerResult.class));
              this.listHqAnswerResultAdapter = listHqAnswerResultAdapter;
            }
            results = listHqAnswerResultAdapter.read(jsonReader);
            continue;
          }
          case "question": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            question = stringAdapter.read(jsonReader);
            continue;
          }
          // For an unknown key its whole value is skipped, nested objects and arrays included, so
          // unexpected keys do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"c":3,"ts":null,"answerCounts":[],"x":1} gives counter 3, timestamp equal to
      // the current default, an empty results list, and every other field at its default. The "x"
      // key is skipped.
      return new AutoValue_QuestionSummaryMessage(counter, timestamp, savedByExtraLife, youGotItRight, extraLivesRemaining, yourAnswerId, questionId, achievements, friendsAnswers, results, question);
    }
  }
}
