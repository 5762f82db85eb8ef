// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    protected Bitmap frame;
    private int targetRotation;

    UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** Stand-in hook: ProcessCameraProvider hands the sensor frame on bind, null on unbind. */
    public void attach(Bitmap frame) {
        this.frame = frame;
    }
}
