// Stand-in for CameraX core's alpha API (androidx.camera:camera-core 1.0.0-alpha, not served here): a
// device with no camera. Binding use cases fails as CameraX does when no camera is found.
package androidx.camera.core;

import androidx.lifecycle.LifecycleOwner;

public final class CameraX {
    public enum LensFacing { FRONT, BACK }

    private CameraX() {
    }

    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        throw new IllegalArgumentException("No camera available on this device");
    }

    public static void unbindAll() {
    }
}
