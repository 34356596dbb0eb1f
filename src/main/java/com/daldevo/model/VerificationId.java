package com.daldevo.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.daldevo.libs.AutoGson;

import java.util.Date;

/**
 * A phone verification in progress: its id, the phone it went to, when it expires, how long to
 * wait before a resend, and whether a call may be asked for instead.
 */
@AutoGson
public abstract class VerificationId implements Parcelable {
    public abstract boolean callsEnabled();

    public abstract long retrySeconds();

    @Nullable
    public abstract Date expires();

    public abstract String phone();

    public abstract String verificationId();
}
