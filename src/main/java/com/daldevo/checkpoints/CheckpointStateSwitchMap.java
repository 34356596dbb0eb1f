package com.daldevo.checkpoints;

/**
 * Ordinal lookup tables used by switches over {@link CheckpointState}.
 */
public final class CheckpointStateSwitchMap {
  /**
   * Maps each CheckpointState ordinal to a case number from 1 to 3. Any ordinal not assigned here
   * stays 0, which matches no case.
   */
  public static final int[] $SwitchMap$com$intermedia$checkpoints$SelectionState =
      new int[CheckpointState.values().length];

  public static final int[] $SwitchMap$com$intermedia$checkpoints$SelectionState$;

  static {
    $SwitchMap$com$intermedia$checkpoints$SelectionState[CheckpointState.DISABLED.ordinal()] = 1;
    $SwitchMap$com$intermedia$checkpoints$SelectionState[CheckpointState.NORMAL.ordinal()] = 2;
    $SwitchMap$com$intermedia$checkpoints$SelectionState[CheckpointState.SELECTED.ordinal()] = 3;
    // The second table is filled after the first with the same numbering, so both give identical
    // case numbers for each state.
    $SwitchMap$com$intermedia$checkpoints$SelectionState$ = new int[CheckpointState.values().length];
    $SwitchMap$com$intermedia$checkpoints$SelectionState$[CheckpointState.DISABLED.ordinal()] = 1;
    $SwitchMap$com$intermedia$checkpoints$SelectionState$[CheckpointState.NORMAL.ordinal()] = 2;
    $SwitchMap$com$intermedia$checkpoints$SelectionState$[CheckpointState.SELECTED.ordinal()] = 3;
  }
}
