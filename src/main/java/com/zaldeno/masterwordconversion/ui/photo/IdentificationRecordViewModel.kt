/*
 * Loads the recognition history into item and then posts code 0 to tell the screen the list is
 * ready.
 */
package com.zaldeno.masterwordconversion.ui.photo

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.bean.IdentificationRecordListItem
import com.zaldeno.masterwordconversion.utils.InjectorUtil

class IdentificationRecordViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Filled only by hisdesc.
     */
    val item: ObservableArrayList<IdentificationRecordListItem> = ObservableArrayList()

    fun hisdesc() {
        launchOnlyresult({
            homeRepository.hisdesc()
        }, {
            // Cleared first so each load replaces the previous history.
            item.clear()
            item.addAll(it)
            // postValue: IdentifiRecordActivity finds its list view only after calling hisdesc()
            defUI.msgEvent.postValue(Message(0))
        })
    }
}
