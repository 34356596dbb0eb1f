/*
 * Converts QuestionSocketMessage values to and from JSON objects through the nested
 * GsonTypeAdapter, covering ten fields: a counter under "c", a timestamp under "ts", five numeric
 * question fields, a list of HQAnswer under "answers", and imageUrl and question strings. write
 * emits every key in a fixed order, writing JSON null for null strings or a null list. read seeds
 * each field with an adapter default, overwrites those whose keys appear with a non-null value and
 * builds an AutoValue_QuestionSocketMessage. Four element adapters are fetched lazily from the
 * supplied Gson and shared by all fields of the same type.
 */
package com.daldevo.model.websocket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.daldevo.model.HQAnswer;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuestionSocketMessage extends $AutoValue_QuestionSocketMessage {

  /**
   * Passes all ten values positionally to the superclass constructor; read is the only caller in
   * this file.
   */
  AutoValue_QuestionSocketMessage(
      final int counter,
      final String timestamp,
      final int questionNumber,
      final int questionCount,
      final int submittedAnswerId,
      final int timeLeftMs,
      final long questionId,
      final List<HQAnswer> answers,
      final String imageUrl,
      final String question) {
    super(counter, timestamp, questionNumber, questionCount, submittedAnswerId, timeLeftMs, questionId, answers, imageUrl, question);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<QuestionSocketMessage> {
    private final Gson gson;
    /**
     * One cached adapter per element type: integerAdapter serves all five int fields and
     * stringAdapter serves ts, imageUrl and question. Each is fetched from gson on first need and
     * held in a volatile field so other threads see it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    /**
     * Built from a parameterized List<HQAnswer> type token so Gson resolves the element type
     * HQAnswer rather than a raw List. The cast back to the typed adapter is unchecked, which is
     * why write and read suppress that warning.
     */
    private volatile TypeAdapter<List<HQAnswer>> answerListAdapter;
    /**
     * Fallback values for absent keys or JSON nulls: zero for the numbers and null for the strings
     * and the list. Only defaultTimestamp has a setter; the rest keep these values.
     */
    private int defaultCounter = 0;
    private String defaultTimestamp = null;
    private int defaultQuestionNumber = 0;
    private int defaultQuestionCount = 0;
    private int defaultSubmittedAnswerId = 0;
    private int defaultTimeLeftMs = 0;
    private long defaultQuestionId = 0L;
    private List<HQAnswer> defaultAnswers = null;
    private String defaultImageUrl = null;
    private String defaultQuestion = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns this so it can be chained after construction; only reads that start after the call
     * use the new default.
     */
    public GsonTypeAdapter setDefaultTimestamp(String defaultTimestamp) {
      this.defaultTimestamp = defaultTimestamp;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, QuestionSocketMessage object) throws IOException {
      // A null message is written as a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys follow a fixed order (c, ts, questionNumber, questionCount, submittedAnswerId,
      // timeLeftMs, questionId, answers, imageUrl, question), and every key appears even when its
      // value is zero or null.
      jsonWriter.name("c");
      // Copies the volatile field into a local so the check and the write use one adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.counter());
      jsonWriter.name("ts");
      if (object.timestamp() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.timestamp());
      }
      jsonWriter.name("questionNumber");
      // Each int field re-reads the shared field; after the first fetch the check finds it set and
      // the same adapter is reused.
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.questionNumber());
      jsonWriter.name("questionCount");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.questionCount());
      jsonWriter.name("submittedAnswerId");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.submittedAnswerId());
      jsonWriter.name("timeLeftMs");
      integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.timeLeftMs());
      jsonWriter.name("questionId");
      // questionId is a long, so it has its own adapter; the primitive is boxed for the call.
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.questionId());
      jsonWriter.name("answers");
      // A null list is written as "answers": null rather than omitted, keeping the key set stable.
      if (object.answers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HQAnswer>> answerListAdapter = this.answerListAdapter;
        if (answerListAdapter == null) {
          this.answerListAdapter = answerListAdapter = (TypeAdapter<List<HQAnswer>>) gson.getAdapter(TypeToken.getParameterized(List.class, HQAnswer.class));
        }
        answerListAdapter.write(jsonWriter, object.answers());
      }
      jsonWriter.name("imageUrl");
      // imageUrl and question follow the same null rule as ts and share its string adapter.
      if (object.imageUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("question");
      if (object.question() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.question());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public QuestionSocketMessage read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null message, the inverse of write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every local starts at its default. For {"questionNumber":3,"answers":null,"extra":[1,2]}
      // the result has questionNumber 3, a null answers list, the default timestamp and zero for
      // the other numbers, and "extra" is skipped.
      int counter = defaultCounter;
      String timestamp = defaultTimestamp;
      int questionNumber = defaultQuestionNumber;
      int questionCount = defaultQuestionCount;
      int submittedAnswerId = defaultSubmittedAnswerId;
      int timeLeftMs = defaultTimeLeftMs;
      long questionId = defaultQuestionId;
      List<HQAnswer> answers = defaultAnswers;
      String imageUrl = defaultImageUrl;
      String question = defaultQuestion;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key is reassigned, so its last value wins; the null check above guarantees no
        // boxed null reaches an int or long local.
        switch (_name) {
          case "c" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            counter = integerAdapter.read(jsonReader);
            break;
          }
          case "ts" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            timestamp = stringAdapter.read(jsonReader);
            break;
          }
          case "questionNumber" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            questionNumber = integerAdapter.read(jsonReader);
            break;
          }
          case "questionCount" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            questionCount = integerAdapter.read(jsonReader);
            break;
          }
          case "submittedAnswerId" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            submittedAnswerId = integerAdapter.read(jsonReader);
            break;
          }
          case "timeLeftMs" : {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            timeLeftMs = integerAdapter.read(jsonReader);
            break;
          }
          // Read with the Long adapter, so a value such as 3000000000 fits here although it
          // exceeds the int range of the other numeric fields.
          case "questionId" : {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            questionId = longAdapter.read(jsonReader);
            break;
          }
          // The whole JSON array goes to the list adapter, which reads each element as HQAnswer;
          // an empty array gives an empty list, unlike the null default for an absent key.
          case "answers" : {
            TypeAdapter<List<HQAnswer>> answerListAdapter = this.answerListAdapter;
            if (answerListAdapter == null) {
              this.answerListAdapter = answerListAdapter = (TypeAdapter<List<HQAnswer>>) gson.getAdapter(TypeToken.getParameterized(List.class, HQAnswer.class));
            }
            answers = answerListAdapter.read(jsonReader);
            break;
          }
          case "imageUrl" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            imageUrl = stringAdapter.read(jsonReader);
            break;
          }
          case "question" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            question = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed whole, nested arrays or objects included, so parsing stays
            // aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader can go on from the next token.
      jsonReader.endObject();
      // Arguments are positional in the constructor's order; swapping two of the int values would
      // still compile but would silently mix up fields.
      return new AutoValue_QuestionSocketMessage(counter, timestamp, questionNumber, questionCount, submittedAnswerId, timeLeftMs, questionId, answers, imageUrl, question);
    }
  }
}
