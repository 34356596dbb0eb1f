// Stand-in for CameraX core's alpha PreviewConfig (not served here): the preview settings.
package androidx.camera.core;

import android.util.Size;

public final class PreviewConfig {
    private PreviewConfig() {
    }

    public static final class Builder {
        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig();
        }
    }
}
