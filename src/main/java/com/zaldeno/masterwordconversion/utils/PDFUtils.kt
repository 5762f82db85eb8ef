/*
 * Writes a string as a single paragraph into a PDF with iText, in a pdf folder under the app's
 * external Downloads directory. textTransformPdf creates the folder, binds a PdfWriter to a file
 * stream, adds the text in a font from setChineseFont and returns the file path. Document and IO
 * errors are turned into a fixed failure string instead of being thrown, so callers must compare
 * the result against it.
 */
package com.zaldeno.masterwordconversion.utils

import android.os.Environment
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfWriter
import com.zaldeno.masterwordconversion.app.MyApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PDFUtils {
    private val newPath: String
    private val filePath: String
    init {
        newPath = MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            .absolutePath + "/pdf/"
        filePath =
            MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
                .absolutePath + "/pdf"
    }
    fun textTransformPdf(name:String?,content:String?):String{
        val file = File(filePath)
        val text_pdfName = name
        if (!file.exists()){
            file.mkdirs()
        }
    
        var document :Document=Document()
        var fos:FileOutputStream? = null
        try {
            // The path is newPath plus name plus .pdf: name "report" gives ".../pdf/report.pdf",
            // and a null name gives "null.pdf".
            fos = FileOutputStream(newPath+text_pdfName+".pdf")
            // The writer must be bound before open, or the document has no output.
            PdfWriter.getInstance(document,fos)
            document.open()
            document.setPageCount(1)
          
            val chinese =setChineseFont()
        
            document.add(Paragraph(content,chinese))
            // Closing the document writes out the PDF, so it must precede closing the stream.
            document.close()
            fos.flush()
            fos.close()
            return newPath + text_pdfName + ".pdf"
        }catch (e:DocumentException) {
            // The error string shares the String return type with a real path.
            return "生成失败"
        }catch (e:IOException) {
            return "生成失败"
        }finally {
            // Runs on success too; closing an already closed FileOutputStream has no effect.
            fos?.close()
        }
    }
    
    /**                                                                             
     * 解决不能显示中文的问题                                                           
     */                                                                             
    fun setChineseFont():Font?{                                                             
        // Stays null when font creation fails, and that null is returned.
        var fontChinese: Font? =null                                                    
        try { // 字体css="STSong-Light"，编码格式css="UniGB-UCS2-H"                        
            // Uses iText's built-in STSong-Light with UniGB-UCS2-H encoding; false leaves the font
            // unembedded, referenced by name.
            val bfChinese =BaseFont.createFont("STSong-Light", "UniGB-UCS2-H", false) 
            //字体大小为12  字体Font.NORMAL:正常,0; Font.BOLD:加粗,1; Font.ITALIC:斜体,2; Font.ITALIC | Font.BOLD:粗斜体,3

            fontChinese=Font(bfChinese, 12F, Font.NORMAL)
        } catch (e: DocumentException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return fontChinese
    }
}
