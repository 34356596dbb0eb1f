/*
 * The outcome of a game for this player, plus the winners list.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.daldevo.libs.AutoGson;

import java.util.Collections;
import java.util.List;

@AutoGson
public abstract class HQGameResult {
  public abstract boolean youWon();
  public abstract String yourPrize();
  public abstract int numWinners();
  public abstract List<HQGameWinner> winners();

  /**
   * When the JSON lacks these fields, winners defaults to an empty list and yourPrize to "".
   * Callers can then iterate and display them without null checks.
   */
  public static TypeAdapter<HQGameResult> typeAdapter(Gson gson) {
    return new AutoValue_HQGameResult.GsonTypeAdapter(gson)
        .setDefaultWinners(Collections.<HQGameWinner>emptyList())
        .setDefaultYourPrize("");
  }
}
