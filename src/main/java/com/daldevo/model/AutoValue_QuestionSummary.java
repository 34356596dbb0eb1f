/*
 * Lets QuestionSummary values travel in a Parcel. writeToParcel writes two flags, two ints, a
 * long, three lists and a string. CREATOR reads them back positionally in the same order into the
 * constructor, so any change to the property list must be mirrored on both sides.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_QuestionSummary extends $AutoValue_QuestionSummary {
  AutoValue_QuestionSummary(
      final boolean savedByExtraLife,
      final boolean youGotItRight,
      final int extraLivesRemaining,
      final int yourAnswerId,
      final long questionId,
      final List<Achievement> achievements,
      final List<FriendsAnswer> friendsAnswers,
      final List<HQAnswerResult> results,
      final String question) {
    super(savedByExtraLife, youGotItRight, extraLivesRemaining, yourAnswerId, questionId, achievements, friendsAnswers, results, question);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each flag is written as 1 or 0, and reading compares with 1, so the two booleans keep their
    // order savedByExtraLife then youGotItRight.
    dest.writeInt(this.savedByExtraLife() ? 1 : 0);
    dest.writeInt(this.youGotItRight() ? 1 : 0);
    dest.writeInt(this.extraLivesRemaining());
    dest.writeInt(this.yourAnswerId());
    dest.writeLong(this.questionId());
    // The three lists are written one after another. Their element types are not recorded in this
    // order, so reading must follow exactly achievements, friendsAnswers, results.
    dest.writeList(this.achievements());
    dest.writeList(this.friendsAnswers());
    dest.writeList(this.results());
    dest.writeString(this.question());
  }

  public static final Parcelable.Creator<AutoValue_QuestionSummary> CREATOR
      = new Parcelable.Creator<AutoValue_QuestionSummary>() {
      @Override
      public AutoValue_QuestionSummary createFromParcel(Parcel in) {
        // Each list is read with QuestionSummary's class loader and cast unchecked to its declared
        // element type.
        return new AutoValue_QuestionSummary(in.readInt() == 1, in.readInt() == 1, in.readInt(), in.readInt(), in.readLong(), (List<Achievement>) in.readArrayList(QuestionSummary.class.getClassLoader()), (List<FriendsAnswer>) in.readArrayList(QuestionSummary.class.getClassLoader()), (List<HQAnswerResult>) in.readArrayList(QuestionSummary.class.getClassLoader()), in.readString());
      }

      @Override
      public AutoValue_QuestionSummary[] newArray(int size) {
        return new AutoValue_QuestionSummary[size];
      }
  };}
