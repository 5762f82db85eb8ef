/*
 * Tests WelcomeActivity's launch flow against TestServer. It covers the consent dialog with its
 * two agreement links, declining and agreeing, the permission results, and the route to
 * GuideActivity or MainActivity with the server's Appinfo in the msg extra. The preferences
 * isShowAgreement and is_first pick the route: with neither set the consent dialog shows, and
 * launchLater sets both to reach MainActivity directly. find locates buttons in the latest dialog
 * by their exact text.
 */
package com.zaldeno.masterwordconversion.ui.guide

import android.app.Activity
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zaldeno.masterwordconversion.LAUNCH_PERMISSIONS
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.withText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity

/** The launch (consent, permissions, app info) and the guide, with the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun server() {
        TestServer.start()
    }

    @Test
    fun declineClosesTheApp() {
        // No permissions granted and no agreement stored, so the consent dialog is the latest
        // dialog.
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        find("暂不使用").performClick()
        assertTrue(a.isFinishing)
        // Declining must not record the agreement.
        assertFalse(prefs.getBoolean("isShowAgreement", false))
    }

    @Test
    fun agreeOnFirstLaunchLeadsToGuideThenMain() {
        // Checks that the manifest's MyApplication is the running application.
        assertTrue(app is MyApplication)
        // Granted up front, so agreeing is expected to go on without a permission request.
        shadowOf(app).grantPermissions(*LAUNCH_PERMISSIONS)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_popup_content)
        // The clickable spans in the dialog text, in text order.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // zip pairs the first span with 隐私协议 and the second with 用户协议; any further span goes
        // unchecked.
        for ((link, title) in links.zip(listOf("隐私协议", "用户协议"))) {
            link.onClick(content)
            assertEquals(title, started(WebActivity::class.java).getStringExtra("title"))
        }
        find("同意").performClick()
        // First launch leads to GuideActivity, carrying the Appinfo in msg.
        val guide = started(GuideActivity::class.java)
        val info = guide.getSerializableExtra("msg") as Appinfo
        assertEquals("jz", info.selectType)
        assertTrue(prefs.getBoolean("isShowAgreement", false))
        // The default is true, so the check passes only if is_first was written as false.
        assertFalse(prefs.getBoolean("is_first", true))
        // userAgree must point at the user-agreement path.
        assertTrue(prefs.getString("userAgree", "")!!.endsWith("/agreement/user"))
        // The guide is built from the intent that started it, so the same msg is what it passes
        // on.
        val g = Robolectric.buildActivity(GuideActivity::class.java, guide).setup().get()
        g.findViewById<View>(R.id.guide_enter).performClick()
        assertEquals(info, started(MainActivity::class.java).getSerializableExtra("msg"))
        assertTrue(g.isFinishing)
    }

    @Test
    fun failedAppInfoStillLeadsToMain() {
        val devices = File(TestServer.dataDir, "devices.json")
        // Text that is not JSON makes the app-info reply fail.
        devices.writeText("不是 JSON")
        try {
            // Main must still open, with a default Appinfo.
            assertEquals(Appinfo(), launchLater())
        } finally {
            // Runs even if the assertion fails.
            devices.delete()
        }
    }

    @Test
    fun deniedPermissionsCloseOrOpenSettings() {
        // Agreement already stored, so the activity moves on to the permission step.
        prefs.edit().putBoolean("isShowAgreement", true).commit()
        // Every launch permission denied.
        val denied = IntArray(LAUNCH_PERMISSIONS.size) { PackageManager.PERMISSION_DENIED }
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // With a rationale for each permission the denial is not permanent, and the activity
        // closes.
        LAUNCH_PERMISSIONS.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        a.onRequestPermissionsResult(1, LAUNCH_PERMISSIONS, denied)
        assertTrue(a.isFinishing)
        val b = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // With no rationale the denial counts as permanent, so the EasyPermissions settings screen
        // opens and the activity stays.
        LAUNCH_PERMISSIONS.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        b.onRequestPermissionsResult(1, LAUNCH_PERMISSIONS, denied)
        val settings = started(AppSettingsDialogHolderActivity::class.java)
        assertFalse(b.isFinishing)
        // Granting before the settings screen returns, even cancelled, lets the launch continue;
        // with is_first unset, the next screen is GuideActivity.
        shadowOf(app).grantPermissions(*LAUNCH_PERMISSIONS)
        shadowOf(b).receiveResult(settings, Activity.RESULT_CANCELED, null)
        started(GuideActivity::class.java)
    }

    private fun launchLater(): Appinfo {
        // Both flags are set, so neither the consent dialog nor the guide is expected.
        prefs.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        shadowOf(app).grantPermissions(*LAUNCH_PERMISSIONS)
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val main = started(MainActivity::class.java)
        assertTrue(a.isFinishing)
        // No dialog may have shown at all on this path.
        assertNull(ShadowDialog.getLatestDialog())
        return main.getSerializableExtra("msg") as Appinfo
    }

    /** The view of the consent dialog that shows exactly this text. */
    private fun find(text: String): View = withText(ShadowDialog.getLatestDialog().window!!.decorView, text)
}
