/*
 * Carries the answer to a phone verification code. It is marked with AutoGson and can be passed
 * between Android components as a Parcelable. auth() may return null, and InHouseAuthResponse
 * keeps the session values in final fields that its constructor sets once. writeToParcel and
 * CREATOR.createFromParcel must handle the seven fields in the same order and with the same types,
 * because a Parcel stores values without names.
 */
package com.daldevo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.daldevo.libs.AutoGson;

/**
 * The answer to a verification code: the session when the phone belongs to an account, or a null
 * auth when the user still has to register.
 */
@AutoGson
public abstract class PhoneVerificationAuthResponse implements Parcelable {
    /**
     * Callers must check for null before they read any session field.
     */
    @Nullable
    public abstract InHouseAuthResponse auth();

    /** The session of a signed-in user. */
    public static class InHouseAuthResponse implements Parcelable {
        /**
         * All fields are final and set only in the constructor, so an instance never changes after
         * it is built.
         */
        private final String accessToken;
        private final boolean admin;
        private final boolean canEnterReferral;
        private final String loginToken;
        private final long userId;
        private final String username;
        private final boolean wasReferralDenied;

        /**
         * The parameter order is the order in which createFromParcel reads values, so reordering
         * the parameters also means changing that read.
         */
        public InHouseAuthResponse(String accessToken, boolean admin, boolean canEnterReferral, String loginToken,
                                   long userId, String username, boolean wasReferralDenied) {
            this.accessToken = accessToken;
            this.admin = admin;
            this.canEnterReferral = canEnterReferral;
            this.loginToken = loginToken;
            this.userId = userId;
            this.username = username;
            this.wasReferralDenied = wasReferralDenied;
        }

        public String accessToken() {
            return accessToken;
        }

        public boolean admin() {
            return admin;
        }

        public boolean canEnterReferral() {
            return canEnterReferral;
        }

        public String loginToken() {
            return loginToken;
        }

        public long userId() {
            return userId;
        }

        public String username() {
            return username;
        }

        public boolean wasReferralDenied() {
            return wasReferralDenied;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Booleans are written as ints, 1 for true and 0 for false. The sequence accessToken,
         * admin, canEnterReferral, loginToken, userId, username, wasReferralDenied must match the
         * reads in createFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accessToken);
            dest.writeInt(admin ? 1 : 0);
            dest.writeInt(canEnterReferral ? 1 : 0);
            dest.writeString(loginToken);
            dest.writeLong(userId);
            dest.writeString(username);
            dest.writeInt(wasReferralDenied ? 1 : 0);
        }

        /**
         * Rebuilds an instance by reading values in the order they were written.
         */
        public static final Creator<InHouseAuthResponse> CREATOR = new Creator<InHouseAuthResponse>() {
            @Override
            public InHouseAuthResponse createFromParcel(Parcel in) {
                // Only an int equal to 1 reads as true, so 0 or any other value gives false.
                // Arguments are evaluated left to right, which keeps the reads in the written
                // order.
                return new InHouseAuthResponse(in.readString(), in.readInt() == 1, in.readInt() == 1, in.readString(),
                        in.readLong(), in.readString(), in.readInt() == 1);
            }

            @Override
            public InHouseAuthResponse[] newArray(int size) {
                // The array slots start as null and are filled by the caller.
                return new InHouseAuthResponse[size];
            }
        };
    }
}
