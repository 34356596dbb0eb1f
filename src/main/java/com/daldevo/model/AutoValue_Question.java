/*
 * Lets Question values travel in a Parcel. writeToParcel writes the eight properties as ints, a
 * long, the answers list and two strings. CREATOR reads them in the same order and passes them
 * straight to the constructor, so both sides must change together.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Question extends $AutoValue_Question {
  AutoValue_Question(
      final int questionNumber,
      final int questionCount,
      final int submittedAnswerId,
      final int timeLeftMs,
      final long questionId,
      final List<HQAnswer> answers,
      final String imageUrl,
      final String text) {
    super(questionNumber, questionCount, submittedAnswerId, timeLeftMs, questionId, answers, imageUrl, text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.questionNumber());
    dest.writeInt(this.questionCount());
    dest.writeInt(this.submittedAnswerId());
    dest.writeInt(this.timeLeftMs());
    dest.writeLong(this.questionId());
    // writeList writes each HQAnswer by its runtime type. readArrayList restores the elements with
    // Question's class loader.
    dest.writeList(this.answers());
    dest.writeString(this.imageUrl());
    dest.writeString(this.text());
  }

  public static final Parcelable.Creator<AutoValue_Question> CREATOR
      = new Parcelable.Creator<AutoValue_Question>() {
      @Override
      public AutoValue_Question createFromParcel(Parcel in) {
        // The four readInt calls map positionally to questionNumber, questionCount,
        // submittedAnswerId and timeLeftMs. Swapping any write order would silently mix these
        // values up.
        return new AutoValue_Question(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readLong(), (List<HQAnswer>) in.readArrayList(Question.class.getClassLoader()), in.readString(), in.readString());
      }

      @Override
      public AutoValue_Question[] newArray(int size) {
        return new AutoValue_Question[size];
      }
  };}
