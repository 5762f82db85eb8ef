/*
 * Robolectric tests for WebActivity and InformActivity. The test instance subscribes to EventBus
 * around each test and records each Message and MessageEvent in posted, so a test can assert what
 * the screens broadcast and in what order. payPageWithBridge loads the server's pay page and
 * drives its JavaScript bridge object. offerButtons checks the membership offer built from the
 * server's app info.
 */
package com.zaldeno.masterwordconversion

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.inform.InformActivity
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import com.zaldeno.masterwordconversion.utils.AndroidXunJS
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import com.zaldeno.masterwordconversion.utils.MessageEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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

/** The web page with the AndroidXunJS bridge, and the membership offer. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept in order of receipt and compared whole, so an extra or missing event fails the test.
     */
    private val posted = mutableListOf<String>()

    @Subscribe
    fun on(m: Message) {
        posted += "Message ${m.code}"
    }

    @Subscribe
    fun on(m: MessageEvent) {
        posted += "MessageEvent ${m.getMessage()}"
    }

    @Before
    fun register() {
        // The server has to be running before any repository call or any read of api.base.url,
        // which starting it sets.
        TestServer.start()
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    @Test
    fun payPageWithBridge() {
        // The base URL ends in a slash, so appending "pay" gives the page path.
        val url = System.getProperty("api.base.url") + "pay"
        val intent = Intent(app, WebActivity::class.java).putExtra("url", url).putExtra("title", "支付")
        // A lambda, so the second half of the test can build a fresh activity after the first one
        // finishes.
        val page = { Robolectric.buildActivity(WebActivity::class.java, intent).setup().get() }
        var a = page()
        val web = a.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertEquals("支付", a.findViewById<TextView>(R.id.web_title).text.toString())
        // The bridge object the activity registered on the web view under the name android.
        val js = shadowOf(web).getJavascriptInterface("android") as AndroidXunJS
        // The bridge's event data carries the title passed in the intent.
        assertTrue(js.getEventData()!!.contains("支付"))
        js.toLoginPage()
        // started fails with a timeout if LoginActivity was never launched.
        started(LoginActivity::class.java)
        // With history available, back navigates inside the web view and the activity stays open.
        shadowOf(web).setCanGoBack(true)
        a.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(a.isFinishing)
        js.closePage()
        assertTrue(a.isFinishing)
        // closePage produced exactly one event, Message code 5.
        assertEquals(listOf("Message 5"), posted)
        a = page()
        (shadowOf(a.findViewById<WebView>(R.id.web_view)).getJavascriptInterface("android") as AndroidXunJS).toMainPage()
        started(MainActivity::class.java)
        assertTrue(a.isFinishing)
    }

    @Test
    fun offerButtons() {
        // The same app info the launch would fetch, taken from the server through the repository.
        val info = runBlocking { InjectorUtil.getHomeRepository().getAppInfo() }.data
        val offer = {
            Robolectric.buildActivity(InformActivity::class.java, Intent(app, InformActivity::class.java).putExtra("msg", info)).setup()
        }
        // as the launch stores them from the app info
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("userAgree", info.userAgree).putString("privateAgree", info.privateAgree).commit()
        var a = offer().get()
        assertEquals("开通会员", a.findViewById<TextView>(R.id.inform_text_1).text.toString())
        assertEquals(info.dataDictionary.pay.payList.size, a.findViewById<RecyclerView>(R.id.function_tips_recycler).adapter!!.itemCount)
        // Each terms link must open WebActivity with its own title and the URL stored in
        // preferences above.
        for ((id, title) in listOf(R.id.terms_use_text_1 to "使用条款", R.id.terms_use_text_2 to "隐私协议")) {
            a.findViewById<View>(id).performClick()
            val web = started(WebActivity::class.java)
            assertEquals(title, web.getStringExtra("title"))
            assertEquals(if (id == R.id.terms_use_text_1) info.userAgree else info.privateAgree, web.getStringExtra("url"))
        }
        a.findViewById<View>(R.id.pay_guide_button).performClick()
        // The pay button appends paymentId=vip-year to startlockurl and closes the offer.
        assertEquals(info.dataDictionary.startlockurl + "?paymentId=vip-year", started(WebActivity::class.java).getStringExtra("url"))
        assertTrue(a.isFinishing)
        a = offer().get()
        a.findViewById<View>(R.id.inform_top_back).performClick()
        assertTrue(a.isFinishing)
        // This offer is never clicked. Only the Message 5 posted next should finish it.
        val closed = offer()
        EventBus.getDefault().post(Message(5))
        assertTrue(closed.get().isFinishing)
        // One MessageEvent with message 2 came from the offer screens, followed by the Message 5
        // this test posted itself and also received.
        assertEquals(listOf("MessageEvent 2", "Message 5"), posted)
        // Destroying the offer activity removes it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(closed.destroy().get()))
    }
}
