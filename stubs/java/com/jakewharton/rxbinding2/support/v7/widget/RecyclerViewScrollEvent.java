/*
 * Lacks the library's value equality: events with equal fields compare unequal.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for rxbinding-recyclerview-v7 2.2.0 RecyclerViewScrollEvent (androidx RecyclerView).
 */
public final class RecyclerViewScrollEvent {
  private final RecyclerView view;
  private final int dx;
  private final int dy;

  private RecyclerViewScrollEvent(RecyclerView view, int dx, int dy) {
    this.view = view;
    this.dx = dx;
    this.dy = dy;
  }

  public static RecyclerViewScrollEvent create(RecyclerView view, int dx, int dy) {
    return new RecyclerViewScrollEvent(view, dx, dy);
  }

  public RecyclerView view() { return view; }
  public int dx() { return dx; }
  public int dy() { return dy; }
}
