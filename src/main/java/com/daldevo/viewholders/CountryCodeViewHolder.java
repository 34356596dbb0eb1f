package com.daldevo.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldevo.R;
import com.daldevo.login.CountryCode;

/**
 * One row of the country-code list.
 */
public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {

  TextView countryCodeTextView;
  TextView countryEmojiTextView;
  TextView countryNameTextView;

  private CountryCode country;

  /**
   * Bind first, because the text view fields are null until ButterKnife fills them.
   */
  public CountryCodeViewHolder(View view, CountryCodeClickListener listener) {
    super(view);
    ButterKnife.bind(this, view);
    // Reads the country field at click time, so it reports the last bound country; before the
    // first bind it is null.
    view.setOnClickListener(view1 -> listener.onCountrySelected(country));
  }

  public void bind(CountryCode country, boolean showCode) {
    this.country = country;

    // Visibility is set on both branches because a recycled holder may keep the previous row's
    // state.
    if (showCode) {
      countryCodeTextView.setVisibility(View.VISIBLE);

      countryCodeTextView
          .setText(itemView.getResources().getString(R.string.country_code, country.getCallingCode()));
    } else {
      countryCodeTextView.setVisibility(View.GONE);
    }

    countryEmojiTextView.setText(CountryCode.getFlagEmoji(country.getLocale()));

    // The country name comes from the device's default locale, not the country's own.
    countryNameTextView.setText(country.getLocale().getDisplayCountry());
  }

  public interface CountryCodeClickListener {
    void onCountrySelected(CountryCode countryCode);
  }
}
