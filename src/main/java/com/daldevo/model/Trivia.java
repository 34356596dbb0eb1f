/*
 * Parcelable value for one trivia item: a category, the question text and three option strings.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Trivia implements Parcelable {

    public abstract String category();
    public abstract String question();
    public abstract String answer();
    public abstract String optionB();
    public abstract String optionC();

    public static Builder builder() {
        return new $AutoValue_Trivia.Builder();
    }

    /**
     * The setter parameter names label answer as the correct choice and optionB and optionC as
     * incorrect ones. All five strings are required before build().
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder category(String category);
        public abstract Builder question(String question);
        public abstract Builder answer(String correctAnswer);
        public abstract Builder optionB(String incorrectAnswer);
        public abstract Builder optionC(String incorrectAnswer);

        public abstract Trivia build();
    }
}
