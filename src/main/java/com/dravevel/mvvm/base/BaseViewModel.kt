package com.dravevel.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravevel.mvvm.event.Message
import com.dravevel.mvvm.network.IBaseResponse
import com.dravevel.mvvm.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    val defUI: UIChange by lazy { UIChange() }

    /** Runs block on the main thread; a failure is shown as a toast. */
    fun launchGo(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            defUI.toastEvent.postValue(ResponseThrowable.of(e).errMsg)
        }
    }

    /**
     * Runs the request, then hands its data to success, or the server's code and message (or a
     * local failure, code 1000 up) to error.
     */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.code}:${it.errMsg}") },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        msg: String = "请求网络中..."
    ): Job = viewModelScope.launch {
        if (isShowDialog) defUI.showDialog.postValue(msg)
        try {
            val response = block()
            if (response.isSuccess()) success(response.data())
            else error(ResponseThrowable(response.code(), response.msg()))
        } catch (e: Throwable) {
            error(ResponseThrowable.of(e))
        } finally {
            complete()
            if (isShowDialog) defUI.dismissDialog.postValue(null)
        }
    }

    /** Runs block off the main thread and hands its raw result to success, also off the main thread. */
    fun <T> downResponse(
        block: suspend CoroutineScope.() -> T,
        success: suspend CoroutineScope.(T) -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {}
    ): Job = viewModelScope.launch {
        defUI.showDialog.postValue("下载中...")
        try {
            val result = withContext(Dispatchers.IO) { block() }
            withContext(Dispatchers.IO) { success(result) }
        } catch (e: Throwable) {
            error(ResponseThrowable.of(e))
        } finally {
            defUI.dismissDialog.postValue(null)
        }
    }

    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
    }
}
