/*
 * Backs a RecyclerView with sections, each a list of items, laid end to end so that one adapter
 * position runs through all of them. Subclasses fill the sections and map each position's section
 * and row to a layout id. That id serves as the view type, is inflated in onCreateViewHolder and
 * is handed to createViewHolder. Each holder's disposables are cleared when the holder is
 * recycled. The adapter's composite of all of them is cleared when the RecyclerView leaves the
 * window or the adapter is detached.
 */
package com.daldevo.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import app.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Each section is a copy made by addSection, insertSection or setSection, so later changes to
   * the caller's list do not reach the adapter.
   */
  private List<List<Object>> sections = new ArrayList<>();

  private View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
      // The listener removes itself once it fires. It therefore clears the disposables only on the
      // first detach after onAttachedToRecyclerView added it.
      v.removeOnAttachStateChangeListener(this);
      disposeAll();
    }
  };

  private void disposeAll() {
    disposables.clear();
  }

  private Object getItem(int position) {
    SectionPosition sp = findPosition(position);
    return getItemAt(sp);
  }

  private View inflateView(ViewGroup parent, int layout) {
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  // Maps an adapter position to the section and row that hold it.
  private SectionPosition findPosition(int index) {
    // Walks every item from the start, so the cost grows with the position. With section sizes 1,
    // 1 and 4, index 3 passes the two single items and stops at section 2, row 1. Empty sections
    // are passed with only nextSection. An index at or past getItemCount reaches the throw.
    SectionPosition position = new SectionPosition();
    int itemCounter = 0;
    for (List<Object> section : getSections()) {
      for (@SuppressWarnings("unused") Object item : section) {
        if (itemCounter == index) {
          return position;
        } else {
          itemCounter++;
          position.incrementRow();
        }
      }
      position.nextSection();
    }

    throw new RuntimeException("Position " + index + " not found in sections");
  }

  private List<List<Object>> getSections() {
    return sections;
  }

  public <T> void addSection(List<T> objects) {
    sections.add(new ArrayList<>(objects));
  }

  protected void clearSections() {
    sections.clear();
  }

  protected <T> void insertSection(int index, List<T> objects) {
    // Shifts later sections up by one index, which changes the section numbers that resolveLayout
    // sees.
    sections.add(index, new ArrayList<>(objects));
  }

  protected int resolveLayout(SectionPosition position) {
    throw new IllegalStateException(String.format("Layout not specified (section %s, row %s)",
        position.getSection(), position.row));
  }

  @Override
  public final int getItemCount() {
    int count = 0;
    for (List<Object> section : sections) {
      count += section.size();
    }

    return count;
  }

  @Override
  public final int getItemViewType(int position) {
    SectionPosition section = findPosition(position);
    // The layout resource id is the view type, so two positions share recycled holders only if
    // they resolve to the same layout.
    return resolveLayout(section);
  }

  protected Object getItemAt(SectionPosition section) {
    return sections.get(section.getSection()).get(section.getRow());
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
    // Exceptions from bind are caught and logged, and the failed row is hidden, so one failing
    // item does not stop the other rows from binding.
    Object item = getItem(position);
    // Visibility is reset first because a recycled holder may still be hidden from an earlier
    // failed bind.
    viewHolder.itemView.setVisibility(View.VISIBLE);
    try {
      viewHolder.bind(item, position);
    } catch (Exception e) {
      Log.e("SectionedAdapter", "Bind failed at position " + position, e);
      viewHolder.itemView.setVisibility(View.INVISIBLE);
    }
  }

  public BaseViewHolder createViewHolder(int layout, View view) {
    throw new IllegalStateException("Invalid layout");
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
    BaseViewHolder vh = createViewHolder(layout, inflateView(parent, layout));
    // The holder's disposables join the adapter's composite, so detaching the adapter disposes
    // them even for holders that were never recycled.
    disposables.add(vh.disposables);
    return vh;
  }

  @Override
  public void onViewRecycled(BaseViewHolder holder) {
    super.onViewRecycled(holder);
    holder.disposables.clear();
  }

  protected int getSectionSize(int index) {
    // An index past the last section counts as an empty section instead of throwing.
    if (index > getSections().size() - 1) {
      return 0;
    }
    return getSections().get(index).size();
  }

  protected List<Object> getSection(int index) {
    return sections.get(index);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    recyclerView.addOnAttachStateChangeListener(attachListener);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    recyclerView.removeOnAttachStateChangeListener(attachListener);
    disposeAll();
  }

  public <T> void setSection(int index, List<T> objects) {
    // Replaces an existing section in place, so the index must already exist. Unlike
    // insertSection, it does not shift the other sections.
    sections.set(index, new ArrayList<>(objects));
  }

  public class SectionPosition {

    private int row = 0;
    private int section = 0;

    SectionPosition() {
    }

    void incrementRow() {
      row++;
    }

    void nextSection() {
      section++;
      row = 0;
    }

    int getRow() {
      return row;
    }

    public int getSection() {
      return section;
    }
  }
}
