/*
 * A WebView JavaScript bridge whose @JavascriptInterface methods let page script read an event
 * payload and drive navigation of mActivity. phone and userId are read through Preference
 * delegates; the interceptor in this package reads the same user_id key. getEventData combines
 * them with device, network and channel values into an EventJson and returns it as Gson JSON. The
 * navigation methods catch and print any exception, so a failing call never reaches the script.
 */
package com.zaldeno.masterwordconversion.utils

import android.app.Activity
import android.content.Intent
import com.dravevel.mvvm.event.Message
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.bean.EventJson
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import java.util.Date
import org.greenrobot.eventbus.EventBus

class AndroidXunJS(
    var mActivity: Activity,
) {

    var phone: String by Preference("phone","")

    var userId: String by Preference("user_id", "")
    @android.webkit.JavascriptInterface
    fun getUserInfo():String? {

        return null
    }

    @android.webkit.JavascriptInterface
    fun getEventData():String? {
        // Arguments are positional and must follow the EventJson constructor order; the literal
        // strings are fixed for every call.
        val eventDataJson = EventJson(
            phone, DeviceUtils.getAndroidID(),
            userId
            , "h5", "",
            "支付", "click", "支付", "首頁", "", "",
            AppUtils.getChannel(MyApplication.CONTEXT), NetworkUtils.getNetworkType().name, DeviceUtils.getSDKVersionName(), (1).toString(),
            Date().time.toString(), "", "", "", "",
            "", DeviceUtils.getMacAddress(), AppUtils.getIMEI(MyApplication.CONTEXT), "", DeviceUtils.getAndroidID(), DeviceUtils.getManufacturer(),
            DeviceUtils.getModel(), "com.zaldeno.masterwordconversion", SPUtils.getInstance().getString("oaid")
        )
        try {
            return GsonUtils.toJson(eventDataJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when Gson serialization throws, so script receives null.
        return null

    }


    @android.webkit.JavascriptInterface
    fun toMainPage(){
        try {
            val intent:Intent = Intent(mActivity, MainActivity::class.java)
            mActivity.startActivity(intent)
            // Finishing after the start removes this page, so Back does not return to it.
            mActivity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    @android.webkit.JavascriptInterface
    fun toLoginPage(){
        try {
            val intent:Intent = Intent(mActivity, LoginActivity::class.java)
            // This page is not finished here, so Back from login returns to it.
            mActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    @android.webkit.JavascriptInterface
    fun closePage(){
        try {
            mActivity.finish()
            // Message(5) is posted on the default EventBus after finish, for any subscriber of
            // that code.
            EventBus.getDefault().post(Message(5))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
