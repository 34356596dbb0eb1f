package app.res;

/**
 * Style ids the code reads by name; each points at R.
 */
public final class StyleRes {
  public static final int MyAlertDialogStyle = R.style.MyAlertDialogStyle;
}
