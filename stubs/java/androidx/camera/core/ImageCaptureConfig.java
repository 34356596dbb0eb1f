// Stand-in for CameraX core's alpha ImageCaptureConfig (not served here): the capture settings.
package androidx.camera.core;

import android.util.Size;

public final class ImageCaptureConfig {
    private ImageCaptureConfig() {
    }

    /**
     * The setters ignore their arguments, so the built config carries no settings, unlike
     * CameraX's builder.
     */
    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setFlashMode(FlashMode flashMode) {
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig();
        }
    }
}
