/*
 * Robolectric tests of the text and QR result screen, the certificate screen, the table screen and
 * the share dialog with its previews, run against TestServer with a freshly logged-in member
 * account. Each test draws text into a picture, runs it through a repository recognition call,
 * opens a result screen with the bean as extra and drives it with click and tap. Results are read
 * back from started intents, the clipboard, toasts, and the Word, PDF, PNG and Excel files that
 * get written.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.event.Message
import com.lowagie.text.pdf.PdfReader
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.data.http.HomeNetWork
import com.zaldeno.masterwordconversion.idle
import com.zaldeno.masterwordconversion.ok
import com.zaldeno.masterwordconversion.qrPicture
import com.zaldeno.masterwordconversion.started
import com.zaldeno.masterwordconversion.until
import com.zaldeno.masterwordconversion.utils.DownLoadFileUtil
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.apache.poi.hwpf.HWPFDocument
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The result screens, export and share, and the previews, with the server stand-in running. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1280dp") // the share dialog is 40% of the screen: tall enough for every row
class ResultScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val repo get() = InjectorUtil.getHomeRepository()
    /**
     * Codes of the EventBus messages received while this test object is registered, which happens
     * only around the certificate save.
     */
    private val posted = mutableListOf<Int>()

    @Subscribe
    fun on(m: Message) {
        posted += m.code
    }

    /**
     * Runs before each test inside runBlocking, so login has finished and the user id is set on
     * HomeNetWork before the test body starts.
     */
    @Before
    fun member(): Unit = runBlocking {
        TestServer.start()
        // FileProvider keeps the roots of the first test's folders; Robolectric gives each test new ones
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The number is "139" plus the nanosecond clock modulo 100000000, right-padded with zeros
        // to 11 digits. For example, a remainder of 4567 gives 13945670000, so the number varies
        // with the clock from test to test.
        val phone = "139${System.nanoTime() % 100000000}".padEnd(11, '0')
        repo.getCode(phone)
        // The code comes from TestServer for that phone. The returned user id is set on
        // HomeNetWork, and the server marks that user as a member.
        val user = repo.login("udid", phone, TestServer.code(phone)).data
        HomeNetWork.getInstance().userId = user.userId.toString()
        TestServer.setMember(user.userId, true)
    }

    @Test
    fun textResultSavedCopiedTranslated() {
        val bean = ok { repo.accurateBasic(picture("HELLO WORLD"), "accurateBasic") }
        var a = open<TextQrCodeActivity>("qrcode", bean)
        // A comma in the saved text comes back as line breaks: "第一行,second" is reloaded below as
        // "第一行\nsecond\n", with one line per part and a trailing newline.
        a.findViewById<EditText>(R.id.character_recognition_text).setText("第一行,second")
        click(a, R.id.save_button)
        until { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // Reopens the screen from the saved result, fetched by the picture's keyword, not from the
        // first bean.
        a = open("qrcode", ok { repo.characters(bean.keyword, "accurateBasic") })
        val editor = a.findViewById<EditText>(R.id.character_recognition_text)
        assertEquals("第一行\nsecond\n", editor.text.toString())
        click(a, R.id.cation_results)
        assertEquals(bean.fileUrl, started(FullImageActivity::class.java).getStringExtra("url"))
        click(a, R.id.put_it_away)
        assertEquals(View.GONE, a.findViewById<View>(R.id.cation_results).visibility)
        click(a, R.id.copy_button)
        assertEquals("第一行\nsecond\n", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The editor is emptied first so that fanny_button has to fill it again from the saved
        // text; until waits for that to happen.
        editor.setText("")
        click(a, R.id.fanny_button)
        until { editor.text.toString() == "第一行\nsecond\n" }
        val qr = ok { repo.qrcode(qrPicture("https://example.org/qr")) }
        assertEquals(View.GONE, open<TextQrCodeActivity>("qrcode", qr).findViewById<View>(R.id.save_button).visibility)
    }

    @Test
    fun textExportsOpenTheirPreviews() {
        val a = open<TextQrCodeActivity>("qrcode", ok { repo.accurateBasic(picture("HELLO WORLD"), "accurateBasic") })
        a.findViewById<EditText>(R.id.character_recognition_text).setText("导出 export")
        var path = share(a, "导出Word", PreviewWebActivityActivity::class.java)
        // HWPFDocument reads the binary .doc format, so the Word export has to be in that format
        // for this to pass.
        assertTrue(HWPFDocument(FileInputStream(path)).range.text().contains("导出 export"))
        val shown = ArrayList<View>().also { open<PreviewWebActivityActivity>("path", path).window.decorView.findViewsWithText(it, "导出 export", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)
        path = share(a, "导出PDF", PreviewPDFActivityActivity::class.java)
        // Reading the content stream as ISO-8859-1 keeps one char per byte, so the text is
        // searched for as its UTF-16BE bytes. For example, the space appears as 00 20.
        val content = String(PdfReader(path).getPageContent(1), Charsets.ISO_8859_1)
        assertTrue(content.contains(String("导出 export".toByteArray(Charsets.UTF_16BE), Charsets.ISO_8859_1)))
        sendsFile(open<PreviewPDFActivityActivity>("path", path), "application/pdf")
        path = share(a, "分享图片", PreviewImageActivityActivity::class.java)
        assertEquals(1080, ImageIO.read(File(path)).width)
        sendsFile(open<PreviewImageActivityActivity>("path", path), "image/png")
        tap(a, "更多")
        // The started intent is a chooser whose EXTRA_INTENT carries the plain text being shared.
        val text = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("导出 export", text.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun failedAndUnknownExports() {
        val a = open<TextQrCodeActivity>("qrcode", ok { repo.accurateBasic(picture("HELLO WORLD"), "accurateBasic") })
        val pdfDir = File(a.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "pdf")
        pdfDir.deleteRecursively()
        // A plain file where the pdf folder should be makes the PDF export fail with the 生成失败
        // toast. The file is deleted afterwards so the folder can be made again.
        pdfDir.writeText("not a folder")
        tap(a, "导出PDF")
        assertEquals("生成失败", ShadowToast.getTextOfLatestToast())
        pdfDir.delete()
        tap(a, "微信朋友圈")
        val wechat = shadowOf(app).nextStartedActivity
        // The WeChat moments row starts an intent for the com.tencent.mm package with platform
        // WEIXIN_CIRCLE and the recognized text.
        assertEquals(listOf("com.tencent.mm", "WEIXIN_CIRCLE"), listOf(wechat.`package`, wechat.getStringExtra("platform")))
        assertTrue(wechat.getStringExtra(Intent.EXTRA_TEXT)!!.contains("HELLO"))
    }

    @Test
    fun certificateEditedCopiedExported() {
        val bean = ok { repo.idcard(picture("Name: Tom"), "front") }
        // The test is registered only around the save, so posted holds only what the save sends:
        // one message with code 6.
        EventBus.getDefault().register(this)
        val a = open<CertificateDisplayActivity>("vabean", bean)
        val value = a.findViewById<RecyclerView>(R.id.photo_certificate_recycler).getChildAt(0).findViewById<EditText>(R.id.certificate_value)
        value.requestFocus()
        value.setText("反面")
        click(a, R.id.save_button)
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(6), posted)
        until { ShadowToast.getTextOfLatestToast() == "操作成功" }
        val again = ok { repo.certificateInvoice(bean.keyword, "idcard") }
        assertEquals("反面", again.ocrResult[0].value)
        click(a, R.id.copy_button)
        // The clipboard gets each row as name:value plus a newline, joined with nothing. For
        // example, rows (Name, Tom) and (Sex, M) give "Name:Tom\nSex:M\n".
        assertEquals(again.ocrResult.joinToString("") { "${it.name}:${it.value}\n" },
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap(a, "导出Excel")
        // jxl's getCell takes the column first and then the row, so this is the second column of
        // the first row, where the edited value must land.
        assertEquals("反面", excel(sent("application/vnd.ms-excel")).getCell(1, 0).contents)
        val tags = ok { repo.newOcr(bean.fileUrl, "idcard") }
        // When opened with the picture URL and the newOcr tags instead of a bean, the screen shows
        // one row per agResult entry.
        val enhanced = Robolectric.buildActivity(CertificateDisplayActivity::class.java,
            Intent(app, CertificateDisplayActivity::class.java).putExtra("imgurl", bean.fileUrl).putExtra("zenqiang", tags)).setup()
        val e = enhanced.get()
        idle()
        val rows = e.findViewById<RecyclerView>(R.id.photo_certificate_recycler)
        assertEquals(tags.agResult.size, rows.adapter!!.itemCount)
        assertEquals(tags.agResult[0].keyword, rows.getChildAt(0).findViewById<TextView>(R.id.strengthen_keyword).text)
        // messa is called directly with code 6 to act as a save from another certificate screen.
        // The screen must not fail on it, and once destroyed it must no longer be registered with
        // EventBus.
        e.messa(Message(6)) // a save from another certificate screen
        assertFalse(EventBus.getDefault().isRegistered(enhanced.destroy().get()))
    }

    @Test
    fun tableDownloadedAndShared() {
        val form = ok { repo.form(picture("NAME    AGE", "TOM    12")) }
        click(open<FormActivity>("formurl", form.ocrResult), R.id.share_button)
        assertTrue(excel(sent("application/vnd.ms-excel")).getCell(0, 0).contents.startsWith("NAME"))
        // This form URL is one the server lacks: the latest dialog must close, and no share intent
        // may be started.
        click(open<FormActivity>("formurl", form.ocrResult + "-missing"), R.id.share_button)
        until { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(shadowOf(app).nextStartedActivity)
        // a download cut off partway must fail, not pass for a whole file
        var left = 10
        // read returns 65 ten times while left counts down from 10 to 1, then throws on the
        // eleventh call. writeFile must pass that IOException on.
        val cut = object : InputStream() { override fun read() = if (left-- > 0) 65 else throw IOException("connection reset") }
        assertThrows(IOException::class.java) { DownLoadFileUtil.writeFile(cut.source().buffer().asResponseBody(), File.createTempFile("cut", ".xls")) }
    }

    @Test
    fun fullImageClosesOnTap() {
        val a = open<FullImageActivity>("url", "http://127.0.0.1/none.png")
        click(a, R.id.full_image)
        assertTrue(a.isFinishing)
    }

    private inline fun <reified A : Activity> open(key: String, value: java.io.Serializable): A =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).putExtra(key, value)).setup().get().also { idle() }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the share entry with this label in the share dialog of a result screen. */
    private fun tap(a: Activity, label: String) {
        click(a, R.id.share)
        // The share dialog is taken to be the last fragment added, so any fragment added after it
        // would break the cast.
        val dialog = (a as FragmentActivity).supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment
        val found = ArrayList<View>()
        dialog.dialog!!.window!!.decorView.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT)
        // single throws unless exactly one view shows the label. Climbing up to the view whose
        // parent is the RecyclerView reaches the row item that takes the click.
        var row = found.single()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idle()
    }

    /** Shares as label and answers the path of the file that the preview screen of that class got. */
    private fun share(a: Activity, label: String, preview: Class<*>): String {
        tap(a, label)
        return started(preview).getStringExtra("path")!!.also { assertTrue(File(it).length() > 0) }
    }

    private fun sendsFile(preview: Activity, type: String) {
        click(preview, R.id.share_button)
        sent(type)
    }

    /** The content URI of the file handed to the system share sheet. */
    private fun sent(type: String): String {
        var send: Intent? = null
        // nextStartedActivity removes the intent it returns, so each poll takes the oldest started
        // activity not yet taken.
        until { shadowOf(app).nextStartedActivity?.also { send = it } != null }
        assertEquals(Intent.ACTION_SEND, send!!.action)
        assertEquals(type, send!!.type)
        return send!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.toString().also { assertTrue(it.startsWith("content://")) }
    }

    /** The first sheet of the Excel file that the content URI names. */
    private fun excel(uri: String) = jxl.Workbook.getWorkbook(File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "excel")
        .listFiles()!!.single { uri.endsWith(it.name) }).getSheet(0)

    private fun picture(vararg lines: String): File {
        // The picture is 900 pixels wide and 100 pixels per line plus 60 high, with black 56-point
        // bold sans text on white. For example, two lines give a height of 260 with baselines at
        // 90 and 190.
        val img = BufferedImage(900, 100 * lines.size + 60, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = java.awt.Color.WHITE
            fillRect(0, 0, img.width, img.height)
            color = java.awt.Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 56)
            lines.forEachIndexed { i, s -> drawString(s, 40, 90 + 100 * i) }
        }
        return File.createTempFile("pic", ".png").also { ImageIO.write(img, "png", it) }
    }
}
