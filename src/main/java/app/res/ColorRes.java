package app.res;

/**
 * Colour ids the code reads by name; each points at R.
 */
public final class ColorRes {
  public static final int colorAccent = R.color.colorAccent;
  public static final int hq_blue = R.color.hq_blue;
  public static final int hq_purple = R.color.hq_purple;
  public static final int hq_red = R.color.hq_red;
  public static final int white = R.color.white;
}
