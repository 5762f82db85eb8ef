package com.zaldeno.masterwordconversion.data

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldeno.masterwordconversion.TestServer
import com.zaldeno.masterwordconversion.bean.User
import com.zaldeno.masterwordconversion.data.http.HomeNetWork
import com.zaldeno.masterwordconversion.utils.DownLoadFileUtil
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import javax.imageio.ImageIO
import jxl.Workbook
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's network path (HomeRepository -> HomeNetWork -> Retrofit) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServerApiTest {
    private val repo by lazy { InjectorUtil.getHomeRepository() }
    private val dir = Files.createTempDirectory("pics").toFile()

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun png(w: Int, h: Int, draw: (BufferedImage) -> Unit) = File(dir, "${System.nanoTime()}.png").also {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, w, h) }
        draw(img)
        ImageIO.write(img, "png", it)
    }

    /** Rows of text; a row's cells are drawn in columns 360 px apart. */
    private fun text(vararg rows: List<String>) = png(640, 70 * rows.size + 30) { img ->
        val g = img.createGraphics().apply { color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.PLAIN, 40) }
        rows.forEachIndexed { y, cells -> cells.forEachIndexed { x, s -> g.drawString(s, 40 + 360 * x, 70 * y + 70) } }
    }

    private fun qr(content: String) = png(300, 300) { img ->
        val m = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300)
        for (x in 0 until 300) for (y in 0 until 300) if (m[x, y]) img.setRGB(x, y, 0)
    }

    private suspend fun signIn(phone: String): User {
        assertEquals(200, repo.getCode(phone).code)
        return repo.login("udid", phone, TestServer.code(phone)).data.also { HomeNetWork.getInstance().userId = it.userId.toString() }
    }

    @Test
    fun signInAcceptsOnlyTheIssuedCode(): Unit = runBlocking {
        val phone = "13900000001"
        assertEquals(400, repo.getCode("123").code)
        repo.getCode(phone)
        val code = TestServer.code(phone)
        assertEquals(400, repo.login("udid", phone, "%06d".format((code.toInt() + 1) % 1000000)).code)
        val user = repo.login("udid", phone, code)
        assertTrue(user.isSuccess())
        assertFalse(user.data.memberStatus)
        assertEquals(400, repo.login("udid", phone, code).code)
    }

    @Test
    fun picturesReadThenRecordsListedEditedAndDeleted(): Unit = runBlocking {
        val user = signIn("13900000002")
        assertEquals(listOf("https://example.com/q?7"), repo.qrcode(qr("https://example.com/q?7")).data.ocrResult)
        assertEquals(400, repo.qrcode(text(listOf("No code"))).code)
        val read = repo.accurateBasic(text(listOf("Hello Server")), "accurateBasic").data
        assertEquals(listOf("Hello Server"), read.ocrResult)
        assertEquals(listOf("accurateBasic" to 1, "qrcode" to 1), repo.hisdesc().data.map { it.discernType to it.count })
        assertEquals(read.keyword, repo.individualRecord("accurateBasic").data.single().id)

        assertEquals(-3, repo.characters(read.keyword, "accurateBasic").code)
        TestServer.setMember(user.userId, true)
        repo.ocrupdate(read.keyword, Gson().toJson(read.copy(ocrResult = mutableListOf("Edited"))))
        assertEquals(listOf("Edited"), repo.characters(read.keyword, "accurateBasic").data.ocrResult)

        assertTrue(repo.delete(read.keyword, "accurateBasic").isSuccess())
        assertTrue(repo.individualRecord("accurateBasic").data.isEmpty())
        assertEquals(404, repo.delete(read.keyword, "accurateBasic").code)
    }

    @Test
    fun tableReadIntoExcelAndDownloaded(): Unit = runBlocking {
        signIn("13900000003")
        val form = repo.form(text(listOf("Apple", "12"), listOf("Pear", "7"))).data
        val file = File(dir, "table.xls")
        DownLoadFileUtil.writeFile(repo.downLoad(form.ocrResult), file)
        val sheet = Workbook.getWorkbook(file).getSheet(0)
        assertEquals(listOf(listOf("Apple", "12"), listOf("Pear", "7")), (0 until sheet.rows).map { r -> sheet.getRow(r).map { it.contents } })
        var left = 10
        val cut = object : InputStream() { override fun read() = if (left-- > 0) 65 else throw IOException("connection reset") }
        assertThrows(IOException::class.java) { DownLoadFileUtil.writeFile(cut.source().buffer().asResponseBody(), File(dir, "cut.xls")) }
    }

    @Test
    fun feedIsPagedAndFiltered(): Unit = runBlocking {
        val first = repo.getHomeList(0, true)
        val last = repo.getHomeList(1, true)
        assertEquals(listOf(3, 2), listOf(first.datas.size, last.datas.size))
        assertEquals(listOf(false, true), listOf(first.over, last.over))
        val tab = repo.getNaviJson()[0]
        assertTrue(repo.getProjectList(1, tab.cid).datas.all { it.chapterName == tab.name })
        assertEquals(listOf(3, 1, 0), (1..3).map { repo.getNewsList(it, tab.name).newslist.size })
    }
}
