/*
 * Holds the four ViewerUpdateUser properties, refusing a null string at construction, and supplies
 * accessors, toString and a Builder; equals and hashCode come from ViewerUpdateUser. toBuilder
 * copies all four values into a new Builder, so a caller can change one property and call build to
 * get a new instance. build reports every unset property in one exception rather than stopping at
 * the first.
 */
package com.daldevo.model;



/** Value holder under AutoValue_ViewerUpdateUser: fields, accessors, toString and the Builder; equals and hashCode are ViewerUpdateUser's own. */
abstract class $AutoValue_ViewerUpdateUser extends ViewerUpdateUser {

  private final String avatarUrl;
  private final long userId;
  private final String username;
  private final String viewerState;

  $AutoValue_ViewerUpdateUser(String avatarUrl, long userId, String username, String viewerState) {
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    this.userId = userId;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (viewerState == null) {
      throw new NullPointerException("Null viewerState");
    }
    this.viewerState = viewerState;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String viewerState() {
    return viewerState;
  }

  @Override
  public String toString() {
    return "ViewerUpdateUser{"
        + "avatarUrl=" + avatarUrl + ", "
        + "userId=" + userId + ", "
        + "username=" + username + ", "
        + "viewerState=" + viewerState
        + "}";
  }

  @Override
  public ViewerUpdateUser.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ViewerUpdateUser.Builder {
    private String avatarUrl;
    /**
     * Boxed Long, so an unset userId is null and build can tell it apart from a userId of 0.
     */
    private Long userId;
    private String username;
    private String viewerState;
    Builder() {
    }
    /**
     * Copies through the source's accessors; these return values the constructor checked as
     * non-null, so build on an unchanged copy succeeds.
     */
    private Builder(ViewerUpdateUser source) {
      this.avatarUrl = source.avatarUrl();
      this.userId = source.userId();
      this.username = source.username();
      this.viewerState = source.viewerState();
    }
    public Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    public Builder userId(long userId) {
      this.userId = userId;
      return this;
    }
    public Builder username(String username) {
      this.username = username;
      return this;
    }
    public Builder viewerState(String viewerState) {
      this.viewerState = viewerState;
      return this;
    }
    @Override
    public ViewerUpdateUser build() {
      // Collects the names of unset properties. With only username set, the message reads "Missing
      // required properties: avatarUrl userId viewerState". A setter given null leaves that
      // property counted as missing.
      String missing = "";
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.viewerState == null) {
        missing += " viewerState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // userId unboxes here; the check above has already ruled out null.
      return new AutoValue_ViewerUpdateUser(this.avatarUrl, this.userId, this.username, this.viewerState);
    }
  }
}
