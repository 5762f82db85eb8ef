// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy {
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
