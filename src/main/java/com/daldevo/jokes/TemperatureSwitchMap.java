package com.daldevo.jokes;

import com.daldevo.model.Temperature;

// Ordinal lookup table used by switches over the temperature level.
public final class TemperatureSwitchMap {
  /**
   * Only HOT and COLD are filled; any other Level constant would read 0.
   */
  public static final int[] $SwitchMap$com$intermedia$model$Temperature$Level = new int[Temperature.Level.values().length];

  static {
    $SwitchMap$com$intermedia$model$Temperature$Level[Temperature.Level.HOT.ordinal()] = 1;
    $SwitchMap$com$intermedia$model$Temperature$Level[Temperature.Level.COLD.ordinal()] = 2;
  }
}
