/*
 * Lets Trivia cross a Parcel: CREATOR rebuilds an instance by reading five strings in the order
 * writeToParcel writes them. Because all five are strings, swapping two writes would raise no
 * error but would silently exchange their values, such as answer and optionB.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable Trivia: writes question, answer, optionB, optionC and category in that order. */
final class AutoValue_Trivia extends $AutoValue_Trivia {

  public static final Parcelable.Creator<AutoValue_Trivia> CREATOR = new Parcelable.Creator<AutoValue_Trivia>() {
    @Override
    public AutoValue_Trivia createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each read lines up with the write in the same
      // position.
      return new AutoValue_Trivia(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_Trivia[] newArray(int size) {
      return new AutoValue_Trivia[size];
    }
  };

  AutoValue_Trivia(String question, String answer, String optionB, String optionC, String category) {
    super(question, answer, optionB, optionC, category);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(question());
    dest.writeString(answer());
    dest.writeString(optionB());
    dest.writeString(optionC());
    dest.writeString(category());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
