// Stand-in for CameraX core's alpha ImageProxy (not served here): a captured image.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {
    Image getImage();

    void close();
}
