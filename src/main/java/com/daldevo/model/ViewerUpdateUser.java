/*
 * Parcelable value describing a viewer by user id, username, avatarUrl string and viewerState
 * string, with helpers that test the state against three literals. Its own equals and hashCode
 * compare only userId and username. Two updates for the same user that differ in avatar or state
 * are therefore equal and hash alike. toBuilder() starts a builder from an existing instance so
 * selected fields can be changed.
 */
package com.daldevo.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.daldevo.libs.AutoGson;
import com.daldevo.util.StringUtils;

@AutoGson
@AutoValue
public abstract class ViewerUpdateUser implements Parcelable {

    public abstract long userId();
    public abstract String username();
    public abstract String avatarUrl();
    public abstract String viewerState();

    public boolean isNotInGame() {
        return viewerStateIs("notInGame");
    }

    public boolean isWatching() {
        return viewerStateIs("watching");
    }

    public boolean isPlaying() {
        return viewerStateIs("playing");
    }

    /**
     * All three state checks go through this one comparison via StringUtils.equals, so the
     * matching rule lives in one place.
     */
    private boolean viewerStateIs(String str) {
        return StringUtils.equals(viewerState(), str);
    }

    public static Builder builder() {
        return new $AutoValue_ViewerUpdateUser.Builder();
    }

    /**
     * Must stay consistent with hashCode: both use exactly userId and username and ignore
     * avatarUrl and viewerState.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof ViewerUpdateUser) {
            ViewerUpdateUser that = (ViewerUpdateUser) o;
            return this.userId() == that.userId()
                    && this.username().equals(that.username());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into the int hash. For userId 5 the high half is 0 and 5 ^ 0 is 5,
        // so 1000003 ^ 5 gives 1000006. The compound ^= narrows the long result back to int.
        h ^= (userId() >>> 32) ^ userId();
        h *= 1000003;
        h ^= username().hashCode();
        return h;
    }

    public abstract ViewerUpdateUser.Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ViewerUpdateUser.Builder userId(long userId);
        public abstract ViewerUpdateUser.Builder username(String username);
        public abstract ViewerUpdateUser.Builder avatarUrl(String avatarUrl);
        public abstract ViewerUpdateUser.Builder viewerState(String viewerState);
        public abstract ViewerUpdateUser build();
    }
}
