/*
 * Error consumer that discards whatever Throwable it is given.
 */
package com.daldevo.libs.rx;

public final class RxUtils {

  public static void consumeError(Throwable ignored) {
    // NO OP.
  }

}
