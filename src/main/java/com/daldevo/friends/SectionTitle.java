/*
 * Holds an id and a count, both fixed at construction, which only code in this package can
 * perform.
 */
package com.daldevo.friends;

public class SectionTitle {
  public final int id;
  public final int quantity;

  SectionTitle(int id, int quantity) {
    this.id = id;
    this.quantity = quantity;
  }
}
