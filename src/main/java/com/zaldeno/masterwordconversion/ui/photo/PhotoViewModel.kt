package com.zaldeno.masterwordconversion.ui.photo

import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.databinding.ObservableField

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.dravevel.mvvm.network.IBaseResponse
import com.zaldeno.masterwordconversion.utils.InjectorUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope

/**
 * The picture being recognised and its upload. Results use HistoryViewModel's codes: 4 QrcodeBean,
 * 5 OCRCertifiates, 6 FormBean, 7 ImageDetail; a failure posts its own code with errMsg.
 */
class PhotoViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    val photo: ObservableField<Bitmap> = ObservableField()

    // Code 1 asks the screen to close.
    fun back() {
        defUI.msgEvent.postValue(Message(1))
    }

    fun left() = rotate(-90f)

    fun right() = rotate(90f)

    private fun rotate(degrees: Float) {
        val bitmap = photo.get() ?: return
        photo.set(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true))
    }

    /**
     * Sends the picture to the endpoint of its type; side is "front"/"back" for 身份证 and 行驶证.
     * Any type not listed (wnst, hczw, nsdw) is an image recognition.
     */
    fun upload(file: File, type: String, side: String) {
        when (type) {
            "accurateBasic" -> result(4) { homeRepository.accurateBasic(file, type) }
            "qrcode" -> result(4) { homeRepository.qrcode(file) }
            "handwriting" -> result(4) { homeRepository.handwriting(file) }
            "idcard" -> result(5) { homeRepository.idcard(file, side) }
            "vehicleLicense" -> result(5) { homeRepository.vehicleLicense(file, side) }
            "drivingLicense" -> result(5) { homeRepository.drivingLicense(file, side) }
            "bankcard" -> result(5) { homeRepository.bankcard(file) }
            "vatInvoice" -> result(5) { homeRepository.vatInvoice(file) }
            "form" -> result(6) { homeRepository.form(file) }
            else -> result(7) { homeRepository.uploadFile(file, type) }
        }
    }

    private fun <T> result(code: Int, block: suspend CoroutineScope.() -> IBaseResponse<T>) {
        launchOnlyresult(block, {
            defUI.msgEvent.postValue(Message(code, data = it))
        }, {
            defUI.msgEvent.postValue(Message(it.code, data = it.errMsg))
        }, {}, true, "识别中")
    }
}
