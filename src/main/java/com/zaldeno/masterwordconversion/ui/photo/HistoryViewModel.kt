/*
 * Loads a list of history records and runs delete and recognition requests through the home
 * repository, reporting each outcome to the UI through defUI events. setType and setId only store
 * values that individualRecord and deleted read later, so they must be called before those two
 * requests. On success each request posts its own fixed code (1, 2, 4, 5, 6 or 7), while most
 * failures post the error's own code with its message.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.bean.IndividualRecordBeanItem
import com.zaldeno.masterwordconversion.utils.InjectorUtil

// Each request posts its result as a Message; the code tells the UI which request answered.
class HistoryViewModel : BaseViewModel() {
    /**
     * The repository is obtained on first use rather than when the ViewModel is built.
     */
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    var item: ObservableArrayList<IndividualRecordBeanItem> = ObservableArrayList()
    var resul: ObservableField<String> = ObservableField()
    /**
     * Holds an empty string until setType runs, and individualRecord and deleted pass it to the
     * repository as the record type.
     */
    var typestory: String = ""
    /**
     * Set by setId and read only by deleted.
     */
    var deletedId: String = ""
    fun setType(uptype: String) {
        typestory = uptype
    }
    fun setId(Id: String) {
        deletedId = Id

    }

    fun individualRecord() {
        launchOnlyresult({
            homeRepository.individualRecord(typestory)
        }, {
            // New records are appended to whatever item already holds, because nothing here clears
            // the list.
            item.addAll(it)
            defUI.msgEvent.postValue(Message(1, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }

    fun deleted() {
        launchOnlyresult({
            homeRepository.delete(deletedId, typestory)
        }, {
            // Code 2 carries no data. A failed delete shows the error as a toast.
            defUI.msgEvent.postValue(Message(2))
        }, { defUI.toastEvent.postValue(it.errMsg) })
    }
    /**
     * Like the three methods below it, this passes id and discernType straight to the repository
     * and never reads typestory or changes item.
     */
    fun characters(id: String, discernType:String) {
        launchOnlyresult({
            homeRepository.characters(id,discernType)
        }, {
            defUI.msgEvent.postValue(Message(4, data = it))
        }, {
            // The failure is logged before it is posted to the UI.
            Log.e("HistoryVM", "e=" + it.message)
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }
    fun certificateInvoice(id: String, discernType:String) {
        launchOnlyresult({
            homeRepository.certificateInvoice(id,discernType)
        }, {
            defUI.msgEvent.postValue(Message(5, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }

    fun formList(id: String, discernType:String) {
        launchOnlyresult({
            homeRepository.formList(id,discernType)
        }, {
            defUI.msgEvent.postValue(Message(6, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }
    fun universal(id: String, discernType:String) {
        launchOnlyresult({
            homeRepository.universal(id,discernType)
        }, {
            defUI.msgEvent.postValue(Message(7, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }
}
