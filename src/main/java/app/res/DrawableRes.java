package app.res;

/**
 * Drawable ids the code reads by name; each points at R.
 */
public final class DrawableRes {
  public static final int default_avatar = R.drawable.default_avatar;
}
