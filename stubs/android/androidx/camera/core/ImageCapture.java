// Stand-in for androidx.camera (CameraX): the served 1.5.3 needs AndroidX whose resources aapt v1
// rejects, and no camera device is here. The "sensor" is described in lifecycle.ProcessCameraProvider.
// takePicture writes the sensor frame (mirrored if the metadata asks) as a JPEG.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Size;
import androidx.annotation.Nullable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    ImageCapture(int targetRotation) {
        super(targetRotation);
    }

    /**
     * The saved JPEG gets nothing from the target rotation in this stub, unlike CameraX, which
     * records the rotation as the file's Exif orientation.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap shot = frame;
        executor.execute(() -> {
            if (shot == null) {
                callback.onError(new ImageCaptureException("Not bound to a camera", null));
                return;
            }
            Bitmap out = shot;
            if (options.metadata.isReversedHorizontal()) {
                out = Bitmap.createBitmap(shot.getWidth(), shot.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(out);
                canvas.scale(-1, 1, shot.getWidth() / 2f, 0);
                canvas.drawBitmap(shot, 0, 0, null);
            }
            try (FileOutputStream os = new FileOutputStream(options.file)) {
                out.compress(Bitmap.CompressFormat.JPEG, 95, os);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Cannot save capture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public static class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults output);

        void onError(ImageCaptureException exc);
    }

    public static class Builder {
        private int rotation;

        /**
         * The mode is ignored here, while CameraX uses it to trade capture latency against image
         * quality.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        /**
         * The size is ignored here, and the JPEG has the frame bitmap's size; CameraX picks a
         * resolution near the target.
         */
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(rotation);
        }
    }
}
