// Stand-in for the AWS Android SDK's ObjectMetadata (com.amazonaws:aws-android-sdk-s3, not served here).
package com.amazonaws.services.s3.model;

public class ObjectMetadata {
    private String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
