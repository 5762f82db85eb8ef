/*
 * Robolectric tests that upload solid-colour PNGs through the home repository to TestServer, which
 * is started before each test, and open PhotoResultActivity with the returned ImageDetail. One
 * test checks the headings and the row counts of the three section lists, then checks where taps
 * on first rows and on section headers lead. The other test starts from an all-null detail,
 * retries through the "wn" picture URL, reports an error, and then retries with a URL the server
 * lacks.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.idle
import com.zaldeno.masterwordconversion.ok
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.until
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import java.awt.image.BufferedImage
import java.io.File
import java.io.Serializable
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The object / plant / animal result, its three sub-screens, report an error and try again. */
@RunWith(RobolectricTestRunner::class)
class PhotoResultTest {
    @Before
    fun server() {
        TestServer.start()
    }

    @Test
    fun sectionsAndSubScreensOpenWhatATapNames() {
        upload(0xe02020)
        val detail = upload(0x2050e0)
        val pictures = detail.simipic!!.listThumbUrl
        val db = open<PhotoResultActivity>("detail", detail, "wn" to detail.url).binding!!
        assertEquals("可能是：" + detail.keyword, db.tvMaybe.text.toString())
        assertEquals(detail.baikeText, db.tvBaike.text.toString())
        assertEquals(View.GONE, db.llNull.visibility)
        // Each section header's parent holds that section's list as its second child, index 1, so
        // the cast fails if the layout moves the list. The order is related pictures, sources,
        // products.
        val lists = listOf(db.rlRelated, db.rlSource, db.rlXiangguan).map { (it.parent as ViewGroup).getChildAt(1) as RecyclerView }
        // Row counts must equal, in that order, the similar thumbnails, the same-image entries and
        // the product entries of the detail.
        assertEquals(listOf(pictures.size, detail.same!!.listSameInfo.size, detail.product!!.listInfo.size), lists.map { it.adapter!!.itemCount })
        assertEquals(pictures[0], tapRow(lists[0], FullImageActivity::class.java).getStringExtra("url"))
        assertEquals(detail.same!!.listSameInfo[0].url, tapRow(lists[1], WebActivity::class.java).getStringExtra("url"))
        assertEquals(detail.product!!.listInfo[0].url, tapRow(lists[2], WebActivity::class.java).getStringExtra("url"))

        // A header tap starts the matching sub-screen. more then builds that activity from the
        // intent it was started with, so the sub-screen gets the extras the result screen put in.
        db.rlRelated.performClick()
        val simipic = more(SimipicActivity::class.java).binding!!.rvSimiPic
        assertEquals(pictures.size, simipic.adapter!!.itemCount)
        assertEquals(pictures[0], tapRow(simipic, FullImageActivity::class.java).getStringExtra("url"))
        db.rlSource.performClick()
        val source = more(ImageResourceActivity::class.java).binding!!.rvImageResource
        assertEquals(detail.same!!.listSameInfo[0].url, tapRow(source, WebActivity::class.java).getStringExtra("url"))
        db.rlXiangguan.performClick()
        val product = more(ProductActivity::class.java).binding!!.rvProduct
        assertEquals(detail.product!!.listInfo[0].url, tapRow(product, WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun emptyResultTriedAgainAndReported() {
        val pic = upload(0x30b040)
        // With all seven fields null, the result is empty, so llNull must show and the result
        // layout must be hidden.
        val nothing = ImageDetail(null, null, null, null, null, null, null)
        val db = open<PhotoResultActivity>("detail", nothing, "wn" to pic.url).binding!!
        assertEquals(View.VISIBLE, db.llNull.visibility)
        assertEquals(View.GONE, db.scanResultLayout.visibility)
        // tvHuan asks again for the picture at the "wn" URL. until waits for the answer to replace
        // the empty state with the server's keyword.
        db.tvHuan.performClick()
        until { db.llNull.visibility == View.GONE }
        assertEquals("可能是：" + pic.keyword, db.tvMaybe.text.toString())
        db.tvError.performClick()
        until { ShadowToast.getTextOfLatestToast() == "感谢您的反馈" }
        assertTrue(File(TestServer.dataDir, "errors.json").readText().contains("\"data\": \"${pic.keyword}\""))

        // Appending x gives a URL the server has no picture for, so the retry shows the server's
        // 404 message as a toast and the empty state stays.
        val missing = open<PhotoResultActivity>("detail", nothing, "wn" to pic.url + "x").binding!!
        missing.tvHuan.performClick()
        until { ShadowToast.getTextOfLatestToast() == "404:图片不存在" }
        assertEquals(View.VISIBLE, missing.llNull.visibility)
    }

    /**
     * Draws a 40 by 30 picture in one colour, such as 0x2050e0, saves it as a temporary PNG and
     * uploads it with type "wnst". Each call passes a different colour, so each upload is a
     * different picture.
     */
    private fun upload(rgb: Int): ImageDetail {
        val file = File.createTempFile("pic", ".png")
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", file)
        return ok { InjectorUtil.getHomeRepository().uploadFile(file, "wnst") }
    }

    private inline fun <reified A : Activity> open(key: String, value: Serializable, extra: Pair<String, String?>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtra(key, value).putExtra(extra.first, extra.second)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    }

    private fun <A : Activity> more(cls: Class<A>): A = Robolectric.buildActivity(cls, started(cls)).setup().get().also { idle() }

    /**
     * Clicks whatever view is child 0, which is the first row laid out, so the list needs at least
     * one laid-out row. Returns the intent that started gives for target.
     */
    private fun tapRow(list: RecyclerView, target: Class<*>): Intent {
        list.getChildAt(0).performClick()
        return started(target)
    }
}
