/*
 * Immutable entry for the country picker, holding a calling code, a region string and a locale.
 * Equality, hashing, ordering and toString all depend on region alone, so two entries with the
 * same region but different calling codes count as equal. localeToEmoji turns a locale's
 * two-letter country into a flag string.
 */
package com.daldevo.login;

import androidx.annotation.NonNull;

import com.daldevo.util.ObjectUtils;
import com.daldevo.util.StringUtils;

import java.util.Locale;

public final class CountryInfo implements Comparable<CountryInfo> {
  public final int callingCode;
  @NonNull
  public final String region;
  @NonNull
  public final Locale locale;

  public CountryInfo(final int callingCode, @NonNull final String region,
      @NonNull final Locale locale) {
    if (region == null) { throw new NullPointerException("region"); }
    if (locale == null) { throw new NullPointerException("locale"); }
    this.callingCode = callingCode;
    this.region = region;
    this.locale = locale;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    // Delegates to compareTo, which keeps equals consistent with the region-only ordering and with
    // hashCode.
    return compareTo((CountryInfo) ObjectUtils.cast(obj)) == 0;
  }

  @Override
  public int hashCode() {
    return StringUtils.emptyIfNull(region).hashCode();
  }

  @Override
  public String toString() {
    return StringUtils.emptyIfNull(region);
  }

  @Override
  public int compareTo(final @NonNull CountryInfo another) {
    final String countryCode1 = StringUtils.emptyIfNull(region);
    final String countryCode2 = StringUtils.emptyIfNull(another.region);
    return countryCode1.compareTo(countryCode2);
  }

  public static String localeToEmoji(final Locale locale) {
    final String region = locale.getCountry();
    // Each uppercase ASCII letter is shifted from 'A' (0x41) into the Unicode regional indicator
    // block starting at U+1F1E6. For country US, 'U' is 0x55, which gives 0x1F1FA. The country
    // string must have at least two characters, or codePointAt throws.
    final int firstLetter = Character.codePointAt(region, 0) - 0x41 + 0x1F1E6;
    final int secondLetter = Character.codePointAt(region, 1) - 0x41 + 0x1F1E6;
    return new String(Character.toChars(firstLetter)) + new String(Character.toChars
        (secondLetter));
  }

  /** The calling code as CountryAdapter shows it after a plus sign. */
  public String getCode() {
    return String.valueOf(callingCode);
  }

  /** The flag of this entry's locale. */
  public String getEmoji() {
    return localeToEmoji(locale);
  }
}
