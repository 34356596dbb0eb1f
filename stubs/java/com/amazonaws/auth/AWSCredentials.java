// Stand-in for the AWS Android SDK's AWSCredentials (com.amazonaws:aws-android-sdk-core, not served here).
package com.amazonaws.auth;

public interface AWSCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();
}
