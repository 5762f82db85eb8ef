/*
 * Downloads a spreadsheet into an excel folder under the app's external Downloads directory. It
 * then passes the saved path to the caller's callback and posts a Message to defUI.msgEvent; a
 * failure posts the error text to defUI.toastEvent instead.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.os.Environment
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.utils.DownLoadFileUtil
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import java.io.File

class FormViewModel : BaseViewModel() {
    /**
     * getExternalFilesDir can return null, and the !! then throws while the view model is being
     * built.
     */
    private val newPath = MyApplication.CONTEXT.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/excel/"

    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    fun down(url: String, success: (String) -> Unit) {
        // The millisecond timestamp keeps downloads made at different moments from overwriting one
        // another.
        val name = "wannengshitu${System.currentTimeMillis()}.xls"
        downResponse({
            homeRepository.downLoad(url)
        },
            success = {
                DownLoadFileUtil.writeFile(it, File(newPath + name))
                success(newPath + name)
                defUI.msgEvent.postValue(Message(2))
            }, error = {
                defUI.toastEvent.postValue(it.errMsg)
            }
        )
    }

}
