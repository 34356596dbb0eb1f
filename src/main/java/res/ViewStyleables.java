package res;

import com.daldevo.hq.R;

/**
 * Styleable attribute arrays the custom views read; each points at R.
 */
public final class ViewStyleables {
  public static final int[] ContestantMeterBackgroundView = R.styleable.ContestantMeterBackgroundView;
}
