// Stand-in for the AWS Android SDK's TransferState (com.amazonaws:aws-android-sdk-s3, not served here).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState { WAITING, IN_PROGRESS, COMPLETED, FAILED }
