/*
 * Declares an envelope with two abstract ViewerUpdateUser lists, viewers and notInGame.
 */
package com.daldevo.model.retrofit.envelope;

import com.daldevo.libs.AutoGson;
import com.daldevo.model.ViewerUpdateUser;

import java.util.List;

@AutoGson
public abstract class ActiveFriendsEnvelope {

  public abstract List<ViewerUpdateUser> viewers();

  public abstract List<ViewerUpdateUser> notInGame();

  public static abstract class Builder { }
}
