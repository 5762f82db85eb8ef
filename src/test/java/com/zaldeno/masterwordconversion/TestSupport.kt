package com.zaldeno.masterwordconversion

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server stand-in's data folder (started once per run by TestServer). */
val apiData: File get() = TestServer.dataDir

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
