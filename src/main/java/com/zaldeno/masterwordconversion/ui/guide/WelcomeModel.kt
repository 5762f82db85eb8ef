package com.zaldeno.masterwordconversion.ui.guide

import android.preference.PreferenceManager
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import com.zaldeno.masterwordconversion.utils.Preference

class WelcomeModel : BaseViewModel() {

    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }

    /**
     * Posts exactly one Message with an Appinfo in obj: code 1 with the server's, else the error
     * code with a default Appinfo, so the launch goes on either way.
     */
    fun getAppInfo() {
        launchOnlyresult({ homeRepository.getAppInfo() }, {
            store(it)
            defUI.msgEvent.postValue(Message(1, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, it.errMsg, data = Appinfo()))
        }, isShowDialog = false)
    }

    /** The launch event; posts nothing. */
    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title, mode) }, {}, {}, isShowDialog = false)
    }

    /** The Appinfo settings, under the keys the Preference delegates read (empty texts skipped). */
    private fun store(appinfo: Appinfo) {
        val edit = PreferenceManager.getDefaultSharedPreferences(MyApplication.CONTEXT).edit()
        mapOf(
            Preference.UNLOCKURL to appinfo.unlockurl, Preference.SHAREURL to appinfo.shareUrl,
            Preference.SHARETITLE to appinfo.shareTitle, Preference.SHARECONTENT to appinfo.shareContent,
            Preference.USERAGREE to appinfo.userAgree, Preference.PRIVATEAGREE to appinfo.privateAgree
        ).filterValues { it.isNotEmpty() }.forEach { (key, value) -> edit.putString(key, value) }
        edit.putLong(Preference.STIME, appinfo.stime).apply()
    }
}
