/*
 * Tests MainActivity's camera shell against TestServer. The @Before method grants the camera
 * permission, launches with an Appinfo whose selectType is jz, and expects InformActivity to
 * start, so every test begins from the same opened camera. Tests then tap the bottom bar, press
 * the volume key, import from the album or switch modes. They check the navigation destination,
 * the mode bar, the picker, or the UCropActivity intent that both capture paths end in.
 */
package com.zaldeno.masterwordconversion.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.idle
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.inform.InformActivity
import com.zaldeno.masterwordconversion.ui.photo.UCropActivity
import com.zaldeno.masterwordconversion.utils.UCrops
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen around the camera, with the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var a: MainActivity

    /** The camera is open once its app info (code 9) has come: not a member, so the offer opened. */
    @Before
    fun openCamera() {
        TestServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The same selectType, jz, that LaunchTest receives from the server's app info.
        val intent = Intent(app, MainActivity::class.java).putExtra("msg", Appinfo(selectType = "jz"))
        a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        started(InformActivity::class.java)
    }

    @Test
    fun barReachesTheScreens() {
        val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        assertEquals(R.id.camera_fragment, nav.currentDestination!!.id)
        // Starts with the me tab, so every click moves to a destination different from the one
        // before.
        for ((tab, destination) in listOf(R.id.tab_me to R.id.me_fragment, R.id.tab_camera to R.id.camera_fragment,
                R.id.tab_homes to R.id.homes_fragment, R.id.tab_home to R.id.home_fragment, R.id.tab_project to R.id.project_fragment)) {
            a.findViewById<View>(tab).performClick()
            idle()
            assertEquals(destination, nav.currentDestination!!.id)
            // The mode bar shows only on the camera destination and is hidden on the four others.
            assertEquals(if (destination == R.id.camera_fragment) View.VISIBLE else View.GONE, a.findViewById<View>(R.id.mode_bar).visibility)
        }
    }

    @Test
    fun volumeDownFiresTheShutter() {
        // onKeyDown must return true, consuming the key, and the press alone must start the crop.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        val crop = started(UCropActivity::class.java)
        val photo = File(crop.getParcelableExtra<Uri>(UCrops.EXTRA_INPUT_URI)!!.path!!)
        // The captured photo is written into MainActivity's output directory and is not empty.
        assertEquals(MainActivity.getOutputDirectory(app), photo.parentFile)
        assertTrue(photo.length() > 0)
        // accurateBasic is the crop type expected in the jz mode.
        assertEquals("accurateBasic", crop.getStringExtra(UCrops.EXTRA_TYPE))
    }

    @Test
    fun albumImportReachesCrop() {
        // Three bytes are enough, since the bytes are only compared, never decoded as an image.
        val picture = File.createTempFile("album", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        a.findViewById<View>(R.id.tv_album).performClick()
        val request = shadowOf(a).nextStartedActivityForResult
        val result = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.path }))
        // Returns the picker's result as though the user chose the file.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result)
        val input = started(UCropActivity::class.java).getParcelableExtra<Uri>(UCrops.EXTRA_INPUT_URI)!!
        assertEquals("file", input.scheme)
        // The crop gets a file URI whose content matches the chosen picture byte for byte.
        assertArrayEquals(picture.readBytes(), File(input.path!!).readBytes())
        // a second camera, whose app info (code 9) has not come yet
        val b = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(b).receiveResult(request.intent, Activity.RESULT_OK, result) // the picker ignores a second tap this soon
        // Even without app info, the imported picture still reaches the crop.
        started(UCropActivity::class.java)
    }

    @Test
    fun modeSwitchShowsAndHidesThePicker() {
        val picker = a.findViewById<View>(R.id.picker_horizontal)
        // tv_shitu hides the type picker; tv_jingzhun shows it again and is marked selected.
        a.findViewById<View>(R.id.tv_shitu).performClick()
        assertEquals(View.GONE, picker.visibility)
        a.findViewById<View>(R.id.tv_jingzhun).performClick()
        assertEquals(View.VISIBLE, picker.visibility)
        assertTrue(a.findViewById<View>(R.id.tv_jingzhun).isSelected)
    }
}
