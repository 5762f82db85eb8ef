/*
 * Drives SMS login: getCode checks the phone and requests a code, then runs a 60-second countdown
 * in codeText, and login checks phone and code, stores the returned account in preferences and
 * posts code 1. The running countdown is held in timer, which blocks new code requests until it
 * finishes and is cancelled when the model is cleared.
 */
package com.zaldeno.masterwordconversion.ui.login

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.DeviceUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import com.zaldeno.masterwordconversion.utils.Preference

class LoginViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    val phone = ObservableField("")
    val smsCode = ObservableField("")
    val codeText = ObservableField("获取验证码")
    private var timer: CountDownTimer? = null

    private fun checkPhone(): String? {
        val p = phone.get().orEmpty().trim()
        // Trimmed input must be exactly 11 digits starting with 1; anything else shows a toast and
        // yields null.
        if (p.matches(Regex("1\\d{10}"))) return p
        defUI.toastEvent.postValue("请输入正确的手机号")
        return null
    }

    fun getCode() {
        if (timer != null) return
        val p = checkPhone() ?: return
        launchOnlyresult({ homeRepository.getCode(p) }, {
            defUI.toastEvent.postValue("验证码已发送")
            timer = object : CountDownTimer(60_000, 1_000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division floors the seconds: 59,400 ms left shows 59.
                    codeText.set("${millisUntilFinished / 1000}秒后重发")
                }

                override fun onFinish() {
                    codeText.set("获取验证码")
                    // Clearing timer lets the next getCode call through.
                    timer = null
                }
            }.start()
        })
    }

    fun login() {
        val p = checkPhone() ?: return
        val c = smsCode.get().orEmpty().trim()
        if (c.isEmpty()) {
            defUI.toastEvent.postValue("请输入验证码")
            return
        }
        launchOnlyresult({ homeRepository.login(DeviceUtils.getAndroidID(), p, c) }, {
            // Each delegated local writes its preference key when assigned below.
            var isLogin by Preference(Preference.IS_LOGIN, false)
            var userId by Preference(Preference.USER_ID, "")
            var phoneNum by Preference(Preference.PHONE, "")
            var token by Preference(Preference.TOKEN, "")
            var userName by Preference(Preference.USER_NAME, "")
            var headImage by Preference(Preference.HEADIMAGE, "")
            var memberStatus by Preference(Preference.MEMBERSTATUS, false)
            isLogin = true
            userId = it.userId.toString()
            phoneNum = p
            token = it.token
            userName = it.userName
            headImage = it.headImage
            memberStatus = it.memberStatus
            // LoginActivity finishes on code 1.
            defUI.msgEvent.postValue(Message(1))
        }, msg = "登录中...")
    }

    override fun onCleared() {
        timer?.cancel()
    }
}
