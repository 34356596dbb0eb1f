/*
 * Immutable gift of extra lives with three int counts. builder() creates new instances, and
 * typeAdapter supplies the Gson adapter that reads and writes them, setting absent counts to zero.
 */
package com.daldevo.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ExtraLifeGift {
  public static abstract class Builder {
    public abstract Builder extraLives(int extraLives);

    public abstract Builder extraLivesRemaining(int extraLivesRemaining);

    public abstract Builder itemAmount(int itemAmount);

    public abstract ExtraLifeGift build();
  }

  public static Builder builder() {
    return new $AutoValue_ExtraLifeGift.Builder();
  }

  public static TypeAdapter<ExtraLifeGift> typeAdapter(Gson gson) {
    return new AutoValue_ExtraLifeGift.GsonTypeAdapter(gson);
  }

  public abstract int extraLives();

  public abstract int extraLivesRemaining();

  public abstract int itemAmount();
}
