/*
 * Value implementation of OptInPreference with three fields: a flag, a key and a title. equals
 * compares them field by field, and hashCode mixes all three.
 */
package com.daldevo.model;

final class AutoValue_OptInPreferencesResponse_OptInPreference extends OptInPreferencesResponse.OptInPreference {
  private final boolean isCurrentlyOptedIn;
  private final String key;
  private final String title;

  private AutoValue_OptInPreferencesResponse_OptInPreference(
      final boolean isCurrentlyOptedIn,
      final String key,
      final String title) {
    this.isCurrentlyOptedIn = isCurrentlyOptedIn;
    this.key = key;
    this.title = title;
  }

  @Override
  public boolean isCurrentlyOptedIn() {
    return this.isCurrentlyOptedIn;
  }

  @Override
  public String key() {
    return this.key;
  }

  @Override
  public String title() {
    return this.title;
  }

  @Override
  public String toString() {
    return "OptInPreference{"
        + "isCurrentlyOptedIn=" + isCurrentlyOptedIn + ", "
        + "key=" + key + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Any OptInPreference with the same flag, key and title is equal. key and title are compared
    // by calling equals on this instance's fields.
    if (o instanceof OptInPreferencesResponse.OptInPreference) {
      OptInPreferencesResponse.OptInPreference that = (OptInPreferencesResponse.OptInPreference) o;
      return this.isCurrentlyOptedIn == that.isCurrentlyOptedIn()
          && this.key.equals(that.key())
          && this.title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in after multiplying by 1000003. The flag uses Boolean's 1231 for true
    // and 1237 for false, so a true flag gives 1000003 ^ 1231 = 1001100 before key and title are
    // mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isCurrentlyOptedIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

  static final class Builder extends OptInPreferencesResponse.OptInPreference.Builder {
  }
}
