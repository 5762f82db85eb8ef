/*
 * Drives the app's first-run flow under Robolectric and captures each screen as a PNG. The steps
 * run in a fixed order. It starts the local server, creates the welcome screen and saves it with
 * its dialog, grants the launch permissions and presses agree. Then it builds the guide and main
 * screens from the intents the previous screens started. The main looper is idled before each
 * screen is saved.
 */
package com.zaldeno.masterwordconversion

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.guide.GuideActivity
import com.zaldeno.masterwordconversion.ui.guide.WelcomeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (not part of the test run): starts the server stand-in, runs the
 * manifest's launcher with MyApplication in native graphics mode and saves what each screen shows,
 * from the consent dialog on, under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * The path is relative to the working directory and is created when the test instance is
     * built.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        save(welcome, "1-consent")
        shadowOf(app).grantPermissions(*LAUNCH_PERMISSIONS)
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "同意").performClick()
        // started waits for the Intent the welcome screen actually fired, so the guide screen gets
        // that Intent's extras.
        val guide = Robolectric.buildActivity(GuideActivity::class.java, started(GuideActivity::class.java)).setup().get()
        idle()
        save(guide, "2-guide")
        withText(guide.window.decorView, "立即体验").performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        // The real sleep gives work answered off the main looper time to arrive before the looper
        // is idled.
        Thread.sleep(1000)
        idle()
        save(main, "3-main")
    }

    private fun save(activity: Activity, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        // A dialog has its own window outside the activity's decor, so it is drawn on top,
        // centred. A 900 x 600 dialog on a 1080 x 1920 decor is offset by (90, 660).
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screens/$name.png")
    }
}
