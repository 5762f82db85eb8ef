/*
 * Runs a CameraX screen that shows a live preview, decodes barcodes from preview frames, and
 * passes captured or picked images to a crop screen along with an OCR type, a document side and
 * the device orientation. initView registers event, broadcast, display and orientation listeners.
 * After the view is laid out, it builds the controls (updateCameraUi), binds the camera
 * (setUpCamera, then bindCameraUseCases) and asks the view model for app info. The code 9 message
 * and the MessageEvent bus event then switch between a generic single-frame mode and a type-picker
 * mode, where the selected type picks the large or small calibration frame. toCrop reads that
 * picker state and the orientation listener, so it depends on initView and updateCameraUi having
 * run, and onDestroyView undoes the registrations made in initView.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ImageFormat
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.event.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.inform.InformActivity
import com.zaldeno.masterwordconversion.utils.DecodeFormatManager
import com.zaldeno.masterwordconversion.utils.MessageEvent
import com.zaldeno.masterwordconversion.utils.Preference
import com.zaldeno.masterwordconversion.utils.UCrops
import com.zaldeno.masterwordconversion.utils.simulateClick
import com.zaldeno.masterwordconversion.widget.StringScrollPicker

import java.io.File
import java.io.Serializable
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Hashtable
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraFragment : BaseFragment<CameraViewModel, ViewDataBinding>() {

    private var fragment: Fragment? = null

    companion object {
        private const val TAG = "CameraXBasic"
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
        fun newInstance() = CameraFragment()

        /**
         * Builds a file in baseFolder named with the current time, formatted by the given
         * SimpleDateFormat pattern in Locale.US, followed by extension; two calls within the same
         * formatted time unit give the same name.
         */
        internal fun createFile(baseFolder: File, format: String, extension: String) =
            File(
                baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)

        /**
         * Callback through which BarCodeAnalyzer hands the text of each decoded code back to the
         * fragment.
         */
        interface OnBack {
            fun back(code: String)
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * initView.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    internal lateinit var container: ConstraintLayout
    private lateinit var viewFinder: PreviewView
    private lateinit var broadcastManager: LocalBroadcastManager
    /**
     * Persisted through Preference under the key "stime". When non-zero it becomes the length in
     * milliseconds of one pass of the hint-text fade; 0 leaves alphaAnimation1 null, so no hint
     * text is animated.
     */
    private var stime:Long by Preference("stime",0L)
    /**
     * Shared by the large and small hint texts; each startAnimation call on it in this class is
     * guarded by a null check.
     */
    var alphaAnimation1: AlphaAnimation? = null
    /**
     * Blocking camera operations are performed using this executor
     */

    internal lateinit var cameraExecutor: ExecutorService

    /**
     * Stays -1 until the posted block in initView reads the viewfinder's display, so
     * displayListener ignores every change before then.
     */
    private var displayId = -1
    internal var lensFacing = CameraSelector.LENS_FACING_BACK
    private var preview: Preview? = null
    internal var imageCapture: ImageCapture? = null
    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    private lateinit var cameracapturebutton: ImageButton
    private lateinit var photoviewbutton: ImageView
    /**
     * Set false by the barcode callback on the first decoded code and set back to true in onStart.
     */
    var grab = true
    var appinfo:Appinfo = Appinfo()
    private lateinit var cameraswitchbutton: ImageButton
    private lateinit var accurateidentificationlayout: RelativeLayout;
    internal lateinit var outputDirectory: File
    /**
     * Created and enabled in initView; toCrop dereferences it with !! to pass mOrientation, so
     * toCrop must not run before initView.
     */
    var orientationListener:AlbumOrientationEventListener?=null

    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // Only the display that shows the viewfinder matters; capture and analysis take its new
        // rotation so saved images and analyzed frames follow the screen. When the view is gone,
        // the listener does nothing.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == this@CameraFragment.displayId) {
                imageCapture?.targetRotation = view.display.rotation
                imageAnalyzer?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }
    var identify="";
    var positivenegative = "0"
    private lateinit var pickerhorizontal: StringScrollPicker

    private lateinit var calibrationframe1: RelativeLayout
    internal lateinit var calibrationframelargetext: TextView
    internal lateinit var calibrationframelarge: RelativeLayout
    internal lateinit var calibrationframesmalltext: TextView
    internal lateinit var calibrationframesmall: RelativeLayout
    internal lateinit var positivenegativetext: TextView

    /**
     * Releases what initView registered; EventBus, the local broadcast and the display listener
     * would otherwise keep calling into a fragment whose views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewFinder.removeAllViews()
        // shutdown lets an analysis task already submitted finish but accepts no new ones.
        cameraExecutor.shutdown()

        // Unregister the broadcast receivers and listeners
        EventBus.getDefault().unregister(this)
        broadcastManager.unregisterReceiver(volumeDownReceiver)
        displayManager.unregisterDisplayListener(displayListener)
        orientationListener?.disable()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered first so Event can receive MessageEvent; Event uses lateinit views that are
        // assigned only once updateCameraUi runs in the posted block below.
        EventBus.getDefault().register(this)
        fragment = this
        orientationListener=AlbumOrientationEventListener(activity)
        orientationListener!!.enable()
        // The fragment's root layout must be a ConstraintLayout; any other root makes this cast
        // throw.
        container = view as ConstraintLayout

        viewFinder = container.findViewById(R.id.view_finder)

        // A single thread, so analyzer calls run one at a time and never overlap on an analyzer's
        // fields.
        cameraExecutor = Executors.newSingleThreadExecutor()

        broadcastManager = LocalBroadcastManager.getInstance(container.context)

        val filter = IntentFilter().apply {
            addAction(MainActivity.KEY_EVENT_ACTION)
        }
        // Volume-down presses that MainActivity forwards as local broadcasts arrive in
        // volumeDownReceiver.
        broadcastManager.registerReceiver(volumeDownReceiver, filter)

        displayManager.registerDisplayListener(displayListener, null)

        outputDirectory = MainActivity.getOutputDirectory(requireContext())

        // Posting defers this work until the view is attached and measured, so the display, its
        // metrics and the measuredWidth used by bindCameraUseCases are available. If the display
        // is still null, displayId stays -1.
        viewFinder.post {
            if (viewFinder.display != null) {
                displayId = viewFinder.display.displayId
            }
            // Example: stime 800 gives a fade from 20% to full opacity over 800 ms, which then
            // reverses and repeats until cleared.
            if(stime!=0L){
                alphaAnimation1 = AlphaAnimation(0.2f,1.0f)
                alphaAnimation1!!.setDuration(stime)
                alphaAnimation1!!.setRepeatCount(Animation.INFINITE)
                alphaAnimation1!!.setRepeatMode(Animation.REVERSE)
            }
            // updateCameraUi must come before setUpCamera, because the provider listener calls
            // updateCameraSwitchButton, which uses the switch button assigned there.
            updateCameraUi()
            setUpCamera()
            // The code 9 answer fills the controls that updateCameraUi has just made.
            viewModel.getAppInfo()
        }

        (activity as MainActivity).setOnToInputClick(object : MainActivity.OnToInputClick {
            // Images chosen through MainActivity go through the same crop path as captured ones.
            override fun onClick(uri: Uri) {
                toCrop(uri)
            }
        })
    }

    /**
     * Rebuilding the controls creates a fresh switch button that starts disabled, so its enabled
     * state is recomputed right after.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateCameraUi()

        updateCameraSwitchButton()
    }

    private val volumeDownReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Volume down acts as a press of the capture button and runs the same
            // CaptureClickListener. Any other key code, including the KEYCODE_UNKNOWN default for
            // a missing extra, is ignored.
            when (intent.getIntExtra(MainActivity.KEY_EVENT_EXTRA, KeyEvent.KEYCODE_UNKNOWN)) {
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val button = container.findViewById<ImageButton>(R.id.camera_capture_button)
                    button.simulateClick()
                }
            }
        }
    }

    /**
     * The provider future completes asynchronously, and its listener runs on the main executor,
     * where lifecycle binding is allowed. The back camera is preferred; with neither camera
     * present, the exception is thrown inside the listener.
     */
    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(Runnable {

            cameraProvider = cameraProviderFuture.get()
            // Select lensFacing depending on the available cameras
            lensFacing = when {
                hasBackCamera() -> CameraSelector.LENS_FACING_BACK
                hasFrontCamera() -> CameraSelector.LENS_FACING_FRONT
                else -> throw IllegalStateException("Back and front camera are unavailable")
            }

            // Enable or disable switching between cameras
            updateCameraSwitchButton()

            // Build and bind the camera use cases
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    private fun bindCameraUseCases() {

        val OcrData = ArrayList<OcrListData>()
        for (data in viewModel.items) {
            OcrData.add(data)
        }
        // getRealMetrics gives the full display size, including system bars.
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }

        // Halving both sides keeps the ratio up to integer rounding. Example: 1080 x 2340 becomes
        // 540 x 1170, a ratio of about 2.17; that is nearer 16:9 (1.78) than 4:3 (1.33), so the
        // result is 1.
        val screenAspectRatio = aspectRatio(metrics.widthPixels / 2, metrics.heightPixels / 2)

        val measuredWidth = viewFinder.measuredWidth
        // The target is portrait: its width is the viewfinder's measured width, and its height is
        // that width times 16/9 or 4/3. For a 1080-pixel-wide viewfinder on a long screen, that is
        // 1080 x 1920; CameraX may choose a nearby supported size.
        val targetSize = Size(measuredWidth,
            (measuredWidth * if (screenAspectRatio == 1) RATIO_16_9_VALUE else RATIO_4_3_VALUE).toInt())
        // All three use cases start with the current display rotation; later changes reach capture
        // and analysis through displayListener.
        val rotation = viewFinder.display.rotation
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()

        preview = Preview.Builder()
            .setTargetResolution(targetSize)
            .setTargetRotation(rotation)
            .build()

        // Minimize-latency mode favours a shorter capture time over image quality.
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(targetSize)
            .setTargetRotation(rotation)
            .build()

        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(targetSize)
            .setTargetRotation(rotation)
            .build()
            .apply {
                setAnalyzer(cameraExecutor, LuminosityAnalyzer { luma ->

                })
                // The callback only clears grab on its first decoded code; later codes leave it
                // false until onStart sets it again.
                setAnalyzer(cameraExecutor, BarCodeAnalyzer(object : OnBack {
                    override fun back(code: String) {
                        if(grab){
                            grab=false
                        }
                    }
                }))
            }
        // Unbinding first lets this method run again after a lens switch without the old use cases
        // still being bound.
        cameraProvider.unbindAll()

        // A binding failure is logged and not rethrown, so camera keeps whatever value it had
        // before.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalyzer)

            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(viewFinder.createSurfaceProvider())
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
        AlbumOrientationEventListener(activity)

    }

    /**
     *  Detecting the most suitable ratio for dimensions provided in @params by counting absolute
     *  of preview ratio to one of the provided values.
     *
     *  @param width - preview width
     *  @param height - preview height
     *  @return 0 for 4:3, 1 for 16:9
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        // The longer side is divided by the shorter, so 1080x1440 and 1440x1080 both give 1.33. A
        // ratio exactly midway goes to 4:3 because of the <= below.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return when{
            abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)-> 0
            else -> 1
        }

    }

    /** Method used to re-draw the camera UI controls, called every time configuration changes. */
    fun updateCameraUi() {

        // Remove previous UI if any
        // Removing the old controls keeps repeated configuration changes from stacking copies of
        // the camera UI.
        container.findViewById<RelativeLayout>(R.id.camera_ui_container)?.let { container.removeView(it) }

        // Inflate a new view containing all UI for controlling the camera
        val controls = View.inflate(requireContext(), R.layout.camera_ui_container, container as ViewGroup)
        // Each control field is reassigned here, so references from a previous inflation are
        // dropped on every rebuild.
        cameracapturebutton = controls.findViewById(R.id.camera_capture_button)
        cameraswitchbutton = controls.findViewById(R.id.camera_switch_button)
        photoviewbutton = controls.findViewById(R.id.photo_view_button)

        pickerhorizontal=controls.findViewById(R.id.picker_horizontal);
        accurateidentificationlayout=controls.findViewById(R.id.accurate_identification_layout);
        calibrationframe1=controls.findViewById(R.id.calibration_frame_1);
        calibrationframelarge=controls.findViewById(R.id.calibration_frame_large);
        calibrationframesmall=controls.findViewById(R.id.calibration_frame_small);
        calibrationframelargetext=controls.findViewById(R.id.calibration_frame_large_text);
        calibrationframesmalltext=controls.findViewById(R.id.calibration_frame_small_text);
        positivenegativetext=controls.findViewById(R.id.positive_negative_text);

        // The hint restarts with the generic wording on each rebuild; handleEvent and Event change
        // the frames afterwards.
        calibrationframelargetext.text="请对准单个识别的物体拍摄"
        if(alphaAnimation1!==null){
            calibrationframelargetext.startAnimation(alphaAnimation1)
        }
        // Frames, hints and the 身份证/行驶证 side toggle follow the selected type.
        pickerhorizontal.setOnSelectedListener(OcrTypeSelectedListener(this))

        // Runs on the IO dispatcher because it lists the output directory.
        lifecycleScope.launch(Dispatchers.IO) {
            // listFiles returns null when the directory cannot be read, hence the safe call. File
            // comparison is by path, and the timestamp pattern makes later captures compare
            // greater; an empty folder gives no thumbnail.
            val thumbnails = outputDirectory.listFiles(ThumbnailFileFilter)
            thumbnails?.maxOrNull()?.let {
                setGalleryThumbnail(Uri.fromFile(it))
            }
        }
        // The capture logic lives in CaptureClickListener, which receives this fragment.
        cameracapturebutton.setOnClickListener(CaptureClickListener(this))

        // Disable click listener for switching camera when there is no backe camera or no front
        // camera available
        cameraswitchbutton.let {
            // Starts disabled until updateCameraSwitchButton confirms that both cameras exist.
            // Once enabled, each press flips between front and back and rebinds all use cases.
            it.isEnabled = false
            it.setOnClickListener {
                lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                    CameraSelector.LENS_FACING_BACK
                } else {
                    CameraSelector.LENS_FACING_FRONT
                }
                // Re-bind use cases to update selected camera
                bindCameraUseCases()
            }
        }

        // Listener for button used to view the most recent photo
        photoviewbutton.setOnClickListener {
            // Records the press through the view model before opening the history screen.
            viewModel.save("", 1, "历史按钮", "识图历史")
            startActivity(Intent(activity, IdentifiRecordActivity::class.java))
            val thumbnails = outputDirectory.listFiles()
            var nextFile =false;
            if(thumbnails?.size==0){
                nextFile=true;
            }
        }
    }

    /**
     * The crop result is written next to the source with a "图" prefix, so the captured file is not
     * overwritten. Until a code 9 message arrives, appinfo is the default one.
     */
    fun toCrop(savedUri:Uri){
        // toFile accepts only file-scheme URIs, so a content URI makes this line throw. Example: a
        // source named a.jpg is cropped into "图a.jpg" inside outputDirectory.
        var name = "图${savedUri.toFile().name}"
        val destinationUri =  Uri.fromFile(File(outputDirectory, name))
        val ucrop = UCrops.of(savedUri, destinationUri)
        val options = UCrops.Options()
        options.setMaxScaleMultiplier(5.0f)
        options.setImageToCropBoundsAnimDuration(666)
        options.setShowCropFrame(true)
        options.setCropGridStrokeWidth(1)
        options.setHideBottomControls(true)
        options.setCropGridColor(Color.GREEN)
        // Two columns and one row draw a single vertical grid line through the middle of the crop
        // frame.
        options.setCropGridColumnCount(2)
        options.setCropGridRowCount(1)
        ucrop.withOptions(options);
       // In picker mode, the side comes from the toggle's current label. For "行驶证", the label
       // "切换到主页" gives "back" and any other label gives "front"; for "身份证", "切换到国徽面" gives "front"
       // and any other label gives "back"; other types send an empty side. Outside picker mode,
       // the type is fixed to "wnst" with no side and orientation 0.
       if(accurateidentificationlayout.visibility==View.VISIBLE){
           var Side="";
           if(pickerhorizontal.getocrData().typeName=="行驶证"){
               if(positivenegativetext.text=="切换到主页"){
                   Side="back";
               }else{
                   Side="front";
               }
           }else if(pickerhorizontal.getocrData().typeName=="身份证"){
               if(positivenegativetext.text=="切换到国徽面"){
                   Side="front";
               }else{
                   Side="back";
               }
           }

           activity?.let {
               // The rounded device orientation goes to the crop screen with the picked type; a
               // null activity skips the crop entirely.
               ucrop.start(it, this,pickerhorizontal.getocrData().ocrType,Side,orientationListener!!.mOrientation,appinfo)
           }
       }else{
           activity?.let {
               ucrop.start(it, this,"wnst","",0,appinfo)
           }
       }
    }
    /** Enabled or disabled a button to switch cameras depending on the available cameras */
    private fun updateCameraSwitchButton() {
        try {
            // Both cameras must exist. A null provider counts as no camera, so the button stays
            // disabled until setUpCamera has stored the provider.
            cameraswitchbutton.isEnabled = hasBackCamera() && hasFrontCamera()
        } catch (exception: CameraInfoUnavailableException) {
            cameraswitchbutton.isEnabled = false
        }
    }

    /** Returns true if the device has an available back camera. False otherwise */
    private fun hasBackCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    /** Returns true if the device has an available front camera. False otherwise */
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    override fun onStart() {
        super.onStart()
        // Re-arms the barcode callback each time the fragment starts.
        grab = true
    }

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            // msg.obj must be an Appinfo, or the cast throws. appinfo is replaced in both
            // branches; popPage additionally opens InformActivity with the object as a
            // Serializable extra.
            9 -> {
                if((msg.obj as Appinfo).popPage){
                    this.appinfo=(msg.obj as Appinfo);
                    var intent=Intent(activity, InformActivity::class.java);
                    intent.putExtra("msg",msg.obj as Serializable);
                    startActivity(intent)
                }else{
                    this.appinfo=(msg.obj as Appinfo);
                }
                // Only selectType "jz" switches to picker mode; other values leave the current
                // visibility as it is.
                if(appinfo.selectType=="jz"){
                    pickerhorizontal.setData(viewModel.items)
                    pickerhorizontal.visibility=View.VISIBLE
                    view!!.findViewById<TextView>(R.id.select_spot).visibility=View.VISIBLE
                    accurateidentificationlayout.visibility=View.VISIBLE
                    // return inside this inline forEach leaves handleEvent, not just the
                    // iteration. An item that is not a checked "手写字", "二维码" or "拍照取字" sets the
                    // large frame, and the first item that is one of them sets the small frame and
                    // stops. Example: [unchecked item, checked "二维码"] shows the large frame, then
                    // the small one. With no such checked item, the large frame remains; an empty
                    // list changes nothing.
                    viewModel.items.forEach()
                    {
                        if(it.typeName=="手写字"&&it.checked) {
                            calibrationframelarge.visibility=View.GONE
                            calibrationframelargetext.clearAnimation()
                            calibrationframelargetext.visibility=View.GONE
                            calibrationframesmall.visibility=View.VISIBLE
                            calibrationframesmalltext.visibility=View.VISIBLE
                            if(alphaAnimation1!==null){
                                calibrationframesmalltext.startAnimation(alphaAnimation1)
                            }
                            return
                        }
                        if(it.typeName=="二维码"&&it.checked) {
                            calibrationframelarge.visibility=View.GONE
                            calibrationframelargetext.clearAnimation()
                            calibrationframelargetext.visibility=View.GONE
                            calibrationframesmall.visibility=View.VISIBLE
                            calibrationframesmalltext.visibility=View.VISIBLE
                            if(alphaAnimation1!==null){
                                calibrationframesmalltext.startAnimation(alphaAnimation1)
                            }
                            return
                        }
                        if(it.typeName=="拍照取字"&&it.checked) {
                            calibrationframelarge.visibility=View.GONE
                            calibrationframelargetext.clearAnimation()
                            calibrationframelargetext.visibility=View.GONE
                            calibrationframesmall.visibility=View.VISIBLE
                            calibrationframesmalltext.visibility=View.VISIBLE
                            if(alphaAnimation1!==null){
                                calibrationframesmalltext.startAnimation(alphaAnimation1)
                            }
                            return
                        }
                        calibrationframelarge.visibility=View.VISIBLE
                        calibrationframelargetext.visibility=View.VISIBLE
                        calibrationframesmall.visibility=View.GONE
                        calibrationframesmalltext.clearAnimation()
                        calibrationframesmalltext.visibility=View.GONE
                        if(alphaAnimation1!==null){
                            calibrationframelargetext.startAnimation(alphaAnimation1)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * EventBus delivers this on the main thread because it changes views. Any message other than 2
     * resets to generic mode: the picker, side toggle and small frame are hidden, and the large
     * frame shows the generic hint. Message 2 enters picker mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if(messageEvent.getMessage()!=2){
            pickerhorizontal.visibility=View.GONE
            view!!.findViewById<TextView>(R.id.select_spot).visibility=View.GONE
            accurateidentificationlayout.visibility=View.GONE
            calibrationframelarge.visibility=View.VISIBLE
            calibrationframelargetext.visibility=View.VISIBLE
            calibrationframesmall.visibility=View.GONE
            calibrationframesmalltext.clearAnimation()
            calibrationframesmalltext.visibility=View.GONE
            calibrationframelargetext.text="请对准单个识别的物体拍摄"
            positivenegativetext.visibility=View.GONE
            if(alphaAnimation1!==null){
                calibrationframelargetext.startAnimation(alphaAnimation1)
            }
        }else if(messageEvent.getMessage()==2){
            pickerhorizontal.visibility=View.VISIBLE
            view!!.findViewById<TextView>(R.id.select_spot).visibility=View.VISIBLE
            pickerhorizontal.setData(viewModel.items)
            accurateidentificationlayout.visibility=View.VISIBLE
            // Same rule as in handleEvent: return exits Event, so the small frame remains if any
            // "手写字", "二维码" or "拍照取字" item is checked; otherwise the large frame remains.
            viewModel.items.forEach()
            {
                if(it.typeName=="手写字"&&it.checked) {
                    calibrationframelarge.visibility=View.GONE
                    calibrationframelargetext.clearAnimation()
                    calibrationframelargetext.visibility=View.GONE
                    calibrationframesmall.visibility=View.VISIBLE
                    calibrationframesmalltext.visibility=View.VISIBLE
                    if(alphaAnimation1!==null){
                        calibrationframesmalltext.startAnimation(alphaAnimation1)
                    }
                    return
                }
                if(it.typeName=="二维码"&&it.checked) {
                    calibrationframelarge.visibility=View.GONE
                    calibrationframelargetext.clearAnimation()
                    calibrationframelargetext.visibility=View.GONE
                    calibrationframesmall.visibility=View.VISIBLE
                    calibrationframesmalltext.visibility=View.VISIBLE
                    if(alphaAnimation1!==null){
                        calibrationframesmalltext.startAnimation(alphaAnimation1)
                    }
                    return
                }
                if(it.typeName=="拍照取字"&&it.checked) {
                    calibrationframelarge.visibility=View.GONE
                    calibrationframelargetext.clearAnimation()
                    calibrationframelargetext.visibility=View.GONE
                    calibrationframesmall.visibility=View.VISIBLE
                    calibrationframesmalltext.visibility=View.VISIBLE
                    if(alphaAnimation1!==null){
                        calibrationframesmalltext.startAnimation(alphaAnimation1)
                    }
                    return
                }
                calibrationframelarge.visibility=View.VISIBLE
                calibrationframelargetext.visibility=View.VISIBLE
                calibrationframesmall.visibility=View.GONE
                calibrationframesmalltext.clearAnimation()
                calibrationframesmalltext.visibility=View.GONE
                if(alphaAnimation1!==null){
                    calibrationframelargetext.startAnimation(alphaAnimation1)
                }
            }
        }
    }

    internal fun setGalleryThumbnail(uri: Uri) {}

    override fun layoutId(): Int {
        return R.layout.fragment_camera
    }

    /**
     * Computes the average luminance of each frame's Y plane and a moving-average frame rate, and
     * hands the luma to the registered listeners.
     */
    private class LuminosityAnalyzer(listener: ((Double) -> Unit)? = null) : ImageAnalysis.Analyzer {
        private val frameRateWindow = 8
        /**
         * The newest timestamp is pushed at the front; 5 is only the starting capacity.
         */
        private val frameTimestamps = ArrayDeque<Long>(5)
        private val listeners = ArrayList<(luma: Double) -> Unit>().apply { listener?.let { add(it) } }
        private var lastAnalyzedTimestamp = 0L
        var framesPerSecond: Double = -1.0
            private set

        /**
         * Used to add listeners that will be called with each luma computed
         */
        fun onFrameAnalyzed(listener: (luma: Double) -> Unit) = listeners.add(listener)

        /**
         * Helper extension function used to extract a byte array from an
         * image plane buffer
         */
        private fun ByteBuffer.toByteArray(): ByteArray {
            // Rewinding copies the whole buffer even if it was read before.
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(image: ImageProxy) {

            // Frames must be closed on every path; ImageAnalysis does not deliver a new frame
            // while the current one is held.
            if (listeners.isEmpty()) {
                image.close()
                return
            }

            // Keep track of frames analyzed
            val currentTime = System.currentTimeMillis()
            frameTimestamps.push(currentTime)

            // Compute the FPS using a moving average
            while (frameTimestamps.size >= frameRateWindow) frameTimestamps.removeLast()
            val timestampFirst = frameTimestamps.peekFirst() ?: currentTime
            val timestampLast = frameTimestamps.peekLast() ?: currentTime
            framesPerSecond = 1.0 / ((timestampFirst - timestampLast) /
                    frameTimestamps.size.coerceAtLeast(1).toDouble()) * 1000.0

            // Analysis could take an arbitrarily long amount of time
            // Since we are running in a different thread, it won't stall other use cases

            lastAnalyzedTimestamp = frameTimestamps.first

            // Since format in ImageAnalysis is YUV, image.planes[0]
            // contains the Y (luminance) plane
            val buffer = image.planes[0].buffer
            // Extract image data from callback object
            val data = buffer.toByteArray()
            // Convert the data into an array of pixel values
            val pixels = data.map { it.toInt() and 0xFF }
            // Compute average luminance for the image
            val luma = pixels.average()
            // Call all listeners with new value
            listeners.forEach { it(luma) }
            image.close()
        }
    }
    /**
     * Tracks device orientation rounded to the nearest multiple of 90 degrees, which toCrop passes
     * to the crop screen.
     */
    class AlbumOrientationEventListener(context: Context?) : OrientationEventListener(context) {
        var mOrientation:Int=0
        override fun onOrientationChanged(orientation: Int) {
            // Adding 45 before integer division rounds to the nearest step: 50 gives 90, 44 gives
            // 0, and 330 gives 360, which % 360 turns into 0. ORIENTATION_UNKNOWN (-1) also gives
            // 0.
            val rotation =
                (orientation + 45) / 90 * 90
            val newOrientation = rotation % 360
            if (newOrientation != mOrientation) {
                mOrientation = newOrientation
            }
        }
    }
    /**
     * Decodes 1D, Data Matrix and QR codes from each frame's Y plane after turning it a quarter
     * turn, and reports the text through onBack.
     */
    private class BarCodeAnalyzer(val onBack: OnBack) : ImageAnalysis.Analyzer {
        private lateinit var mImageProxy: ImageProxy
        /**
         * Built once per analyzer, so the hints are set a single time and the reader is reused for
         * every frame.
         */
        private val reader: MultiFormatReader = initReader();
        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }
        override fun analyze(image: ImageProxy) {
            // Kept so that reset can close this frame after a successful decode.
            mImageProxy=image;
            // Only YUV_420_888 frames are decoded; any other format is logged and its frame
            // closed.
            if (ImageFormat.YUV_420_888 != image.format) {
                Log.e("BarcodeAnalyzer", "expect YUV_420_888, now = " + image.format)
                image.close()
                return
            }
            // Since format in ImageAnalysis is YUV, image.planes[0]
            // contains the Y (luminance) plane
            val buffer = image.planes[0].buffer
            // Extract image data from callback object
            val data = buffer.toByteArray()
            val height = image.height
            val width = image.width
            val rotatedData = ByteArray(data.size)
            Log.i(TAG, "rotationDataSize :" + data.size + "  ## height:" + height + " ## width:" + width)
            // Rotate the luminance plane by 90 degrees
            for (i in 0 until height) {
                for (j in 0 until width) {
                    rotatedData[j * height + height - i - 1] = data[i * width + j]
                }
            }
            // After the turn, the data is height pixels wide and width pixels tall; the crop
            // covers the whole frame, with no mirroring.
            val source = PlanarYUVLuminanceSource(rotatedData, height, width, 0, 0,height, width, false)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            try {
                // decode throws when no code is found, so most frames end in the catch; the
                // finally closes the frame on every path.
                val result: Result = reader.decode(binaryBitmap)
                onBack.back(result.text)
                reset()
            } catch (e: Exception) {
                image.close()
            }finally {
                image.close()
            }
        }
        /**
         * Closes the most recent frame passed to analyze.
         */
        fun reset(){
            mImageProxy.close()
        }
        fun initReader(): MultiFormatReader {
            val reader = MultiFormatReader()

            // 解码设置编码方式为：utf-8，
            val hints = Hashtable<DecodeHintType, Any?>()
            // Limiting POSSIBLE_FORMATS to these three groups narrows what the reader tries on
            // each frame.
            val decodeFormats = Vector<BarcodeFormat>()
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS)
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS)
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS)
            hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"
            reader.setHints(hints)
            return reader
        }
    }

}
