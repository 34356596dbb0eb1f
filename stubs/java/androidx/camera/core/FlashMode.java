// Stand-in for CameraX core's alpha FlashMode (not served here).
package androidx.camera.core;

public enum FlashMode { AUTO, ON, OFF }
