/*
 * Abstract Parcelable that holds five source strings: high, medium, low, passthrough and source.
 * Its Builder declares no methods.
 */
package com.daldevo.model;

import android.os.Parcelable;

public abstract class MediaSources implements Parcelable {

  public static abstract class Builder {}

  public abstract String high();

  public abstract String low();

  public abstract String medium();

  public abstract String passthrough();

  public abstract String source();
}
