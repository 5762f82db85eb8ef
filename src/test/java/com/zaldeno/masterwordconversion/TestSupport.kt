package com.zaldeno.masterwordconversion

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldeno.masterwordconversion.app.base.MyResult
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the launch screen asks for; a test grants them to get past it. */
val LAUNCH_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until done holds (the server and Tesseract answer off it), 30 s at most. */
fun until(done: () -> Boolean) {
    repeat(600) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
    assertTrue("timed out", done())
}

/** The next activity started for this class (others started meanwhile are skipped). */
fun started(cls: Class<*>): Intent {
    var next: Intent? = null
    until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { next = it } != null }
    return next!!
}

/** Logs in through LoginActivity with the code the server issued; answers the new user id. */
fun login(phone: String): Int {
    val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get().binding!!
    b.etPhone.setText(phone)
    b.tvGetCode.performClick()
    until { runCatching { TestServer.code(phone) }.isSuccess }
    b.etCode.setText(TestServer.code(phone))
    b.btnLogin.performClick()
    until { prefs.getBoolean("is_login", false) }
    return prefs.getString("user_id", "")!!.toInt()
}

/** A repository call that must succeed (code 200); answers its data. */
fun <T> ok(call: suspend () -> MyResult<T>): T = runBlocking { call() }.also { assertEquals(it.msg, 200, it.code) }.data

/** A 300 px QR code picture of content. */
fun qrPicture(content: String): File {
    val m = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
    val img = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 300) for (y in 0 until 300) img.setRGB(x, y, if (m[x, y]) 0 else 0xffffff)
    return File.createTempFile("qrcode", ".png").also { ImageIO.write(img, "png", it) }
}

/** Shows f in a bare activity (host, when the test needs to pause or resume it). */
fun <F : Fragment> show(f: F, host: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java).setup()): F {
    host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
    return f
}

/** The one shown view under root whose text is exactly this. */
fun withText(root: View, text: String): View = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    .single { (it as TextView).text.toString() == text }
