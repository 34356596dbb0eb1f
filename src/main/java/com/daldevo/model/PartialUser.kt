/*
 * Holds a user's avatar URL, name and id, built field by field through Builder or written to and
 * read back from an Android Parcel.
 */
package com.daldevo.model

data class PartialUser(
  val avatarUrl: String? = "",
  val username: String? = "",
  val userId: Long? = 0L
) : android.os.Parcelable {
    /** Java-style accessors for the older callers. */
    fun username() = username
    fun avatarUrl() = avatarUrl

    /** Builder for the older socket messages. */
    class Builder {
        private var avatarUrl: String? = ""
        private var username: String? = ""
        private var userId: Long? = 0L
        fun avatarUrl(avatarUrl: String?) = apply { this.avatarUrl = avatarUrl }
        fun username(username: String?) = apply { this.username = username }
        /**
         * Takes a non-null Long, so unlike the other setters this cannot set the id back to null.
         */
        fun userId(userId: Long) = apply { this.userId = userId }
        fun build() = PartialUser(avatarUrl, username, userId)
    }

    /** Parcelable for the older AnsweredUser, which writes its user into a Parcel. */
    override fun describeContents() = 0

    /**
     * Order must match createFromParcel: two strings, then the id through writeValue so a null id
     * survives.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeString(username)
        dest.writeValue(userId)
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmField val CREATOR = object : android.os.Parcelable.Creator<PartialUser> {
            // Reads in the order writeToParcel wrote; a null id comes back null, not the default
            // 0.
            override fun createFromParcel(source: android.os.Parcel) =
                PartialUser(source.readString(), source.readString(), source.readValue(Long::class.java.classLoader) as Long?)
            override fun newArray(size: Int) = arrayOfNulls<PartialUser>(size)
        }
    }
}
