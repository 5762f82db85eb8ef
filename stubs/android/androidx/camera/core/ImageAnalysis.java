// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
// Each bind delivers the sensor frame once, as a YUV_420_888 image (rows without padding).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.util.Size;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;

public class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int targetRotation) {
        super(targetRotation);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void attach(Bitmap frame) {
        super.attach(frame);
        if (frame == null || analyzer == null) return;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] argb = new int[w * h];
        frame.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] luma = new byte[w * h];
        for (int i = 0; i < luma.length; i++) {
            int c = argb[i];
            luma[i] = (byte) ((77 * ((c >> 16) & 0xff) + 150 * ((c >> 8) & 0xff) + 29 * (c & 0xff)) >> 8);
        }
        byte[] chroma = new byte[(w / 2) * (h / 2)];
        Arrays.fill(chroma, (byte) 128);
        ImageProxy.PlaneProxy[] planes = {() -> ByteBuffer.wrap(luma), () -> ByteBuffer.wrap(chroma), () -> ByteBuffer.wrap(chroma)};
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(new ImageProxy() {
            // close does nothing in this stub. In CameraX, close releases the image, and the
            // analyzer gets no further frame until it is called.
            public void close() {}

            public int getFormat() { return ImageFormat.YUV_420_888; }

            public int getWidth() { return w; }

            public int getHeight() { return h; }

            public PlaneProxy[] getPlanes() { return planes; }
        }));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static class Builder {
        private int rotation;

        /**
         * The size is ignored here, and the image has the frame bitmap's size; CameraX picks a
         * resolution near the target.
         */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(rotation);
        }
    }
}
