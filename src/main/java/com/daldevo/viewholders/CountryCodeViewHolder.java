/*
 * Renders one row of a country picker and reports taps back through a Delegate. ButterKnife fills
 * the text view fields when the holder is built; bindData then stores the country and fills in
 * name, flag emoji and optionally the calling code.
 */
package com.daldevo.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daldevo.R;
import com.daldevo.login.CountryInfo;

public final class CountryCodeViewHolder extends RecyclerView.ViewHolder {

  TextView countryCodeTextView;
  TextView countryEmojiTextView;
  TextView countryNameTextView;

  private CountryInfo country;

  public CountryCodeViewHolder(View view, Delegate listener) {
    super(view);
    ButterKnife.bind(this, view);
    // The listener reads the country field at tap time, so after reuse it reports whichever
    // country bindData stored last; before any bind it passes null.
    view.setOnClickListener(view1 -> listener.countrySelected(country));
  }

  public void bindData(CountryInfo country, boolean showCode) {
    this.country = country;

    // When showCode is false the code view is GONE, so it takes no space in the row.
    if (showCode) {
      countryCodeTextView.setVisibility(View.VISIBLE);

      countryCodeTextView
          .setText(itemView.getResources().getString(R.string.country_code, country.callingCode));
    } else {
      countryCodeTextView.setVisibility(View.GONE);
    }

    countryEmojiTextView.setText(CountryInfo.localeToEmoji(country.locale));

    // The name comes from the locale's display country, so it follows the device's default locale.
    countryNameTextView.setText(country.locale.getDisplayCountry());
  }

  public interface Delegate {
    void countrySelected(CountryInfo countryInfo);
  }
}
