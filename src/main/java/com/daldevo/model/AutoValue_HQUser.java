/*
 * Lets HQUser values travel in an Android Parcel. writeToParcel writes the sixteen properties one
 * after another in constructor order, and CREATOR reads them back in exactly the same order
 * straight into the constructor. Parcels carry no field names, so adding, removing or reordering a
 * property must change both sides the same way.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HQUser extends $AutoValue_HQUser {
  AutoValue_HQUser(
      final boolean refreshDeviceToken,
      final int achievementCount,
      final int gamesPlayed,
      final int highScore,
      final int winCount,
      final Leaderboard leaderboard,
      final List<String> deviceTokens,
      final List<Long> friendIds,
      final long lives,
      final long referringUserId,
      final long userId,
      final Preferences preferences,
      final String avatarUrl,
      final StreakInfo streakInfo,
      final String segmentToken,
      final String username) {
    super(refreshDeviceToken, achievementCount, gamesPlayed, highScore, winCount, leaderboard, deviceTokens, friendIds, lives, referringUserId, userId, preferences, avatarUrl, streakInfo, segmentToken, username);
  }

  @Override
  public int describeContents() {
    // Zero declares that the written data contains no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Booleans travel as int 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(this.refreshDeviceToken() ? 1 : 0);
    dest.writeInt(this.achievementCount());
    dest.writeInt(this.gamesPlayed());
    dest.writeInt(this.highScore());
    dest.writeInt(this.winCount());
    // leaderboard and streakInfo use Java serialization, while preferences goes through its own
    // Parcelable form with the same flags.
    dest.writeSerializable(this.leaderboard());
    dest.writeList(this.deviceTokens());
    dest.writeList(this.friendIds());
    dest.writeLong(this.lives());
    dest.writeLong(this.referringUserId());
    dest.writeLong(this.userId());
    dest.writeParcelable(this.preferences(), flags);
    dest.writeString(this.avatarUrl());
    dest.writeSerializable(this.streakInfo());
    dest.writeString(this.segmentToken());
    dest.writeString(this.username());
  }

  public static final Parcelable.Creator<AutoValue_HQUser> CREATOR
      = new Parcelable.Creator<AutoValue_HQUser>() {
      @Override
      public AutoValue_HQUser createFromParcel(Parcel in) {
        // Lists come back through readArrayList with HQUser's class loader. The casts are
        // unchecked, so the element types are not verified when the lists are read.
        return new AutoValue_HQUser(in.readInt() == 1, in.readInt(), in.readInt(), in.readInt(), in.readInt(), (Leaderboard) in.readSerializable(), (List<String>) in.readArrayList(HQUser.class.getClassLoader()), (List<Long>) in.readArrayList(HQUser.class.getClassLoader()), in.readLong(), in.readLong(), in.readLong(), (Preferences) in.readParcelable(HQUser.class.getClassLoader()), in.readString(), (StreakInfo) in.readSerializable(), in.readString(), in.readString());
      }

      @Override
      public AutoValue_HQUser[] newArray(int size) {
        return new AutoValue_HQUser[size];
      }
  };}
