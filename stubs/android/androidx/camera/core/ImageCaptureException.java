// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
