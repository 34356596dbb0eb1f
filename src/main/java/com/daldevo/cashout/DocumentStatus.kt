/*
 * Lists document states under the lowercase names Gson reads and writes for them.
 */
package com.daldevo.cashout

import com.google.gson.annotations.SerializedName

enum class DocumentStatus {
    @SerializedName("none") NONE,
    @SerializedName("created") CREATED,
    @SerializedName("sent") SENT,
    @SerializedName("viewed") VIEWED,
    @SerializedName("completed") COMPLETED,
    @SerializedName("completed_pending_approval") COMPLETED_PENDING_APPROVAL,
    @SerializedName("suspended") SUSPENDED,
    @SerializedName("expired") EXPIRED,
    /**
     * Gson turns a string matching none of these names into null, not UNKNOWN.
     */
    @SerializedName("unknown") UNKNOWN,
}
