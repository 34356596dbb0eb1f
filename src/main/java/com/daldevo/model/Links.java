/*
 * Parcelable, Gson-mapped pagination links holding next, previous and self URLs as strings.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.daldevo.libs.AutoGson;

@AutoGson
public abstract class Links implements Parcelable {
  public abstract String next();
  public abstract String prev();
  public abstract String self();

  public abstract static class Builder {
  }
}
