/*
 * Abstract response holding a list of opt-in preferences. Each preference has a key, a title and a
 * flag for whether the user is currently opted in.
 */
package com.daldevo.model;

import java.util.List;

public abstract class OptInPreferencesResponse {

  public static abstract class Builder {

  }

  public abstract List<OptInPreference> optInPreferences();

  public abstract static class OptInPreference {

    public static abstract class Builder {

    }

    public abstract boolean isCurrentlyOptedIn();

    public abstract String key();

    public abstract String title();
  }
}
