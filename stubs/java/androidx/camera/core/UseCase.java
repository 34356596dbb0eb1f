// Stand-in for CameraX core's alpha UseCase (not served here): base of Preview and ImageCapture.
package androidx.camera.core;

public abstract class UseCase {
}
