/*
 * Drives the account screens under Robolectric against TestServer. Each test starts the server in
 * the @Before method after the default preferences are wiped, so every test begins with no stored
 * login. Tests log in through the shared login helper and create records through the home
 * repository. They then build activities or host MeFragment, and wait with until for asynchronous
 * results before asserting on views, started intents, preferences or files in TestServer.dataDir.
 * The history helper serves the record tests: it turns any intent into a HistoryActivity launch
 * and hands back the list once a row is bound.
 */
package com.zaldeno.masterwordconversion.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.login
import com.zaldeno.masterwordconversion.ok
import com.zaldeno.masterwordconversion.qrPicture
import com.zaldeno.masterwordconversion.show
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.until
import com.zaldeno.masterwordconversion.withText
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import com.zaldeno.masterwordconversion.ui.me.MeFragment
import com.zaldeno.masterwordconversion.ui.photo.HistoryActivity
import com.zaldeno.masterwordconversion.ui.photo.IdentifiRecordActivity
import com.zaldeno.masterwordconversion.ui.photo.TextQrCodeActivity
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import java.io.File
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/** History, login by SMS code, the me page; the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Getters rather than stored values, so each access reads the application, preferences and
     * repository of the current test's Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val repo get() = InjectorUtil.getHomeRepository()

    @Before
    fun server() {
        TestServer.start()
        // commit writes synchronously, so the cleared state is in place before the first activity
        // is built.
        prefs.edit().clear().commit()
    }

    @Test
    fun recordsListedReopenedAndDeleted() {
        val user = login("13800000010")
        // Two records of different types, qrcode and hczw, so the type list below has exactly two
        // rows.
        ok { repo.qrcode(qrPicture("account")) }
        ok { repo.uploadFile(qrPicture("account"), "hczw") }
        val types = Robolectric.buildActivity(IdentifiRecordActivity::class.java).setup().get()
        val list = types.findViewById<RecyclerView>(R.id.identification_record_recyclerview)
        until { list.childCount == 2 }
        // The first type row is expected to be qrcode, the type the resulting HistoryActivity
        // intent carries.
        list.getChildAt(0).performClick()
        val qrcode = started(HistoryActivity::class.java)
        assertEquals("qrcode", qrcode.getStringExtra("type"))
        // Membership is granted before the history opens, so tapping a record goes to
        // TextQrCodeActivity instead of the popup that nonMemberGetsThePopup checks.
        TestServer.setMember(user, true)
        // Reuses the intent HistoryActivity was started with; history sets its class again before
        // launching.
        val rows = history(qrcode)
        rows.getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        started(TextQrCodeActivity::class.java)

        val pictures = history(Intent().putExtra("type", "hczw"))
        val row = pictures.getChildAt(0) as ViewGroup
        // A leftward swipe across the first row, ten pixels below its top: down at x 300, moves to
        // 250 and then 20, up at 20. That is 280 pixels in all, enough to slide the row open.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_UP to 20f)
            .forEach { (action, x) -> pictures.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, row.top + 10f, 0)) }
        // Fully open means the row has scrolled by exactly the width of its second child, the
        // delete view.
        assertEquals(row.getChildAt(1).width, row.scrollX)
        row.findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming in the MaterialDialog deletes the hczw record, which empties this list.
        until { pictures.adapter!!.itemCount == 0 }
        // The server history then holds only the qrcode record, so the delete reached the server
        // and not just the adapter.
        assertEquals(listOf("qrcode"), ok { repo.hisdesc() }.map { it.discernType })
    }

    @Test
    fun nonMemberGetsThePopup() {
        login("13800000011")
        ok { repo.qrcode(qrPicture("account")) }
        // is_login is set to false after logging in, so the app sees no login while the server
        // still has the record.
        prefs.edit().putBoolean("is_login", false).commit()
        history(Intent().putExtra("type", "qrcode")).getChildAt(0).findViewById<View>(R.id.ll_content).performClick()
        lateinit var open: View
        // The popup is searched for among the views Robolectric's window manager holds, not
        // through ShadowDialog. open is assigned inside the check once a view with tv_open
        // appears.
        until {
            Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views
                .firstNotNullOfOrNull { it.findViewById<View>(R.id.tv_open) }?.also { open = it } != null
        }
        // Checked to within one pixel, since density can make the expected width fractional; at
        // density 2.0 it is 496 pixels.
        assertEquals(248 * app.resources.displayMetrics.density, open.width.toFloat(), 1f) // 280dp less the padding
        open.performClick()
        started(LoginActivity::class.java)
    }

    @Test
    fun wrongCodeRefusedRightCodeLogsIn() {
        // Built with no phone number entered, so the first login tap must be refused with the
        // phone-number toast.
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = a.binding!!
        b.btnLogin.performClick()
        until { ShadowToast.getTextOfLatestToast() == "请输入正确的手机号" }
        b.etPhone.setText("13800000012")
        b.tvGetCode.performClick()
        // The countdown suffix on the get-code button shows that the code request was accepted.
        until { b.tvGetCode.text.endsWith("秒后重发") }
        // Picks a code sure to differ from the one TestServer issued: 111111 when the real code is
        // 000000, otherwise 000000.
        b.etCode.setText(if (TestServer.code("13800000012") == "000000") "111111" else "000000")
        b.btnLogin.performClick()
        until { ShadowToast.getTextOfLatestToast().orEmpty().contains("验证码错误") }
        // After the wrong code the activity stays open and is_login is still false.
        assertFalse(a.isFinishing || prefs.getBoolean("is_login", false))
        b.etCode.setText(TestServer.code("13800000012"))
        b.btnLogin.performClick()
        until { a.isFinishing }
        assertEquals("13800000012", prefs.getString("phone", ""))
        assertTrue(prefs.getString("token", "")!!.isNotEmpty() && prefs.getString("user_name", "")!!.isNotEmpty())
    }

    @Test
    fun mePageLoginFeedbackLogout() {
        // A bare AppCompatActivity hosts MeFragment, so the lifecycle can be driven directly with
        // pause and resume.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val me = show(MeFragment(), host)
        val b = me.binding!!
        // Waits until the view model has items and at least one row is bound before checking the
        // logged-out header.
        until { me.viewModel.items.isNotEmpty() && b.recyclerView.childCount > 0 }
        assertEquals("点击登录", b.name.text.toString())
        assertEquals(View.GONE, b.myMessage.visibility)
        (b.name.parent as View).performClick()
        started(LoginActivity::class.java)

        val user = login("13800000013")
        // Login happens outside the fragment, so a pause and resume is driven before the header is
        // expected to change.
        host.pause().resume()
        // The expected name is the fixed prefix followed by the phone's last four digits, 0013.
        until { b.name.text.toString() == "用户0013" }
        assertEquals(View.VISIBLE, b.myMessage.visibility)
        assertEquals(View.GONE, b.viewMyNews.visibility)
        withText(b.llMessage, app.getString(R.string.unlocking_function)) // the vip row offers a non-member the unlock
        TestServer.setMember(user, true)
        // Becoming a member takes another pause and resume before the member badge is expected.
        host.pause().resume()
        until { b.ivMember.visibility == View.VISIBLE }

        (withText(b.root, "意见反馈").parent as View).performClick()
        // The feedback dialog's custom view is the EditText the text is typed into.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("识别很准")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Success is judged by the text landing in TestServer's feedback.json, not by anything on
        // screen.
        until { File(TestServer.dataDir, "feedback.json").let { it.isFile && it.readText().contains("识别很准") } }

        (withText(b.root, "退出登录").parent as View).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        until { b.name.text.toString() == "点击登录" }
        // Logging out must clear is_login and remove user_id and token from preferences, not just
        // reset the header.
        assertFalse(prefs.getBoolean("is_login", false) || prefs.contains("user_id") || prefs.contains("token"))
    }

    /**
     * Sets HistoryActivity as the intent's component, keeping extras such as type. It waits until
     * at least one row is bound, so callers may index row 0 directly.
     */
    private fun history(intent: Intent): RecyclerView {
        val a = Robolectric.buildActivity(HistoryActivity::class.java, intent.setClass(app, HistoryActivity::class.java)).setup().get()
        val rows = a.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows.childCount > 0 }
        return rows
    }

}
