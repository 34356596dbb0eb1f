package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;

import java.util.List;

/**
 * A parcelable, Gson-mapped trivia question. It holds the text, an optional image URL, id,
 * position and total count, the answer options, the submitted answer id and the remaining time in
 * milliseconds. Only imageUrl may be left unset in the builder. Build throws if any other property
 * is missing.
 */
@AutoGson
public abstract class Question implements Parcelable {
  public abstract String text();
  @Nullable public abstract String imageUrl();
  public abstract long questionId();
  public abstract int questionNumber();
  public abstract int questionCount();
  public abstract List<HQAnswer> answers();
  public abstract int submittedAnswerId();
  public abstract int timeLeftMs();


  public static Builder builder() {
    return new $AutoValue_Question.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder text(String text);
    public abstract Builder imageUrl(String imageUrl);
    public abstract Builder questionId(long questionId);
    public abstract Builder questionNumber(int questionNumber);
    public abstract Builder questionCount(int questionCount);
    public abstract Builder answers(List<HQAnswer> answers);
    public abstract Builder submittedAnswerId(int answerId);
    public abstract Builder timeLeftMs(int timeLeftMs);
    public abstract Question build();
  }
}
