/*
 * Takes a CameraX photo when the capture view is clicked, writing a timestamp-named JPEG into the
 * fragment's output directory. The save callback runs on the fragment's cameraExecutor. On success
 * it passes the saved Uri to the fragment's crop step, calls viewModel.save, refreshes the gallery
 * thumbnail, broadcasts a new-picture intent on older releases and asks the media scanner to index
 * the file. The container flashes white shortly after the click, whether or not the save succeeds.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile

internal class CaptureClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no bound ImageCapture (null), the click does nothing and no file is created.
        val imageCapture = fragment.imageCapture ?: return
        val photoFile = CameraFragment.createFile(fragment.outputDirectory, "yyyy-MM-dd-HH-mm-ss-SSS", ".jpg")
        val metadata = ImageCapture.Metadata().apply {
            // Front-lens shots are marked as horizontally reversed, so the saved image is mirrored
            // like the front preview.
            isReversedHorizontal = fragment.lensFacing == CameraSelector.LENS_FACING_FRONT
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
        imageCapture.takePicture(
                outputOptions, fragment.cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.e("CameraXBasic", "Photo capture failed: ${exc.message}", exc)
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // savedUri can be null for file-based output, so fall back to the file's
                        // own Uri; toFile below needs a file-scheme Uri.
                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                        Log.d("CameraXBasic", "Photo capture succeeded: $savedUri")
                        val outputFile = savedUri.toFile()
                        fragment.toCrop(savedUri)

                            fragment.viewModel.save( "", 1, "拍照按钮", "识图拍照")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            fragment.setGalleryThumbnail(savedUri)
                        }
                        // The Camera.ACTION_NEW_PICTURE broadcast is sent only below Android N
                        // (API 24).
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            fragment.requireActivity().sendBroadcast(Intent(Camera.ACTION_NEW_PICTURE, savedUri))
                        }
                        // The MIME type comes from the file extension, so "jpg" maps to
                        // "image/jpeg" for the scanner.
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(outputFile.extension)
                        MediaScannerConnection.scanFile(fragment.context, arrayOf(savedUri.toFile().absolutePath), arrayOf(mimeType)) { _, uri ->
                            Log.d("CameraXBasic", "Image capture scanned into media store: $uri")
                        }
                    }
                })
        // Briefly flash the preview white to signal the shot
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The white foreground appears 100 ms after the click and is cleared 50 ms later.
            // View.foreground needs API 23, hence the M check.
            fragment.container.postDelayed({
                fragment.container.foreground = ColorDrawable(Color.WHITE)
                fragment.container.postDelayed({ fragment.container.foreground = null }, 50L)
            }, 100L)
        }
    }
}
