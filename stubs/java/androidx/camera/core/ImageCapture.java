// Stand-in for CameraX core's alpha ImageCapture use case (not served here). With no camera, every
// capture ends in the listener's onError, on the executor the caller gives.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public enum CaptureMode { MIN_LATENCY, MAX_QUALITY }

    public enum ImageCaptureError { UNKNOWN_ERROR, FILE_IO_ERROR }

    public ImageCapture(ImageCaptureConfig config) {
    }

    public void takePicture(Executor executor, OnImageCapturedListener listener) {
        executor.execute(() -> listener.onError(ImageCaptureError.UNKNOWN_ERROR, "No camera available on this device", null));
    }

    public abstract static class OnImageCapturedListener {
        public void onCaptureSuccess(ImageProxy image, int rotationDegrees) {
        }

        public void onError(ImageCaptureError imageCaptureError, String message, Throwable cause) {
        }
    }
}
