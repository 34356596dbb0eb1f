/*
 * A parcelable, Gson-mapped result for one answer option: its id, text, correctness and count.
 */
package com.daldevo.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class HQAnswerResult implements Parcelable {
  public abstract int answerId();
  @Nullable public abstract String answer();
  public abstract boolean correct();
  public abstract int count();

  /**
   * Sets the default answer to an empty string, so JSON without an answer gives "" rather than
   * null.
   */
  public static TypeAdapter<HQAnswerResult> typeAdapter(Gson gson) {
    return new $AutoValue_HQAnswerResult.GsonTypeAdapter(gson)
        .setDefaultAnswer("");
  }

  public abstract static class Builder {
    public abstract HQAnswerResult build();
  }
}
