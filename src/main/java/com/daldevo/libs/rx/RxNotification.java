package com.daldevo.libs.rx;

/**
 * Value-less signal item.
 */
public enum RxNotification {

  /**
   * Sole value: every signal is this same instance and carries no data.
   */
  INSTANCE
}
