/*
 * Tests the path from capture to result for each recognition type. camera writes a drawn 640x480
 * picture to a PNG, names it in the camera.frame system property, opens MainActivity and returns
 * its CameraFragment once the type picker shows. select, shoot and recognise then pick a type,
 * capture into UCropActivity, and tap 识别 on the crop screen. Each test asserts on the result
 * screen's intent, or on the crop screen staying open after a failure. SelfSetMatrix is registered
 * for the whole class so uCrop's view keeps its matrix under Robolectric.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.bean.OCRCertifiates
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.idle
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.until
import com.zaldeno.masterwordconversion.utils.UCrops
import com.zaldeno.masterwordconversion.widget.StringScrollPicker
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowLegacyMatrix
import org.robolectric.shadows.ShadowToast

/** The camera (stand-in frame from camera.frame), then crop and recognise by type. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SelfSetMatrix::class])
class CameraCropTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by camera and read by view, so camera must run before any view lookup.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The hint blink time the launch screen stores from the app info.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("stime", 3000L).commit()
    }

    /**
     * A white 640x480 canvas; draw receives the graphics with the colour already black.
     */
    private fun picture(draw: (java.awt.Graphics2D) -> Unit) = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB).also {
        it.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, 640, 480); color = Color.BLACK; draw(this); dispose() }
    }

    private fun text(vararg lines: String) = picture { g ->
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 40)
        // Baselines 80 pixels apart from y 100, so three lines sit at 100, 180 and 260, all
        // starting at x 40.
        lines.forEachIndexed { i, l -> g.drawString(l, 40, 100 + i * 80) }
    }

    /** The camera in MainActivity, precise mode from the server's app info (selectType "jz"). */
    private fun camera(frame: BufferedImage): CameraFragment {
        // The property must be set before MainActivity is built.
        System.setProperty("camera.frame", File.createTempFile("frame", ".png").also { ImageIO.write(frame, "png", it) }.path)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waiting for the picker ensures the type list exists before select is called.
        until { view<View>(R.id.picker_horizontal)?.visibility == View.VISIBLE }
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // first() takes the nav host's first child fragment as the camera.
        return host.childFragmentManager.fragments.first() as CameraFragment
    }

    /**
     * Null when the id is absent from the current layout.
     */
    private fun <T : View> view(id: Int): T? = main.findViewById(id)

    private fun select(camera: CameraFragment, typeName: String) =
        view<StringScrollPicker>(R.id.picker_horizontal)!!.setSelectedPosition(camera.viewModel.items.indexOfFirst { it.typeName == typeName })

    private fun shoot(): Intent {
        view<View>(R.id.camera_capture_button)!!.performClick()
        return started(UCropActivity::class.java)
    }

    private fun shoot(frame: BufferedImage, typeName: String): Intent = camera(frame).let { select(it, typeName); shoot() }

    /** The crop screen for the camera's request; the user keeps the whole picture and taps 识别. */
    private fun recognise(crop: Intent): UCropActivity {
        val activity = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
        // Waits for the image to load, then advances the main looper one second so posts delayed
        // by up to that time run before 识别 is tapped.
        until { activity.binding!!.ucrop.cropImageView.drawable != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.tv_search).performClick()
        return activity
    }

    @Test
    fun qrPictureReachesTextQrCode() {
        // The 360x360 grid is drawn pixel by pixel at offset 140,60, which centres it: (640-360)/2
        // is 140 and (480-360)/2 is 60.
        val matrix = QRCodeWriter().encode("https://example.org/qr-42", BarcodeFormat.QR_CODE, 360, 360)
        val qr = picture { g -> for (x in 0 until 360) for (y in 0 until 360) if (matrix[x, y]) g.fillRect(140 + x, 60 + y, 1, 1) }
        recognise(shoot(qr, "二维码"))
        val bean = started(TextQrCodeActivity::class.java).getSerializableExtra("qrcode") as QrcodeBean
        assertEquals(listOf("https://example.org/qr-42"), bean.ocrResult)
    }

    @Test
    fun idCardWithToggledSideReachesCertificate() {
        val camera = camera(text("NAME: ZHANG SAN", "NUMBER: 110101"))
        select(camera, "身份证")
        val toggle = view<TextView>(R.id.positive_negative_text)!!
        // One tap switches to the back; the toggle then offers the portrait side.
        toggle.performClick()
        assertEquals("切换到人像面", toggle.text)
        val crop = shoot()
        // The chosen side reaches the crop as EXTRA_SIDE.
        assertEquals("back", crop.getStringExtra(UCrops.EXTRA_SIDE))
        recognise(crop)
        val bean = started(CertificateDisplayActivity::class.java).getSerializableExtra("vabean") as OCRCertifiates
        // The certificate result carries the side as an entry, alongside the recognised text.
        assertTrue(bean.ocrResult.any { it.name == "证件面" && it.value == "back" })
        assertTrue(bean.ocrResult.any { it.value.contains("ZHANG") })
    }

    @Test
    fun tableReachesForm() {
        recognise(shoot(text("ITEM    PRICE", "APPLE    12"), "表格"))
        // The table result arrives as an address ending in .xls.
        assertTrue(started(FormActivity::class.java).getStringExtra("formurl")!!.endsWith(".xls"))
    }

    @Test
    fun plainPictureReachesPhotoResult() {
        // An all-red frame with no text.
        recognise(shoot(picture { g -> g.color = Color.RED; g.fillRect(0, 0, 640, 480) }, "万能识图"))
        val result = started(PhotoResultActivity::class.java)
        val detail = result.getSerializableExtra("detail") as ImageDetail
        assertEquals("红色物体", detail.keyword)
        // The wn extra must equal the detail's url.
        assertEquals(detail.url, result.getStringExtra("wn"))
    }

    @Test
    fun pickerSelectionChangesFramesAndHint() {
        val camera = camera(text("HELLO"))
        // 二维码 uses the small frame; 发票 switches to the large frame with its hint and hides the
        // side toggle.
        select(camera, "二维码")
        assertEquals(View.VISIBLE, view<View>(R.id.calibration_frame_small)!!.visibility)
        assertEquals(View.GONE, view<View>(R.id.calibration_frame_large)!!.visibility)
        select(camera, "发票")
        assertEquals(View.VISIBLE, view<View>(R.id.calibration_frame_large)!!.visibility)
        assertEquals("请保持发票平整清晰，建议横向拍摄", view<TextView>(R.id.calibration_frame_large_text)!!.text)
        assertEquals(View.GONE, view<View>(R.id.positive_negative_text)!!.visibility)
    }

    @Test
    fun serverErrorKeepsCropScreen() {
        // A frame with no QR code makes recognition fail with a toast.
        val crop = recognise(shoot(text("NO CODE HERE"), "二维码"))
        until { ShadowToast.getTextOfLatestToast() == "未识别到二维码" }
        assertFalse(crop.isFinishing)
        // The re-enabled search button and hidden scanning line show the crop screen reset for
        // another try.
        assertTrue(crop.findViewById<View>(R.id.tv_search).isEnabled)
        assertEquals(View.GONE, crop.binding!!.scanningLineImage.visibility)
    }

    @Test
    fun cropScreenTurnsThePictureOnThePhotoScreen() {
        camera(text("HELLO"))
        val crop = Robolectric.buildActivity(UCropActivity::class.java, shoot()).setup().get()
        // postCrop opens PhotoActivity for a result, with the picture's file as the intent data.
        crop.binding!!.postCrop.performClick()
        val request = shadowOf(crop).nextStartedActivityForResult
        val photo = Robolectric.buildActivity(PhotoActivity::class.java, request.intent).setup().get()
        (photo.binding!!.tvSearch.parent as ViewGroup).getChildAt(2).performClick()
        idle()
        photo.binding!!.tvSearch.performClick()
        assertTrue(photo.isFinishing)
        val turned = BitmapFactory.decodeFile(request.intent.data!!.path)
        // 640 wide by 480 high becomes 480 by 640: a quarter turn saved into the same file.
        assertEquals(480 to 640, turned.width to turned.height)
        // Returning OK to the crop screen makes it load the picture again.
        shadowOf(crop).receiveResult(request.intent, Activity.RESULT_OK, null)
        until { crop.binding!!.ucrop.cropImageView.drawable != null }
    }
}

/** Robolectric's legacy Matrix loses its values in set(itself), which uCrop's view does on each change. */
@Implements(Matrix::class)
class SelfSetMatrix : ShadowLegacyMatrix() {
    /**
     * Robolectric injects the Matrix this shadow belongs to.
     */
    @RealObject
    private lateinit var real: Matrix

    @Implementation
    override fun set(src: Matrix?) {
        // Identity, not equality: only a set from itself is skipped, and any other source is still
        // copied.
        if (src !== real) super.set(src)
    }
}
