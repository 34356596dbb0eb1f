/*
 * Compiled regular expressions for usernames and digit-only strings.
 */
package com.daldevo.util;

import java.util.regex.Pattern;

public class Patterns {

  /**
   * A full match needs three or more characters: a letter first, a letter or digit last, with
   * spaces allowed only in between.
   */
  public static Pattern USERNAME = Pattern.compile("[A-Za-z][A-Za-z0-9 ]+[A-Za-z0-9]");
  public static Pattern NUMERIC = Pattern.compile("[0-9]+");
}
