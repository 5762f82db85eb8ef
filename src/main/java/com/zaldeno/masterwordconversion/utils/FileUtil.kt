/*
 * Maps a file's extension, compared case-insensitively, to a MIME type for sharing. Old and new
 * Office extensions share one type, so report.DOCX gives application/msword.
 */
package com.zaldeno.masterwordconversion.utils

import java.io.File
import java.util.Locale

class FileUtil {
    companion object {
        /**
         * 根据扩展名得到分享用的 MIME 类型, 未知类型为任意类型
         */
        fun getMIMEType(file: File): String = when (file.extension.lowercase(Locale.ROOT)) {
            "xls", "xlsx" -> "application/vnd.ms-excel"
            "pdf" -> "application/pdf"
            "doc", "docx" -> "application/msword"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "txt" -> "text/plain"
            else -> "*/*"
        }
    }
}
