/*
 * Builds or sends a share of the given content, chosen by shareTypeEntity.shareType, which is
 * matched against key constants from Preference. The EXCEL, PDF and WORD cases write a file named
 * with a timestamp, store its name and path on the entity, and then hand the entity back through
 * ShareCompleteListener. IMAGE does the same asynchronously once the long picture is drawn. MORE
 * opens the system share chooser, WECHAT and WECHAT_CIRCLE send plain text through the Umeng
 * ShareAction, and QQ or any unmatched type does nothing.
 */
package com.zaldeno.masterwordconversion.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.zaldeno.masterwordconversion.bean.ShareTypeEntity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareUtils {
    companion object {
        /* 分享*/
        fun share(shareTypeEntity: ShareTypeEntity, shareContent: String, context: Context, listener: ShareCompleteListener, headList: List<String>?, dataList: List<List<String>>?) {
            // Assigned and used only in the IMAGE branch, where the listener must be set before
            // startDraw.
            var drawLongPictureUtil: DrawLongPictureUtil
            when (shareTypeEntity.shareType) {
                Preference.EXCEL -> {
                    var excelUtils = ExcelUtils()
                    // Names are a fixed prefix plus the current epoch milliseconds, so two calls
                    // in the same millisecond produce the same name.
                    var excelName = "wannengshitu" + System.currentTimeMillis()
                    // Both lists are force-unwrapped, so the EXCEL type needs non-null headList
                    // and dataList or a NullPointerException is thrown. The other types ignore
                    // both lists.
                    val excelPath = excelUtils.writeExcel(context, headList!!, dataList!!, excelName)
                    shareTypeEntity.fileName = excelName
                    shareTypeEntity.path = excelPath
                    // EXCEL, PDF and WORD post the listener to the main thread, so it runs after
                    // the caller has shown its loading dialog. IMAGE calls it later from onSuccess.
                    Handler(Looper.getMainLooper()).post { listener.onShareCompleteListener(shareTypeEntity) }
                }
                Preference.IMAGE -> {
                    drawLongPictureUtil = DrawLongPictureUtil(context)
                    drawLongPictureUtil.setListener(object : DrawLongPictureUtil.Listener {
                        override fun onSuccess(path: String?) {
                            shareTypeEntity.path = path
                            // Takes the text from the last slash up to the last dot, keeping the
                            // slash. For example, "/files/x123.png" gives "/x123".
                            shareTypeEntity.fileName = path?.substring(path.lastIndexOf("/"), path.lastIndexOf("."))
                            listener.onShareCompleteListener(shareTypeEntity)
                        }

                        // On failure the completion listener is not called, so the caller receives
                        // no entity.
                        override fun onFail() {
                        }
                    })
                    var info = Info()
                    info.content = shareContent
                    drawLongPictureUtil.setData(info)
                    drawLongPictureUtil.startDraw()
                }
                Preference.PDF -> {
                    var pdfUtils = PDFUtils()
                    val pdfName = "wannengshitu" + System.currentTimeMillis()
                    // The PDF holds the raw shareContent text, with no table data involved.
                    val pdfPath = pdfUtils.textTransformPdf(pdfName, shareContent)
                    shareTypeEntity.fileName = pdfName
                    shareTypeEntity.path = pdfPath
                    Handler(Looper.getMainLooper()).post { listener.onShareCompleteListener(shareTypeEntity) }
                }
                Preference.WORD -> {
                    var wordUtils = WordUtils()
                    val wordName = "wannengshitu" + System.currentTimeMillis()
                    val wordPath = wordUtils.Save(wordName, shareContent, context)
                    shareTypeEntity.fileName = wordName
                    shareTypeEntity.path = wordPath
                    Handler(Looper.getMainLooper()).post { listener.onShareCompleteListener(shareTypeEntity) }
                }
                Preference.MORE -> {
                    var textIntent = Intent()
                    textIntent.setAction(Intent.ACTION_SEND)
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareContent)
                    textIntent.setType("text/plain")
                    // This branch and the three below never call the completion listener.
                    context.startActivity(Intent.createChooser(textIntent, "分享到"))
                }
                Preference.WECHAT -> {
                    // The context must be an Activity, or the cast throws ClassCastException. The
                    // callbacks are empty, so the outcome is not passed back to the caller.
                    var wechat = ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN).withText(shareContent)
                            .setCallback(object : UMShareListener {
                                override fun onResult(p0: SHARE_MEDIA?) {
                                }

                                override fun onStart(p0: SHARE_MEDIA?) {

                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {

                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                }
                            })
                    wechat.share()
                }
                Preference.WECHAT_CIRCLE -> {
                    // Works like WECHAT but targets WEIXIN_CIRCLE.
                    var wechat = ShareAction(context as Activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareContent)
                            .setCallback(object : UMShareListener {
                                override fun onResult(p0: SHARE_MEDIA?) {
                                }

                                override fun onStart(p0: SHARE_MEDIA?) {

                                }

                                override fun onCancel(p0: SHARE_MEDIA?) {

                                }

                                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                                }
                            })
                    wechat.share()
                }
                Preference.QQ -> {

                }
            }
        }

    }

    /**
     * Called with the same entity that was passed in, after its fileName and path have been
     * filled.
     */
    interface ShareCompleteListener {
        fun onShareCompleteListener(shareType: ShareTypeEntity)
    }

}
