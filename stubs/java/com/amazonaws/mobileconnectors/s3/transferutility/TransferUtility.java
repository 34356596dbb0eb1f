// Stand-in for the AWS Android SDK's TransferUtility (com.amazonaws:aws-android-sdk-s3, not served
// here): an upload is written, off the main thread, into a local bucket folder in the app's cache dir
// (cache/s3/<bucket>/<key>) and its outcome is reported through the observer's listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger ids = new AtomicInteger();
    private final String bucket;
    private final Context context;

    private TransferUtility(String bucket, Context context) {
        this.bucket = bucket;
        this.context = context;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The metadata, such as the content type, is ignored, unlike the SDK, which sends it with the
     * object.
     */
    public TransferObserver upload(String key, File file, ObjectMetadata metadata) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet());
        File target = new File(context.getCacheDir(), "s3/" + bucket + "/" + key);
        new Thread(() -> {
            try {
                target.getParentFile().mkdirs();
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                observer.report(target.length(), null);
            } catch (IOException | RuntimeException e) {
                observer.report(0, e);
            }
        }, "TransferUtility").start();
        return observer;
    }

    public static class Builder {
        private String bucket;
        private Context context;

        /**
         * The client is ignored, so its credentials never reach an upload; the SDK's builder keeps
         * it for transfers.
         */
        public Builder s3Client(AmazonS3Client client) {
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(bucket, context);
        }
    }
}
