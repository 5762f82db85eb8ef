// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
// Both lenses see the same frame, so a selector holds nothing.
package androidx.camera.core;

public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    public static class Builder {
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
