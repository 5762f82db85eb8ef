package com.zaldeno.masterwordconversion.utils

import android.content.Context
import android.os.Environment
import com.zaldeno.masterwordconversion.app.MyApplication
import org.apache.poi.hwpf.HWPFDocument
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.HashMap

class WordUtils {

    /**
     * The trailing slash lets Save append a file name directly; !! throws when external storage is
     * unavailable.
     */
    private val newPath = MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/doc/"
    private val filePath = MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/doc"



    /**
     * Replaces each key of map in the Word 97 template and writes the result to newFile. Returns
     * its path, or "" when the document cannot be read or written.
     */
    fun writeDoc(input: InputStream?, newFile: File?, map: Map<String, String>): String {
        try {
            val doc = HWPFDocument(input)
            // A line feed becomes Word's line break (0x0B) inside the paragraph.
            map.forEach { (key, value) -> doc.range.replaceText(key, value.replace('\n', '\u000B')) }
            newFile!!.parentFile?.mkdirs()
            FileOutputStream(newFile).use { doc.write(it) }
            return newFile.absolutePath
        } catch (e: IOException) {
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    fun Save(name: String, content: String, context: Context):String{
        try {
            val inputStream = context.assets.open("test.doc")
            // For name "report" this gives ".../doc/report.doc".
            val newFile = File("$newPath$name.doc")
            val map = HashMap<String, String>()
            map.put("\$Content\$", content)
           return inputStream.use { writeDoc(it, newFile, map) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached when "test.doc" cannot be opened, so callers get "" instead of a path.
        return ""
    }

}
