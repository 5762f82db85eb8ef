/*
 * Tests push as MyApplication registers it at start. The class-level setup points the
 * push.messages system property at a temporary JSON file of two messages before any test, and
 * clears the property after all of them. The single test launches past the welcome screen and
 * checks that the push token reached both the preferences and TestServer's devices.json. It then
 * logs in and opens the me page's message list.
 */
package com.zaldeno.masterwordconversion.ui.me

import android.preference.PreferenceManager
import android.view.View
import com.zaldeno.masterwordconversion.LAUNCH_PERMISSIONS
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.idle
import com.zaldeno.masterwordconversion.login
import com.zaldeno.masterwordconversion.show
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.guide.WelcomeActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Push, as MyApplication registers at start: the token goes with the app info, messages reach the me page. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun messages() {
            val file = File.createTempFile("push", ".json")
            file.writeText("""[{"after_open":"go_app","title":"新功能","text":"支持识别表格"},{"after_open":"go_app","title":"会员","text":"限时优惠"}]""")
            // The property holds the file's path, not the JSON, and the file stays for the whole
            // class.
            System.setProperty("push.messages", file.path)
        }

        @JvmStatic
        @AfterClass
        fun noMessages() {
            // Cleared so later test classes do not pick up these messages.
            System.clearProperty("push.messages")
        }
    }

    @Test
    fun tokenSentAndMessagesListed() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        shadowOf(app).grantPermissions(*LAUNCH_PERMISSIONS)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        started(MainActivity::class.java)
        val token = prefs.getString("umengPid", "")!!
        // devices.json must hold the token as a pair with one space after the colon.
        assertTrue(token.isNotEmpty() && File(TestServer.dataDir, "devices.json").readText().contains("\"umengPid\": \"$token\""))

        login("13800000020")
        idle()
        val b = show(MeFragment()).binding!!
        // The news view shows once a logged-in user has messages.
        assertEquals(View.VISIBLE, b.viewMyNews.visibility)
        b.myMessage.performClick()
        val text = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // Each message appears as title, two spaces, time as yyyy-MM-dd HH:mm:ss, a newline and
        // the text, with a blank line between messages. The second time is matched loosely with
        // .+, and a failure reports the whole text.
        assertTrue(text, Regex("新功能  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n支持识别表格\n\n会员  .+\n限时优惠").matches(text))
    }
}
