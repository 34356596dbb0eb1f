/*
 * Holds a user profile of sixteen properties as an immutable value, with equals, hashCode,
 * toString, a builder and a Gson adapter. Values reach the AutoValue_HQUser constructor by three
 * routes. Builder.build gets there after its missing-property check. GsonTypeAdapter.read gets
 * there after filling gaps from per-adapter defaults. toBuilder seeds a Builder from an existing
 * user, so a copy can be changed and rebuilt. leaderboard, preferences and streakInfo are the only
 * nullable references. The other five references are checked non-null in the constructor. In JSON,
 * segmentToken travels under the key stk.
 */
package com.daldevo.model;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

/** Value holder under AutoValue_HQUser: fields, accessors, equals, hashCode and toString. */
abstract class $AutoValue_HQUser extends HQUser {

  /**
   * The order of these declarations matches the constructor parameters, toString, equals, hashCode
   * and the JSON write order. The positional constructor calls in build and read depend on that
   * parameter order.
   */
  private final boolean refreshDeviceToken;
  private final int achievementCount;
  private final int gamesPlayed;
  private final int highScore;
  private final int winCount;
  private final Leaderboard leaderboard;
  private final List<String> deviceTokens;
  private final List<Long> friendIds;
  private final long lives;
  private final long referringUserId;
  private final long userId;
  private final Preferences preferences;
  private final String avatarUrl;
  private final StreakInfo streakInfo;
  private final String segmentToken;
  private final String username;

  /**
   * Primitives and the three nullable references are stored unchecked. The other references throw
   * NullPointerException naming the first null one, in the order deviceTokens, friendIds,
   * avatarUrl, segmentToken, username.
   */
  $AutoValue_HQUser(boolean refreshDeviceToken, int achievementCount, int gamesPlayed, int highScore, int winCount, Leaderboard leaderboard, List<String> deviceTokens, List<Long> friendIds, long lives, long referringUserId, long userId, Preferences preferences, String avatarUrl, StreakInfo streakInfo, String segmentToken, String username) {
    this.refreshDeviceToken = refreshDeviceToken;
    this.achievementCount = achievementCount;
    this.gamesPlayed = gamesPlayed;
    this.highScore = highScore;
    this.winCount = winCount;
    this.leaderboard = leaderboard;
    if (deviceTokens == null) {
      throw new NullPointerException("Null deviceTokens");
    }
    // The list reference is stored as passed. Later changes the caller makes to that list show
    // through deviceTokens(), equals and hashCode.
    this.deviceTokens = deviceTokens;
    if (friendIds == null) {
      throw new NullPointerException("Null friendIds");
    }
    this.friendIds = friendIds;
    this.lives = lives;
    this.referringUserId = referringUserId;
    this.userId = userId;
    this.preferences = preferences;
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    this.streakInfo = streakInfo;
    if (segmentToken == null) {
      throw new NullPointerException("Null segmentToken");
    }
    this.segmentToken = segmentToken;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @Override
  public boolean refreshDeviceToken() {
    return refreshDeviceToken;
  }

  @Override
  public int achievementCount() {
    return achievementCount;
  }

  @Override
  public int gamesPlayed() {
    return gamesPlayed;
  }

  @Override
  public int highScore() {
    return highScore;
  }

  @Override
  public int winCount() {
    return winCount;
  }

  @Nullable
  @Override
  public Leaderboard leaderboard() {
    return leaderboard;
  }

  @Override
  public List<String> deviceTokens() {
    return deviceTokens;
  }

  @Override
  public List<Long> friendIds() {
    return friendIds;
  }

  @Override
  public long lives() {
    return lives;
  }

  @Override
  public long referringUserId() {
    return referringUserId;
  }

  @Override
  public long userId() {
    return userId;
  }

  @Nullable
  @Override
  public Preferences preferences() {
    return preferences;
  }

  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @Nullable
  @Override
  public StreakInfo streakInfo() {
    return streakInfo;
  }

  @Override
  public String segmentToken() {
    return segmentToken;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "HQUser{"
        + "refreshDeviceToken=" + refreshDeviceToken + ", "
        + "achievementCount=" + achievementCount + ", "
        + "gamesPlayed=" + gamesPlayed + ", "
        + "highScore=" + highScore + ", "
        + "winCount=" + winCount + ", "
        + "leaderboard=" + leaderboard + ", "
        + "deviceTokens=" + deviceTokens + ", "
        + "friendIds=" + friendIds + ", "
        + "lives=" + lives + ", "
        + "referringUserId=" + referringUserId + ", "
        + "userId=" + userId + ", "
        + "preferences=" + preferences + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "streakInfo=" + streakInfo + ", "
        + "segmentToken=" + segmentToken + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut. A null o fails instanceof below and gives false.
    if (o == this) {
      return true;
    }
    if (o instanceof HQUser) {
      HQUser that = (HQUser) o;
      // Every property takes part. Nullable ones are compared null-aware, so two nulls count as
      // equal. The lists compare element by element, in order.
      return this.refreshDeviceToken == that.refreshDeviceToken()
          && this.achievementCount == that.achievementCount()
          && this.gamesPlayed == that.gamesPlayed()
          && this.highScore == that.highScore()
          && this.winCount == that.winCount()
          && (this.leaderboard == null ? that.leaderboard() == null : this.leaderboard.equals(that.leaderboard()))
          && this.deviceTokens.equals(that.deviceTokens())
          && this.friendIds.equals(that.friendIds())
          && this.lives == that.lives()
          && this.referringUserId == that.referringUserId()
          && this.userId == that.userId()
          && (this.preferences == null ? that.preferences() == null : this.preferences.equals(that.preferences()))
          && this.avatarUrl.equals(that.avatarUrl())
          && (this.streakInfo == null ? that.streakInfo() == null : this.streakInfo.equals(that.streakInfo()))
          && this.segmentToken.equals(that.segmentToken())
          && this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Running hash over every property in declaration order: multiply by 1000003, then XOR in the
    // next property. Booleans add 1231 or 1237, and null references add 0.
    int h = 1;
    h *= 1000003;
    h ^= refreshDeviceToken ? 1231 : 1237;
    h *= 1000003;
    h ^= achievementCount;
    h *= 1000003;
    h ^= gamesPlayed;
    h *= 1000003;
    h ^= highScore;
    h *= 1000003;
    h ^= winCount;
    h *= 1000003;
    h ^= (leaderboard == null) ? 0 : leaderboard.hashCode();
    h *= 1000003;
    h ^= deviceTokens.hashCode();
    h *= 1000003;
    h ^= friendIds.hashCode();
    h *= 1000003;
    // A long is folded to an int by XORing its high 32 bits into its low 32, as Long.hashCode
    // does. lives 5 contributes 5. lives 1L<<32 gives 1 ^ (1L<<32), which truncates to 1, the same
    // as lives 1.
    h ^= (int) ((lives >>> 32) ^ lives);
    h *= 1000003;
    h ^= (int) ((referringUserId >>> 32) ^ referringUserId);
    h *= 1000003;
    h ^= (int) ((userId >>> 32) ^ userId);
    h *= 1000003;
    h ^= (preferences == null) ? 0 : preferences.hashCode();
    h *= 1000003;
    h ^= avatarUrl.hashCode();
    h *= 1000003;
    h ^= (streakInfo == null) ? 0 : streakInfo.hashCode();
    h *= 1000003;
    h ^= segmentToken.hashCode();
    h *= 1000003;
    h ^= username.hashCode();
    return h;
  }

  /**
   * The boxed fields stay null until set, which lets build tell an unset property from one set to
   * 0 or false.
   */
  static final class Builder extends HQUser.Builder {
    private Boolean refreshDeviceToken;
    private Integer achievementCount;
    private Integer gamesPlayed;
    private Integer highScore;
    private Integer winCount;
    private Leaderboard leaderboard;
    private List<String> deviceTokens;
    private List<Long> friendIds;
    private Long lives;
    private Long referringUserId;
    private Long userId;
    private Preferences preferences;
    private String avatarUrl;
    private StreakInfo streakInfo;
    private String segmentToken;
    private String username;
    /**
     * Starts with every property unset, so all thirteen required setters must be called before
     * build.
     */
    Builder() {
    }
    /**
     * Copies every property from source, including nulls in the optional ones, so build succeeds
     * straight away. The builder holds the same list objects as source, not copies.
     */
    private Builder(HQUser source) {
      this.refreshDeviceToken = source.refreshDeviceToken();
      this.achievementCount = source.achievementCount();
      this.gamesPlayed = source.gamesPlayed();
      this.highScore = source.highScore();
      this.winCount = source.winCount();
      this.leaderboard = source.leaderboard();
      this.deviceTokens = source.deviceTokens();
      this.friendIds = source.friendIds();
      this.lives = source.lives();
      this.referringUserId = source.referringUserId();
      this.userId = source.userId();
      this.preferences = source.preferences();
      this.avatarUrl = source.avatarUrl();
      this.streakInfo = source.streakInfo();
      this.segmentToken = source.segmentToken();
      this.username = source.username();
    }
    /**
     * Each setter stores its value and returns this builder, so calls chain. Setting a property
     * twice keeps the last value.
     */
    @Override
    public HQUser.Builder refreshDeviceToken(boolean refreshDeviceToken) {
      this.refreshDeviceToken = refreshDeviceToken;
      return this;
    }
    @Override
    public HQUser.Builder achievementCount(int achievementCount) {
      this.achievementCount = achievementCount;
      return this;
    }
    @Override
    public HQUser.Builder gamesPlayed(int gamesPlayed) {
      this.gamesPlayed = gamesPlayed;
      return this;
    }
    @Override
    public HQUser.Builder highScore(int highScore) {
      this.highScore = highScore;
      return this;
    }
    @Override
    public HQUser.Builder winCount(int winCount) {
      this.winCount = winCount;
      return this;
    }
    /**
     * Like the preferences and streakInfo setters, this one returns the concrete Builder and
     * accepts null, which the constructor also allows.
     */
    public Builder leaderboard(Leaderboard leaderboard) {
      this.leaderboard = leaderboard;
      return this;
    }
    @Override
    public HQUser.Builder deviceTokens(List<String> deviceTokens) {
      this.deviceTokens = deviceTokens;
      return this;
    }
    @Override
    public HQUser.Builder friendIds(List<Long> friendIds) {
      this.friendIds = friendIds;
      return this;
    }
    @Override
    public HQUser.Builder lives(long lives) {
      this.lives = lives;
      return this;
    }
    @Override
    public HQUser.Builder referringUserId(long referringUserId) {
      this.referringUserId = referringUserId;
      return this;
    }
    @Override
    public HQUser.Builder userId(long userId) {
      this.userId = userId;
      return this;
    }
    public Builder preferences(Preferences preferences) {
      this.preferences = preferences;
      return this;
    }
    @Override
    public HQUser.Builder avatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    public Builder streakInfo(StreakInfo streakInfo) {
      this.streakInfo = streakInfo;
      return this;
    }
    @Override
    public HQUser.Builder segmentToken(String segmentToken) {
      this.segmentToken = segmentToken;
      return this;
    }
    @Override
    public HQUser.Builder username(String username) {
      this.username = username;
      return this;
    }
    @Override
    public HQUser build() {
      // Thirteen properties are required; leaderboard, preferences and streakInfo are not checked.
      // Each unset name is appended with a leading space. For example, leaving lives and username
      // unset gives "Missing required properties: lives username".
      String missing = "";
      if (this.refreshDeviceToken == null) {
        missing += " refreshDeviceToken";
      }
      if (this.achievementCount == null) {
        missing += " achievementCount";
      }
      if (this.gamesPlayed == null) {
        missing += " gamesPlayed";
      }
      if (this.highScore == null) {
        missing += " highScore";
      }
      if (this.winCount == null) {
        missing += " winCount";
      }
      // Because the non-null references are checked here, build never reaches the constructor's
      // NullPointerException checks. Even an explicitly set null list is reported in one
      // IllegalStateException that lists every gap.
      if (this.deviceTokens == null) {
        missing += " deviceTokens";
      }
      if (this.friendIds == null) {
        missing += " friendIds";
      }
      if (this.lives == null) {
        missing += " lives";
      }
      if (this.referringUserId == null) {
        missing += " referringUserId";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.avatarUrl == null) {
        missing += " avatarUrl";
      }
      if (this.segmentToken == null) {
        missing += " segmentToken";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean, Integer and Long fields cannot meet null after the checks above.
      return new AutoValue_HQUser(this.refreshDeviceToken, this.achievementCount, this.gamesPlayed, this.highScore, this.winCount, this.leaderboard, this.deviceTokens, this.friendIds, this.lives, this.referringUserId, this.userId, this.preferences, this.avatarUrl, this.streakInfo, this.segmentToken, this.username);
    }
  }

  /**
   * Maps a user to a JSON object with one key per property, and back again. Each value goes
   * through the Gson adapter for its type, so nested Leaderboard, Preferences and StreakInfo
   * values use whatever adapters the supplied Gson provides.
   */
  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<HQUser> {
    private final com.google.gson.Gson gson;
    /**
     * Mutable per-adapter state that read uses for keys that are absent or JSON null. read copies
     * the defaults when it starts, so changing one affects only later reads.
     */
    private boolean defaultRefreshDeviceToken = false;
    private int defaultAchievementCount = 0;
    private int defaultGamesPlayed = 0;
    private int defaultHighScore = 0;
    private int defaultWinCount = 0;
    private Leaderboard defaultLeaderboard = null;
    /**
     * The reference defaults start null. For deviceTokens, friendIds, avatarUrl, segmentToken and
     * username, this means input without that key makes read throw NullPointerException from the
     * constructor.
     */
    private List<String> defaultDeviceTokens = null;
    private List<Long> defaultFriendIds = null;
    private long defaultLives = 0L;
    private long defaultReferringUserId = 0L;
    private long defaultUserId = 0L;
    private Preferences defaultPreferences = null;
    private String defaultAvatarUrl = null;
    private StreakInfo defaultStreakInfo = null;
    private String defaultSegmentToken = null;
    private String defaultUsername = null;
    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    public GsonTypeAdapter setDefaultRefreshDeviceToken(boolean defaultRefreshDeviceToken) {
      this.defaultRefreshDeviceToken = defaultRefreshDeviceToken;
      return this;
    }
    public GsonTypeAdapter setDefaultAchievementCount(int defaultAchievementCount) {
      this.defaultAchievementCount = defaultAchievementCount;
      return this;
    }
    public GsonTypeAdapter setDefaultGamesPlayed(int defaultGamesPlayed) {
      this.defaultGamesPlayed = defaultGamesPlayed;
      return this;
    }
    public GsonTypeAdapter setDefaultHighScore(int defaultHighScore) {
      this.defaultHighScore = defaultHighScore;
      return this;
    }
    public GsonTypeAdapter setDefaultWinCount(int defaultWinCount) {
      this.defaultWinCount = defaultWinCount;
      return this;
    }
    public GsonTypeAdapter setDefaultLeaderboard(Leaderboard defaultLeaderboard) {
      this.defaultLeaderboard = defaultLeaderboard;
      return this;
    }
    public GsonTypeAdapter setDefaultDeviceTokens(List<String> defaultDeviceTokens) {
      this.defaultDeviceTokens = defaultDeviceTokens;
      return this;
    }
    public GsonTypeAdapter setDefaultFriendIds(List<Long> defaultFriendIds) {
      this.defaultFriendIds = defaultFriendIds;
      return this;
    }
    public GsonTypeAdapter setDefaultLives(long defaultLives) {
      this.defaultLives = defaultLives;
      return this;
    }
    public GsonTypeAdapter setDefaultReferringUserId(long defaultReferringUserId) {
      this.defaultReferringUserId = defaultReferringUserId;
      return this;
    }
    public GsonTypeAdapter setDefaultUserId(long defaultUserId) {
      this.defaultUserId = defaultUserId;
      return this;
    }
    public GsonTypeAdapter setDefaultPreferences(Preferences defaultPreferences) {
      this.defaultPreferences = defaultPreferences;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatarUrl(String defaultAvatarUrl) {
      this.defaultAvatarUrl = defaultAvatarUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultStreakInfo(StreakInfo defaultStreakInfo) {
      this.defaultStreakInfo = defaultStreakInfo;
      return this;
    }
    public GsonTypeAdapter setDefaultSegmentToken(String defaultSegmentToken) {
      this.defaultSegmentToken = defaultSegmentToken;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
      this.defaultUsername = defaultUsername;
      return this;
    }
    @Override
    public void write(com.google.gson.stream.JsonWriter out, HQUser value) throws java.io.IOException {
      // A null user is written as JSON null.
      if (value == null) {
        out.nullValue();
        return;
      }
      // All sixteen properties are written in declaration order. Nullable ones are still named,
      // and their null is passed to the value adapter.
      out.beginObject();
      out.name("refreshDeviceToken");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).write(out, value.refreshDeviceToken());
      out.name("achievementCount");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.achievementCount());
      out.name("gamesPlayed");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.gamesPlayed());
      out.name("highScore");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.highScore());
      out.name("winCount");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).write(out, value.winCount());
      out.name("leaderboard");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Leaderboard>() {}).write(out, value.leaderboard());
      out.name("deviceTokens");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<List<String>>() {}).write(out, value.deviceTokens());
      out.name("friendIds");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Long>>() {}).write(out, value.friendIds());
      out.name("lives");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.lives());
      out.name("referringUserId");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.referringUserId());
      out.name("userId");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).write(out, value.userId());
      out.name("preferences");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<Preferences>() {}).write(out, value.preferences());
      out.name("avatarUrl");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.avatarUrl());
      out.name("streakInfo");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<StreakInfo>() {}).write(out, value.streakInfo());
      // segmentToken is written under the key stk, and read maps stk back. A JSON key literally
      // named segmentToken falls to the default case and is skipped.
      out.name("stk");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.segmentToken());
      out.name("username");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).write(out, value.username());
      out.endObject();
    }
    @Override
    public HQUser read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
      // JSON null in gives a null user out, mirroring write.
      if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      boolean refreshDeviceToken = this.defaultRefreshDeviceToken;
      int achievementCount = this.defaultAchievementCount;
      int gamesPlayed = this.defaultGamesPlayed;
      int highScore = this.defaultHighScore;
      int winCount = this.defaultWinCount;
      Leaderboard leaderboard = this.defaultLeaderboard;
      List<String> deviceTokens = this.defaultDeviceTokens;
      List<Long> friendIds = this.defaultFriendIds;
      long lives = this.defaultLives;
      long referringUserId = this.defaultReferringUserId;
      long userId = this.defaultUserId;
      Preferences preferences = this.defaultPreferences;
      String avatarUrl = this.defaultAvatarUrl;
      StreakInfo streakInfo = this.defaultStreakInfo;
      String segmentToken = this.defaultSegmentToken;
      String username = this.defaultUsername;
      // Keys may arrive in any order. A repeated key overwrites its earlier value.
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null value is consumed and the property keeps its default. This also keeps the
        // Boolean, Integer and Long reads below from unboxing null into primitives.
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "refreshDeviceToken":
            refreshDeviceToken = gson.getAdapter(new com.google.gson.reflect.TypeToken<Boolean>() {}).read(in);
            break;
          case "achievementCount":
            achievementCount = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          case "gamesPlayed":
            gamesPlayed = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          case "highScore":
            highScore = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          case "winCount":
            winCount = gson.getAdapter(new com.google.gson.reflect.TypeToken<Integer>() {}).read(in);
            break;
          case "leaderboard":
            leaderboard = gson.getAdapter(new com.google.gson.reflect.TypeToken<Leaderboard>() {}).read(in);
            break;
          case "deviceTokens":
            // The whole array is read by the List<String> adapter. A present key replaces the
            // default list instead of merging with it.
            deviceTokens = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<String>>() {}).read(in);
            break;
          case "friendIds":
            friendIds = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<Long>>() {}).read(in);
            break;
          case "lives":
            lives = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "referringUserId":
            referringUserId = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "userId":
            userId = gson.getAdapter(new com.google.gson.reflect.TypeToken<Long>() {}).read(in);
            break;
          case "preferences":
            preferences = gson.getAdapter(new com.google.gson.reflect.TypeToken<Preferences>() {}).read(in);
            break;
          case "avatarUrl":
            avatarUrl = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "streakInfo":
            streakInfo = gson.getAdapter(new com.google.gson.reflect.TypeToken<StreakInfo>() {}).read(in);
            break;
          // The input key stk fills segmentToken, matching write.
          case "stk":
            segmentToken = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          case "username":
            username = gson.getAdapter(new com.google.gson.reflect.TypeToken<String>() {}).read(in);
            break;
          // Unknown keys are skipped together with their whole value, nested structures included,
          // so extra fields do not stop parsing.
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Unlike build, read makes no missing-property check. With stock defaults, an object holding
      // only username fails at the first null required reference, deviceTokens, with
      // NullPointerException.
      return new AutoValue_HQUser(refreshDeviceToken, achievementCount, gamesPlayed, highScore, winCount, leaderboard, deviceTokens, friendIds, lives, referringUserId, userId, preferences, avatarUrl, streakInfo, segmentToken, username);
    }
  }

  /**
   * Returns a Builder preloaded from this user. This user is left unchanged, and build on that
   * builder yields a new instance.
   */
  @Override
  public HQUser.Builder toBuilder() {
    return new Builder(this);
  }
}
