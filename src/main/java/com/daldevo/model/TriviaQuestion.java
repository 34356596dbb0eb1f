/*
 * Abstract Parcelable trivia question with its category, question text, answer and two more
 * options, optionB and optionC.
 */
package com.daldevo.model;

import android.os.Parcelable;

public abstract class TriviaQuestion implements Parcelable {
  public static abstract class Builder {}

  public abstract String category();

  public abstract String question();

  public abstract String answer();

  public abstract String optionB();

  public abstract String optionC();
}
