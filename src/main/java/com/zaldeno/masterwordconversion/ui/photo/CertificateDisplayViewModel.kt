/*
 * Sends two kinds of repository request through launchOnlyresult and reports each result by
 * posting a Message to defUI.msgEvent for the screen that observes it.
 */
package com.zaldeno.masterwordconversion.ui.photo

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.utils.InjectorUtil

class CertificateDisplayViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * The error handler is empty, so a failed update posts nothing.
     */
    fun ocrupdate(keyword: String, data: String) {
        launchOnlyresult({
            homeRepository.ocrupdate(keyword,data)
        }, success = {
            defUI.msgEvent.postValue(Message(2))
        }, error = {
        })
    }

    fun fanyi(dat: QrcodeBean){
        launchOnlyresult({
            homeRepository.fanyi(dat)
        }, success = {
            var s = ""
            for (i in it) {
                // Each returned string has its full-width commas removed and a newline appended,
                // so ["a，b","c"] becomes "ab\nc\n".
                s = "$s${i.replace("，" , "")}\n"

            }
            defUI.msgEvent.postValue(Message(3,s))
        })
    }
}
