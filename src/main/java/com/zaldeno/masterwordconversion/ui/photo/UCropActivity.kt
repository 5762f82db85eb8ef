/*
 * Runs crop-then-recognise on top of uCrop's views. initView reads type, side, orientation and
 * crop options from the intent and loads the input into the crop view. recognise() crops to the
 * output file, turns it through PhotoViewModel and calls upload, whose outcome returns to
 * handleEvent as a code. Codes 4 to 7 open a result screen and close this one, while any other
 * code or a crop failure runs failed(). The rotate button sends the input through PhotoActivity
 * and reloads it when that returns RESULT_OK.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.CropImageView
import com.yalantis.ucrop.view.OverlayView
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.FormBean
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.bean.OCRCertifiates
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.databinding.UcropActivityBinding
import com.zaldeno.masterwordconversion.utils.UCrops

import java.io.File

/**
 * 裁剪并识别 (opened by UCrops.start): the user crops the picture; tv_search writes the crop to the
 * output Uri, turns it upright by the capture orientation, uploads it for its type and opens the
 * result screen. A failed recognition shows its message and keeps the user here.
 */
class UCropActivity : BaseActivity<PhotoViewModel, UcropActivityBinding>() {
    /**
     * Used when EXTRA_TYPE is absent; upload treats it as an image recognition and answers with
     * code 7.
     */
    private var type = "wnst"
    private var side = ""
    /**
     * Degrees the capture was turned by, applied in whole quarter turns. For example, 270 gives
     * three right turns, and a non-zero value under 90 only re-encodes the file.
     */
    private var orientation = 0

    override fun layoutId() = R.layout.ucrop_activity

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.photoViewModel = viewModel
        // Each extra falls back to the field's current value, so a missing type stays wnst and a
        // missing side stays empty.
        type = intent.getStringExtra(UCrops.EXTRA_TYPE) ?: type
        side = intent.getStringExtra(UCrops.EXTRA_SIDE) ?: side
        orientation = intent.getIntExtra(UCrops.EXTRA_ORIENTATION, 0)
        // Without an options bundle every setting below takes uCrop's default, except grid stroke
        // width 1 and grid colour white, which are set here.
        val options = intent.getBundleExtra(UCrops.EXTRA_OPTIONS) ?: Bundle()
        binding.ucrop.cropImageView.apply {
            setMaxScaleMultiplier(options.getFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, CropImageView.DEFAULT_MAX_SCALE_MULTIPLIER))
            setImageToWrapCropBoundsAnimDuration(options.getInt(UCrop.Options.EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION,
                CropImageView.DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION).toLong())
        }
        // load() must run before the user can crop. It requires both Uri extras and throws if
        // either is missing.
        load()
        binding.ucrop.overlayView.apply {
            setShowCropFrame(options.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, OverlayView.DEFAULT_SHOW_CROP_FRAME))
            setCropGridStrokeWidth(options.getInt(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH, 1))
            setCropGridColor(options.getInt(UCrop.Options.EXTRA_CROP_GRID_COLOR, Color.WHITE))
            setCropGridColumnCount(options.getInt(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, OverlayView.DEFAULT_CROP_GRID_COLUMN_COUNT))
            setCropGridRowCount(options.getInt(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, OverlayView.DEFAULT_CROP_GRID_ROW_COUNT))
        }
        // getBoolean defaults to false, so the controls stay visible unless the option is set.
        if (options.getBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS)) binding.controlsWrapper.visibility = View.GONE
        binding.tvBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener { recognise() }
        // 旋转: the picture is turned on the photo screen, which writes it back to the input file.
        binding.postCrop.setOnClickListener {
            // PhotoActivity decodes this Uri and, on 识别, writes the turned JPEG back to its path.
            // Only a file path is written back, and ROTATE tags the request for onActivityResult.
            startActivityForResult(Intent(this, PhotoActivity::class.java).setData(intent.getParcelableExtra(UCrops.EXTRA_INPUT_URI)), ROTATE)
        }
    }

    /**
     * Reloading from the input Uri picks up whatever PhotoActivity wrote there.
     */
    private fun load() = binding!!.ucrop.cropImageView.setImageUri(
        intent.getParcelableExtra<Uri>(UCrops.EXTRA_INPUT_URI)!!, intent.getParcelableExtra<Uri>(UCrops.EXTRA_OUTPUT_URI)!!, 0, 0)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled rotation leaves the crop view as it was.
        if (requestCode == ROTATE && resultCode == RESULT_OK) load()
    }

    private fun recognise() {
        val binding = binding!!
        // Stays disabled until failed() runs, which stops a second tap from starting a parallel
        // crop and upload. On success the activity finishes instead.
        binding.tvSearch.isEnabled = false
        binding.ucrop.cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                // The file at imageOutputPath is what gets rotated and uploaded, not resultUri.
                val file = File(binding.ucrop.cropImageView.imageOutputPath)
                if (orientation != 0) {
                    viewModel.photo.set(BitmapFactory.decodeFile(file.path))
                    // Each right() adds 90 degrees, so orientation 180 gives two turns. The turned
                    // bitmap is then written over the same file, so the upload sees the upright
                    // picture.
                    repeat(orientation / 90) { viewModel.right() }
                    file.outputStream().use { viewModel.photo.get()!!.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                }
                // The scanning line keeps running until handleEvent either leaves the screen or
                // calls failed().
                scanning(true)
                viewModel.upload(file, type, side)
            }

            override fun onCropFailure(t: Throwable) {
                failed(t.message ?: "裁剪失败")
            }
        })
    }

    private fun scanning(show: Boolean) {
        val line = binding!!.scanningLineImage
        line.clearAnimation()
        line.visibility = if (show) View.VISIBLE else View.GONE
        // Slides the line from the top down to ucropFrame's current height, repeating every 1.5
        // seconds until cleared. The clearAnimation above keeps a second call from stacking
        // animations.
        if (show) line.startAnimation(TranslateAnimation(0f, 0f, 0f, binding!!.ucropFrame.height.toFloat()).apply {
            duration = 1500
            repeatCount = Animation.INFINITE
        })
    }

    private fun failed(text: String) {
        scanning(false)
        // Re-enabling tv_search lets the user retry from the same crop view.
        binding!!.tvSearch.isEnabled = true
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun handleEvent(msg: Message) {
        // Codes 4 to 7 match PhotoViewModel's result codes, and each branch casts obj to the type
        // its code carries. A failure code arrives with errMsg as obj; if that is not a String,
        // the generic 识别失败 is shown.
        val result = when (msg.code) {
            4 -> Intent(this, TextQrCodeActivity::class.java).putExtra("qrcode", msg.obj as QrcodeBean)
            5 -> Intent(this, CertificateDisplayActivity::class.java).putExtra("vabean", msg.obj as OCRCertifiates)
            6 -> Intent(this, FormActivity::class.java).putExtra("formurl", (msg.obj as FormBean).ocrResult)
            7 -> Intent(this, PhotoResultActivity::class.java).putExtra("detail", msg.obj as ImageDetail)
                .putExtra("wn", (msg.obj as ImageDetail).url)
            else -> return failed(msg.obj as? String ?: "识别失败")
        }
        startActivity(result)
        // Finishing here means leaving the result screen skips this crop screen.
        finish()
    }

    companion object {
        /**
         * Request code for the PhotoActivity rotation round-trip.
         */
        private const val ROTATE = 1
    }
}
