/*
 * Immutable holder for four required strings: country, gaid, language and timezone. The
 * constructor checks them in that order and throws NullPointerException naming the first null one.
 * So each accessor returns non-null, and equals and hashCode use the strings directly.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_MetadataBody_Metadata extends MetadataBody.Metadata {

  private final String country;
  private final String gaid;
  private final String language;
  private final String timezone;

  $AutoValue_MetadataBody_Metadata(
      String country,
      String gaid,
      String language,
      String timezone) {
    // With both country and language null the message is "Null country", since the checks run in
    // parameter order and stop at the first failure.
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (gaid == null) {
      throw new NullPointerException("Null gaid");
    }
    this.gaid = gaid;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
  }

  @Override
  public String country() {
    return country;
  }

  @Override
  public String gaid() {
    return gaid;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @Override
  public String toString() {
    return "Metadata{"
        + "country=" + country + ", "
        + "gaid=" + gaid + ", "
        + "language=" + language + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetadataBody.Metadata) {
      MetadataBody.Metadata that = (MetadataBody.Metadata) o;
      // Compares against any Metadata through its accessors, field by field in declaration order,
      // and stops at the first mismatch.
      return (this.country.equals(that.country()))
           && (this.gaid.equals(that.gaid()))
           && (this.language.equals(that.language()))
           && (this.timezone.equals(that.timezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With M = 1000003 and int wraparound, the result is ((((((M ^ c) * M) ^ g) * M) ^ l) * M) ^
    // t, where c, g, l and t are the hashCodes of the four strings.
    int h = 1;
    h *= 1000003;
    h ^= country.hashCode();
    h *= 1000003;
    h ^= gaid.hashCode();
    h *= 1000003;
    h ^= language.hashCode();
    h *= 1000003;
    h ^= timezone.hashCode();
    return h;
  }

}
