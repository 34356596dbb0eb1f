package com.daldevo.jokes;

import com.daldevo.model.JokeVote;

// Ordinal lookup table used by switches over the temperature level.
public final class TemperatureSwitchMap {
  /**
   * Only HOT and COLD are filled; any other Level constant would read 0.
   */
  public static final int[] $SwitchMap$com$intermedia$model$Temperature$Level = new int[JokeVote.Vote.values().length];

  static {
    $SwitchMap$com$intermedia$model$Temperature$Level[JokeVote.Vote.HOT.ordinal()] = 1;
    $SwitchMap$com$intermedia$model$Temperature$Level[JokeVote.Vote.COLD.ordinal()] = 2;
  }
}
