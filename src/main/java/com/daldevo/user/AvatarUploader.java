/*
 * Uploads a JPEG avatar file to S3 and then registers it with the API. uploadAvatar fetches
 * temporary S3 credentials and starts a TransferUtility upload under a freshly generated key. When
 * the transfer completes, it posts the key's file name to updateAvatar. The avatar URL the server
 * returns is written into the cached user through UserRepository, and an analytics event records
 * whether the change came from registration or from another source. Each of the three asynchronous
 * steps reports its own failure to ErrorReporter, wrapped in AvatarUploaderException; nothing is
 * returned to the caller.
 */
package com.daldevo.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Pair;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.daldevo.model.AWSS3Credentials;
import com.daldevo.model.Avatar;
import com.daldevo.model.retrofit.AvatarBody;
import com.daldevo.network.AuthedApiService;
import com.daldevo.user.session.SessionManager;
import com.daldevo.util.StringUtils;
import com.daldevo.util.analytics.ClientEventReporter;
import com.daldevo.util.reporting.ErrorReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.UUID;

public final class AvatarUploader {
    private final AuthedApiService authedApiService;
    private final Context context;
    private final SessionManager sessionManager;
    private final SharedPreferences sharedPreferences;
    /**
     * Receives the server's avatar URL once the upload and the API update have both succeeded.
     */
    private UserRepository userRepository;

    /**
     * Built by AvatarUploader_Factory, which supplies each dependency from its own provider.
     */
    AvatarUploader(AuthedApiService authedApiService,
                   Context context,
                   SessionManager sessionManager,
                   SharedPreferences sharedPreferences,
                   UserRepository userRepository) {
        this.authedApiService = authedApiService;
        this.context = context;
        this.sessionManager = sessionManager;
        this.sharedPreferences = sharedPreferences;
        this.userRepository = userRepository;
    }

    /**
     * Builds the object key from a random UUID with its dashes removed (32 hex characters): its
     * first 2 characters, the user id, then the next 6 characters. For UUID
     * 3fa85f6457174562b3fc2c963f66afa6 and user 42, the key is avatars/3f-42-a85f64.jpg. A new key
     * is made on every call, so each upload gets its own random name.
     */
    private String getS3Key(String userIdString) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        return "avatars/" + uuid.substring(0, 2) + "-" + userIdString + "-" + uuid.substring(2, 8) + ".jpg";
    }

    public void uploadAvatar(final File file, final String avatarSource, final boolean fromRegistration) {
        // The user id and key are fixed before the credential request, so every later callback
        // refers to the same object. If no user is logged in, the id is whatever the current
        // session holds, e.g. 0 for the empty session.
        final String userId = String.valueOf(sessionManager.getUserId());
        final String key = getS3Key(userId);
        final ObjectMetadata metadata = new ObjectMetadata();
        // The metadata travels with the upload so that S3 stores the object as image/jpeg.
        metadata.setContentType("image/jpeg");
        // A missing preference falls back to "quiz", which selects the first of the two bucket
        // names below.
        final String environment = sharedPreferences.getString("api_environment", "quiz");

        // Credentials are fetched again for every upload, and callbacks move to the main thread
        // before the S3 client and transfer are created.
        authedApiService.getS3Credentials()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<AWSS3Credentials>() {
                            @Override
                            public void accept(final AWSS3Credentials s3Credentials) {
                                // A new client and TransferUtility are built per upload from the
                                // credentials just issued.
                                AmazonS3Client client = new AmazonS3Client(s3Credentials);
                                // Only the exact value "quiz" chooses the first bucket; any other
                                // environment string chooses the second.
                                String bucketName = StringUtils.equals(environment, "quiz") ? "hypespace-quiz" : "hypespace-quiztest";
                                TransferUtility transferUtility = TransferUtility.builder()
                                        .s3Client(client)
                                        .defaultBucket(bucketName)
                                        .context(context)
                                        .build();
                                // The key is relative to the default bucket set on the builder
                                // above.
                                TransferObserver transferObserver = transferUtility.upload(key, file, metadata);
                                transferObserver.setTransferListener(new TransferListener() {
                                    @Override
                                    public void onStateChanged(int id, TransferState state) {
                                        // Only COMPLETED triggers the API update. Other states,
                                        // such as a pause or cancel, leave the avatar unchanged
                                        // and report nothing from this callback.
                                        if (state == TransferState.COMPLETED) {
                                            // The server receives only the last path segment:
                                            // avatars/3f-42-a85f64.jpg becomes 3f-42-a85f64.jpg,
                                            // and the avatars/ prefix is not sent.
                                            String filename = Uri.parse(key).getLastPathSegment();
                                            authedApiService.updateAvatar(
                                                    new AvatarBody(filename))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(
                                                            new Consumer<Avatar>() {
                                                                @Override
                                                                public void accept(Avatar avatar) throws Exception {
                                                                    // The URL returned by the server, not the local key,
                                                                    // is what gets saved into the cached user.
                                                                    userRepository.saveAvatar(avatar.avatarUrl());
                                                                    // Registration logs a fixed event with no source;
                                                                    // every other flow logs avatar_changed tagged with
                                                                    // the caller's avatarSource.
                                                                    if (fromRegistration) {
                                                                        ClientEventReporter.get().log("registration_avatarAdded");
                                                                    } else {
                                                                        ClientEventReporter.get().log("avatar_changed", Pair.create("source", avatarSource));
                                                                    }
                                                                }
                                                            },
                                                            new Consumer<Throwable>() {
                                                                @Override
                                                                public void accept(Throwable throwable) throws Exception {
                                                                    // Reached when the transfer finished but the API
                                                                    // call failed; the cached user keeps its previous
                                                                    // avatar URL.
                                                                    ErrorReporter.get().report(new AvatarUploaderException("Failed to update avatar", throwable));
                                                                }
                                                            }
                                                    );
                                        }
                                    }

                                    @Override
                                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                        //ignore
                                    }

                                    @Override
                                    public void onError(int id, Exception ex) {
                                        // Transfer errors are only reported: nothing is retried
                                        // and updateAvatar is not called.
                                        ErrorReporter.get().report(new AvatarUploaderException("Failed to upload avatar to S3", ex));
                                    }

                                });
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {
                                // Without credentials no transfer is created, so the file is never
                                // sent.
                                ErrorReporter.get().report(new AvatarUploaderException("Failed to get S3 credentials.", throwable));
                            }
                        }
                );
    }

    /**
     * Wraps each failure with a message naming the step that failed, keeping the original
     * throwable as its cause.
     */
    private class AvatarUploaderException extends RuntimeException {
        AvatarUploaderException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
