package com.zaldeno.masterwordconversion.ui.guide

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.apiData
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.ui.MainActivity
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
    private val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Before
    fun server() {
        apiData
    }

    @Test
    fun appStartsWithConsentDialog() {
        assertTrue(app is MyApplication)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        for (text in listOf("服务协议和隐私政策", "暂不使用", "同意")) assertEquals(text, 1, find(text).size)
    }

    @Test
    fun declineClosesTheApp() {
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        find("暂不使用").single().performClick()
        assertTrue(a.isFinishing)
        assertFalse(prefs.getBoolean("isShowAgreement", false))
    }

    @Test
    fun agreeOnFirstLaunchLeadsToGuideThenMain() {
        shadowOf(app).grantPermissions(*perms)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_popup_content)
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        for ((link, title) in links.zip(listOf("隐私协议", "用户协议"))) {
            link.onClick(content)
            assertEquals(title, started(WebActivity::class.java).getStringExtra("title"))
        }
        find("同意").single().performClick()
        val guide = started(GuideActivity::class.java)
        val info = guide.getSerializableExtra("msg") as Appinfo
        assertEquals("jz", info.selectType)
        assertTrue(prefs.getBoolean("isShowAgreement", false))
        assertFalse(prefs.getBoolean("is_first", true))
        assertTrue(prefs.getString("userAgree", "")!!.endsWith("/agreement/user"))
        val g = Robolectric.buildActivity(GuideActivity::class.java, guide).setup().get()
        g.findViewById<View>(R.id.guide_enter).performClick()
        assertEquals(info, started(MainActivity::class.java).getSerializableExtra("msg"))
        assertTrue(g.isFinishing)
    }

    @Test
    fun laterLaunchSkipsDialogToMain() {
        assertEquals("jz", launchLater().selectType)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun failedAppInfoStillLeadsToMain() {
        val devices = File(apiData, "devices.json")
        devices.writeText("不是 JSON")
        try {
            assertEquals(Appinfo(), launchLater())
        } finally {
            devices.delete()
        }
    }

    @Test
    fun deniedPermissionsCloseOrOpenSettings() {
        prefs.edit().putBoolean("isShowAgreement", true).commit()
        val denied = IntArray(perms.size) { PackageManager.PERMISSION_DENIED }
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        a.onRequestPermissionsResult(1, perms, denied)
        assertTrue(a.isFinishing)
        val b = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        perms.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, false) }
        b.onRequestPermissionsResult(1, perms, denied)
        val settings = started(AppSettingsDialogHolderActivity::class.java)
        assertFalse(b.isFinishing)
        shadowOf(app).grantPermissions(*perms)
        shadowOf(b).receiveResult(settings, Activity.RESULT_CANCELED, null)
        started(GuideActivity::class.java)
    }

    private fun launchLater(): Appinfo {
        prefs.edit().putBoolean("isShowAgreement", true).putBoolean("is_first", false).commit()
        shadowOf(app).grantPermissions(*perms)
        val a = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val main = started(MainActivity::class.java)
        assertTrue(a.isFinishing)
        return main.getSerializableExtra("msg") as Appinfo
    }

    /** The views of the consent dialog that show exactly this text. */
    private fun find(text: String): List<View> = ArrayList<View>().also {
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }.filter { (it as TextView).text.toString() == text }
}
