// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public class Preview extends UseCase {
    private SurfaceProvider provider;

    Preview(int targetRotation) {
        super(targetRotation);
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.provider = provider;
        if (provider != null && frame != null) provider.onSurfaceRequested(frame);
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(Bitmap frame);
    }

    public static class Builder {
        private int rotation;

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(rotation);
        }
    }
}
