package com.daldevo.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldevo.hq.R;
import com.daldevo.login.CountryInfo;
import com.daldevo.viewholders.CountryCodeViewHolder;

import java.util.List;

/**
 * Adapter for the screen that provide choosing available country codes
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeViewHolder> {

  private final List<CountryInfo> data;
  /**
   * Passed to every bind and decides whether each row shows its code.
   */
  private boolean shouldShowCountryCode;

  private Delegate delegate;

  /**
   *
   * @param data list of available country codes
   * @param delegate listener to be invoked when the country item is selected
   */
  public CountryCodeAdapter(List<CountryInfo> data, Delegate delegate) {
    // Defaults to showing country codes.
    this(data, delegate, true);
  }
  /**
   *
   * @param data list of available country codes
   * @param delegate listener to be invoked when the country item is selected
   * @param shouldShowCountryCode true if the codes should be displayed in the list
   */
  public CountryCodeAdapter(List<CountryInfo> data, Delegate delegate, boolean shouldShowCountryCode) {
    // The list is kept by reference, not copied, so changes to it must be followed by a notify
    // call.
    this.data = data;
    this.delegate = delegate;
    this.shouldShowCountryCode = shouldShowCountryCode;
  }



  @Override
  public CountryCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater in = LayoutInflater.from(parent.getContext());

    // attachToRoot is false because RecyclerView attaches item views itself.
    View v = in.inflate(R.layout.country_code_list_single_item, parent, false);
    // Every holder shares the one delegate, so a selection in any row reaches the same listener.
    return new CountryCodeViewHolder(v, delegate);
  }

  @Override
  public void onBindViewHolder(CountryCodeViewHolder holder, int position) {
    holder.bindData(data.get(position), shouldShowCountryCode);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  /**
   * Interface that element listener should implement
   */
  public interface Delegate extends CountryCodeViewHolder.Delegate {}
}
