/*
 * Writes string tables to .xls files with JExcelApi, in an excel folder under the app's external
 * Downloads directory. init resolves the folder from MyApplication.CONTEXT, and writeExcel creates
 * it on demand, fills one sheet and returns the file path. Header cells use the bold blue centered
 * format built by getHeader.
 */
package com.zaldeno.masterwordconversion.utils

import android.content.Context
import android.os.Environment
import com.zaldeno.masterwordconversion.app.MyApplication
import java.io.File
import java.io.IOException
import jxl.Workbook
import jxl.format.Alignment
import jxl.format.VerticalAlignment
import jxl.write.Colour
import jxl.write.Label
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WriteException

class ExcelUtils {
    private val newPath: String
    private val filePath: String
    init {
        // getExternalFilesDir returns null when external storage is unavailable; the !! then
        // throws during construction.
        newPath = MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            .absolutePath + "/excel/"
        filePath =
            MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                .absolutePath + "/excel"
    }



    /**
     * 写execl文件
     */
    @Throws(IOException::class)
    fun writeExcel(
        context: Context,
        mList: List<String>,
        dataList: List<List<String>>,
        fileName: String
    ): String {
        // 待写入的文件
        val file = File(filePath)
        val outFile = File(file, "$fileName.xls")


        // The folder must exist before createWorkbook opens the output file.
        if (!file.exists()) {
            file.mkdirs()
        }
        // 创建Excel工作薄
        val workbook = Workbook.createWorkbook(outFile)
        // 创建工作表
        val sheet = workbook.createSheet("表格", 0)
        //添加表头
        val headSize = mList.size
        // Label takes column then row, so headers run down column 0, one per row.
        for (i in 0 until headSize) {
            sheet.addCell(Label(0, i, mList[i], getHeader()))
        }
        for (i in 0 until dataList.size) {
            val oneList = dataList[i]
            for (j in oneList.indices) {
                // Row i of dataList fills row i from column 1 on, beside header i; headers
                // ["Name","Age"] with data [["A","B"],["1","2"]] give rows Name,A,B and Age,1,2.
                sheet.addCell(Label(j + 1, i, oneList[j]))
            }
        }
        // Nothing reaches the file until write; close then releases the workbook.
        workbook.write()
        workbook.close()
        return outFile.absolutePath
    }

    /**
     * 设置表头格式
     */
    fun getHeader(): WritableCellFormat {
        // 设置字体的格式
        val font = WritableFont(
            WritableFont.TIMES, 10, WritableFont.BOLD
        )
        // Each WriteException is printed and skipped, so a format is returned even if a setting
        // fails.
        try {
            font.colour = Colour.BLUE
        } catch (e1: WriteException) {
            e1.printStackTrace()
        }
        val format = WritableCellFormat(font)
        try {
            format.alignment = Alignment.CENTRE // 居中
            format.verticalAlignment = VerticalAlignment.CENTRE // 垂直对齐
        } catch (e: WriteException) {
            e.printStackTrace()
        }
        return format
    }
}
