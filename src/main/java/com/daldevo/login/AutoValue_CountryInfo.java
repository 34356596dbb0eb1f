/*
 * Immutable CountryCode carrying a country id, a region string and a Locale. Region and locale are
 * rejected when null at construction, so equals and hashCode can call methods on them without
 * checks. Equality compares all three values against any CountryCode, not only this class.
 */
package com.daldevo.login;

import java.util.Locale;

final class AutoValue_CountryInfo extends CountryCode {
  private final int countryId;
  private final String region;
  private final Locale locale;

  AutoValue_CountryInfo(int countryId, String region, Locale locale) {
    this.countryId = countryId;
    if (region == null) throw new NullPointerException("Null region");
    this.region = region;
    if (locale == null) throw new NullPointerException("Null locale");
    this.locale = locale;
  }

  @Override
  public int countryId() {
    return countryId;
  }

  @Override
  public Locale locale() {
    return locale;
  }

  @Override
  public String region() {
    return region;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof CountryCode) {
      CountryCode that = (CountryCode) o;
      return countryId == that.countryId()
          && region.equals(that.region())
          && locale.equals(that.locale());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field, with int overflow wrapping. For countryId 1
    // the first step gives 1 * 1000003 ^ 1 = 1000002, before the region and locale hashes are
    // mixed in.
    int h = 1;
    h *= 1000003;
    h ^= countryId;
    h *= 1000003;
    h ^= region.hashCode();
    h *= 1000003;
    h ^= locale.hashCode();
    return h;
  }
}
