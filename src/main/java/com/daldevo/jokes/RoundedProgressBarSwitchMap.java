/*
 * Maps each RoundedProgressBar.Orientation ordinal to a case number in three identical int arrays:
 * HORIZONTAL to 1 and VERTICAL to 2. Ordinals are read when this class initializes, so reordering
 * the enum constants still maps each constant to the same number.
 */
package com.daldevo.jokes;

// Ordinal lookup tables used by switches over the progress bar orientation.
public final class RoundedProgressBarSwitchMap {
  /**
   * Sized by values().length, so any further Orientation constant keeps the default 0, which
   * matches neither 1 nor 2.
   */
  public static final int[] $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation = new int[RoundedProgressBar.Orientation.values().length];

  public static final int[] $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$;

  public static final int[] $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$$;

  static {
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation[RoundedProgressBar.Orientation.HORIZONTAL.ordinal()] = 1;
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation[RoundedProgressBar.Orientation.VERTICAL.ordinal()] = 2;
    // The second and third arrays are blank finals and receive their contents here, after the
    // first array's field initializer has already run.
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$ = new int[RoundedProgressBar.Orientation.values().length];
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$[RoundedProgressBar.Orientation.HORIZONTAL.ordinal()] = 1;
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$[RoundedProgressBar.Orientation.VERTICAL.ordinal()] = 2;
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$$ = new int[RoundedProgressBar.Orientation.values().length];
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$$[RoundedProgressBar.Orientation.HORIZONTAL.ordinal()] = 1;
    $SwitchMap$com$intermedia$jokes$RoundedProgressBar$Orientation$$[RoundedProgressBar.Orientation.VERTICAL.ordinal()] = 2;
  }
}
