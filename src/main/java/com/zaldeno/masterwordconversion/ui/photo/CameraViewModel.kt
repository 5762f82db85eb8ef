package com.zaldeno.masterwordconversion.ui.photo

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.utils.InjectorUtil

// The camera's model: the recognition types of precise mode, the app info (code 9) and the events.
class CameraViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    val items: ObservableArrayList<OcrListData> = ObservableArrayList()

    /**
     * Loads the types first, so the code 9 handler can hand them to the picker. Code 9 always
     * carries an Appinfo: a failed request gives the default one.
     */
    fun getAppInfo() {
        launchGo {
            loadTypes()
            val appinfo = try {
                homeRepository.getAppInfo().takeIf { it.isSuccess() }?.data
            } catch (e: Exception) {
                null
            }
            defUI.msgEvent.postValue(Message(9, data = appinfo ?: Appinfo()))
        }
    }

    private suspend fun loadTypes() {
        try {
            val result = homeRepository.OCRType()
            if (result.isSuccess()) {
                items.clear()
                items.addAll(result.data)
            }
        } catch (e: Exception) {
        }
    }

    // An event record; its answer is not shown.
    fun save(url: String, etypeInt: Int, title: String, mode: String) {
        launchOnlyresult({ homeRepository.save(url, etypeInt, title, mode) }, {}, {}, {}, false)
    }
}
