/*
 * Base RecyclerView adapter that flattens an ordered list of sections into adapter positions.
 * Subclasses override layout to pick a layout resource per section and row, which serves as the
 * view type. They override viewHolder to build a holder for the view inflated from that resource.
 * The section-changing methods do not notify RecyclerView, so callers must notify after changing
 * data.
 */
package com.daldevo.adapters;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevo.viewholders.HQViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class HQAdapter extends RecyclerView.Adapter<HQViewHolder> {
  private List<List<Object>> sections = new ArrayList<>();

  protected void clearSections() {
    sections.clear();
  }

  @SuppressWarnings("unchecked")
  public <T> void addSection(List<T> items) {
    int toInsert = sections.size();
    // The caller's list is copied, so later changes to it do not alter the adapter.
    sections.add(toInsert, (List<Object>) (new ArrayList<>(items)));
  }

  @SuppressWarnings("unchecked")
  public <T> void setSection(int at, List<T> items) {
    sections.set(at, (List<Object>) new ArrayList<>(items));
  }

  @SuppressWarnings("unchecked")
  public <T> void insertSection(int at, List<T> items) {
    sections.add(at, (List<Object>) new ArrayList<>(items));
  }

  @LayoutRes
  protected int layout(SectionRow sectionRow) {
    // This default throws, so every subclass must override it.
    throw new IllegalStateException(String.format("Layout not specified (section %s, row %s)",
      sectionRow.section, sectionRow.row));
  }

  public HQViewHolder viewHolder(int idLayout, View view) {
    throw new IllegalStateException("Invalid layout");
  }

  @Override
  public final HQViewHolder onCreateViewHolder(ViewGroup parent, int idLayout) {
    View view = inflateView(parent, idLayout);
    return viewHolder(idLayout, view);
  }

  @Override
  public final void onBindViewHolder(HQViewHolder holder, int position) {
    Object data = objectFromPosition(position);
    // Any exception from bindData is swallowed, and a failing row is hidden.
    holder.itemView.setVisibility(View.VISIBLE);
    try {
      holder.bindData(data, position);
    } catch (Exception ignore) { // --- Ignored
      holder.itemView.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onViewRecycled(HQViewHolder holder) {
    super.onViewRecycled(holder);
    // The holder's destroy runs whenever RecyclerView recycles the view.
    holder.destroy();
  }

  @Override public final @LayoutRes int getItemViewType(int position) {
    return layout(sectionRowFromPosition(position));
  }

  @Override
  public final int getItemCount() {
    int itemCount = 0;
    for (List<Object> section : sections) {
      itemCount += section.size();
    }

    return itemCount;
  }

  protected Object objectFromSectionRow(SectionRow ip) {
    return sections.get(ip.section()).get(ip.row());
  }

  private Object objectFromPosition(int position) {
    return objectFromSectionRow(sectionRowFromPosition(position));
  }

  /**
   * Walks every item in order until the count reaches position. With section sizes [2, 3],
   * position 3 gives section 1, row 1. Cost grows with the position.
   */
  private SectionRow sectionRowFromPosition(int position) {
    int count = 0;
    SectionRow sr = new SectionRow();
    for (List<Object> section : sections) {
      for (Object ignore : section) {
        if (count++ == position) return sr;
        sr.nextRow();
      }
      sr.nextSection();
    }

    // Reached for a negative position or one at or past the total item count.
    throw new RuntimeException("Position " + position + " not found in sections");
  }


  @SuppressWarnings("ConstantConditions")
  private View inflateView(ViewGroup parent, int idLayout) {
    Context context = parent.getContext();
    return LayoutInflater.from(context).inflate(idLayout, parent, false);
  }

  public class SectionRow {
    private int section = 0;
    private int row = 0;

    SectionRow() {}

    public int section() { return section; }

    int row() { return row; }

    void nextRow() { row++; }
    void nextSection() { section++; row = 0; }
  }
}
