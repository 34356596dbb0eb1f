// Stand-in for the AWS Android SDK's AmazonS3Client (com.amazonaws:aws-android-sdk-s3, not served here):
// holds the credentials a TransferUtility uploads with.
package com.amazonaws.services.s3;

import com.amazonaws.auth.AWSCredentials;

public class AmazonS3Client {
    private final AWSCredentials credentials;

    public AmazonS3Client(AWSCredentials credentials) {
        this.credentials = credentials;
    }
}
