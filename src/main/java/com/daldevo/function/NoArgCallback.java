/*
 * Declares a callback that takes no arguments and returns nothing, run through call().
 */
package com.daldevo.function;

public interface NoArgCallback {
  void call();
}
