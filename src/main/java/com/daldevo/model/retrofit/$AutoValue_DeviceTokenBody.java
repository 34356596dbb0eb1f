/*
 * Immutable body carrying a token together with its type and an optional env string. Construction
 * throws NullPointerException when token or type is null, while env may be null. Equality and
 * hashing follow that split.
 */
package com.daldevo.model.retrofit;

abstract class $AutoValue_DeviceTokenBody extends DeviceTokenBody {

  private final String env;
  private final String token;
  private final String type;

  $AutoValue_DeviceTokenBody(
      String env,
      String token,
      String type) {
    // env is stored without a check, so it is the only field here that may be null.
    this.env = env;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String env() {
    return env;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "DeviceTokenBody{"
        + "env=" + env + ", "
        + "token=" + token + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceTokenBody) {
      DeviceTokenBody that = (DeviceTokenBody) o;
      // Only env needs a null-aware comparison, because the constructor has already made token and
      // type non-null.
      return ((this.env == null) ? (that.env() == null) : this.env.equals(that.env()))
           && (this.token.equals(that.token()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null env adds 0 to the hash, so two bodies that differ only by null and a string whose
    // hashCode is 0 still hash alike but are not equal.
    h ^= (env == null) ? 0 : this.env.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

}
