/*
 * Renders a block of text into a tall PNG and saves it in app-specific external storage. A caller
 * sets a listener and an Info, then calls startDraw. startDraw does the rendering and saving on a
 * new thread and posts the outcome back through a main-looper Handler. The page is always 1080 px
 * wide, and its height follows the laid-out text.
 */
package com.zaldeno.masterwordconversion.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File
import java.io.FileOutputStream

/**
 * 把文字画成长图: info.content is drawn on a white page and saved as
 * Downloads/img/wannengshitu<millis>.png off the main thread; the listener is called on the main
 * thread.
 */
class DrawLongPictureUtil(private val context: Context) {

    private var listener: Listener? = null
    private var info: Info? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setData(info: Info) {
        this.info = info
    }

    /**
     * Any exception while drawing or saving becomes onFail. The listener is read when the posted
     * block runs on the main thread, not when the thread starts.
     */
    fun startDraw() {
        Thread {
            val path = try {
                draw()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (path != null) listener?.onSuccess(path) else listener?.onFail()
            }
        }.start()
    }

    private fun draw(): String {
        // A missing Info or null content is drawn as empty text instead of failing.
        val text = info?.content ?: ""
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 40f
        }
        @Suppress("DEPRECATION")
        val layout = StaticLayout(text, paint, WIDTH - 2 * PADDING, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, false)
        val bitmap = Bitmap.createBitmap(WIDTH, layout.height + 2 * PADDING, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.translate(PADDING.toFloat(), PADDING.toFloat())
        layout.draw(canvas)
        val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "img")
        dir.mkdirs()
        // The millisecond timestamp gives drawings made at different moments different file names.
        val file = File(dir, "wannengshitu${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The pixels are released as soon as they are written, since the bitmap is not used after
        // this.
        bitmap.recycle()
        return file.absolutePath
    }

    interface Listener {
        fun onSuccess(path: String?)
        fun onFail()
    }

    companion object {
        private const val WIDTH = 1080
        private const val PADDING = 60
    }
}
