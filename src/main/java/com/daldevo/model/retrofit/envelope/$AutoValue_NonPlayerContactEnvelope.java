/*
 * Value class for NonPlayerContactEnvelope: it holds the links and data passed in, returns them
 * from the accessors, and defines equals, hashCode and toString over both fields. Unlike the other
 * envelopes it is not Parcelable. JSON handling lives in the AutoValue_NonPlayerContactEnvelope
 * subclass.
 */
package com.daldevo.model.retrofit.envelope;

import com.daldevo.model.Links;
import com.daldevo.model.NonPlayerContact;

import java.util.List;

abstract class $AutoValue_NonPlayerContactEnvelope extends NonPlayerContactEnvelope {

  private final Links links;
  private final List<NonPlayerContact> data;

  $AutoValue_NonPlayerContactEnvelope(
      Links links,
      List<NonPlayerContact> data) {
    this.links = links;
    this.data = data;
  }

  @Override
  public List<NonPlayerContact> data() {
    return data;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NonPlayerContactEnvelope is compared through its accessors, and a null field equals only
    // a null field.
    if (o instanceof NonPlayerContactEnvelope) {
      NonPlayerContactEnvelope that = (NonPlayerContactEnvelope) o;
      return (this.links == null ? that.links() == null : this.links.equals(that.links()))
          && (this.data == null ? that.data() == null : this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With both fields null, h is 1000003 squared wrapped to int, which is -721379959.
    h$ ^= (links == null) ? 0 : this.links.hashCode();
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    return h$;
  }

  @Override
  public Links links() {
    return links;
  }

  @Override
  public String toString() {
    // Produces, for example, NonPlayerContactEnvelope{links=null, data=[]}.
    return "NonPlayerContactEnvelope{"
        + "links=" + links + ", "
        + "data=" + data
        + "}";
  }

  static final class Builder extends NonPlayerContactEnvelope.Builder {
  }

}
