/*
 * Holds a user's id, creation Date, avatar URL and username; the three object values are required
 * non-null, and equality covers all four. The nested GsonTypeAdapter writes an Avatar as a
 * four-field JSON object and reads one back. On reading, each field starts from a configurable
 * default, matching JSON names overwrite it, and the collected values go to the AutoValue_Avatar
 * constructor. A field that is absent and has no non-null default therefore makes reading fail
 * with the NullPointerException thrown here.
 */
package com.daldevo.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

/** Value holder under AutoValue_Avatar: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_Avatar extends Avatar {

  private final long userId;
  private final java.util.Date created;
  private final String avatarUrl;
  private final String username;

  $AutoValue_Avatar(long userId, java.util.Date created, String avatarUrl, String username) {
    this.userId = userId;
    if (created == null) {
      throw new NullPointerException("Null created");
    }
    // The Date is kept by reference, and equals and hashCode rely on Date's own comparison by
    // milliseconds.
    this.created = created;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Override
  public java.util.Date created() {
    return created;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "Avatar{"
        + "userId=" + userId + ", "
        + "created=" + created + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Avatar) {
      Avatar that = (Avatar) o;
      return this.userId == that.userId()
          && this.created.equals(that.created())
          && this.avatarUrl.equals(that.avatarUrl())
          && this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= created.hashCode();
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    return h;
  }

  /**
   * The defaults are starting values for read only, and write ignores them. Each setter returns
   * this so the calls can be chained.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<Avatar> {
    private final com.google.gson.Gson gson;
    /**
     * userId falls back to 0 and the other three fields to null, so unless defaults are set, a
     * JSON object missing created, avatarUrl or username cannot be read.
     */
    private long defaultUserId = 0L;
    private java.util.Date defaultCreated = null;
    private String defaultAvatarUrl = null;
    private String defaultUsername = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultUserId(long defaultUserId) {
      this.defaultUserId = defaultUserId;
      return this;
    }
    public GsonTypeAdapter setDefaultCreated(java.util.Date defaultCreated) {
      this.defaultCreated = defaultCreated;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatarUrl(String defaultAvatarUrl) {
      this.defaultAvatarUrl = defaultAvatarUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, Avatar value) throws java.io.IOException {
      // A null Avatar is written as JSON null, not as an object.
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("userId");
      // Each value goes through the Gson instance's adapter for its type, so any adapter
      // registered on that Gson, such as a custom Date format, controls the output.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.userId());
      out.name("created");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.Date>() {}).write(out, value.created());
      out.name("avatarUrl");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.avatarUrl());
      out.name("username");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.username());
      out.endObject();
    }
    @Override
    public Avatar read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // A JSON null at the top level reads back as a null Avatar, mirroring write.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      long userId = this.defaultUserId;
      java.util.Date created = this.defaultCreated;
      String avatarUrl = this.defaultAvatarUrl;
      String username = this.defaultUsername;
      while (in.hasNext()) {
        String _name = in.nextName();
        // An explicit null value is consumed and ignored, which leaves the default in place;
        // {"username": null} behaves like a missing username.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "userId":
            // The Long read here is unboxed into the primitive; JSON nulls were already skipped
            // above.
            userId = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "created":
            created = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.Date>() {}).read(in);
            break;
          case "avatarUrl":
            avatarUrl = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "username":
            username = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          default:
            // An unknown name has its whole value skipped, nested objects included, so extra
            // fields do not break reading.
            in.skipValue();
        }
      }
      in.endObject();
      // Throws NullPointerException if created, avatarUrl or username is still null after the
      // loop.
      return new AutoValue_Avatar(userId, created, avatarUrl, username);
    }
  }
}
