// Stand-in for the AWS Android SDK's AWSSessionCredentials (com.amazonaws:aws-android-sdk-core, not
// served here).
package com.amazonaws.auth;

public interface AWSSessionCredentials extends AWSCredentials {
    String getSessionToken();
}
