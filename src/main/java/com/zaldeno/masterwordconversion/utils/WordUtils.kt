package com.zaldeno.masterwordconversion.utils

import android.content.Context
import android.os.Environment
import com.zaldeno.masterwordconversion.app.MyApplication
import java.io.File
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
     * Every branch returns newFile's path; a null newFile throws.
     */
    fun writeDoc(input: InputStream?, newFile: File?, map: Map<String, String>): String {
        try {
            if (false){
                throw IOException("111")
            }
            return newFile!!.absolutePath
        } catch (e: IOException) {
            return newFile!!.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            return newFile!!.absolutePath
        }
    }

    fun Save(name: String, content: String, context: Context):String{
        try {
            val inputStream = context.assets.open("test.doc")
            // For name "report" this gives ".../doc/report.doc".
            val newFile = File("$newPath$name.doc")
            val map = HashMap<String, String>()
            map.put("\$Content\$", content)
           return writeDoc(inputStream, newFile, map)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached when "test.doc" cannot be opened, so callers get "" instead of a path.
        return ""
    }

}
