/*
 * Application start-up. It stores itself in CONTEXT before any other step, initializes the utility
 * library, then sets up push. messages() and the push handler share one preference key: the
 * handler reads the stored list, appends each notification and writes it back. The device token
 * from registration goes to the HomeNetWork singleton.
 */
package com.zaldeno.masterwordconversion.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.zaldeno.masterwordconversion.bean.MesageBean
import com.zaldeno.masterwordconversion.data.http.HomeNetWork
import com.zaldeno.masterwordconversion.utils.Preference

class MyApplication : Application() {

    companion object {
        /**
         * Set first in onCreate: every Preference delegate reads it.
         */
        lateinit var CONTEXT: Context

        /** 推送消息以 MesageBean 列表的 json 存在 "message" 键下 */
        fun messages(): Array<MesageBean> {
            val message by Preference("message", "")
            // An empty stored value is read as [], so before any message arrives this returns an
            // empty array instead of failing to parse.
            return Gson().fromJson(message.ifEmpty { "[]" }, Array<MesageBean>::class.java)
        }
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        Utils.init(this)
        initPush()
    }

    /** 推送: 设备 token 存在 "umengPid" 下, 收到的消息追加到 "message" 下的 MesageBean 列表 */
    private fun initPush() {
        val pushAgent = PushAgent.getInstance(this)
        pushAgent.setMessageHandler(object : UmengMessageHandler() {
            override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                super.dealWithNotificationMessage(context, msg)
                // A var delegate, so assigning message below writes the preference.
                var message by Preference("message", "")
                // The whole list is read, one entry is added and the whole list is written back,
                // so each notification adds one MesageBean to the stored JSON.
                val list = messages().toMutableList()
                list.add(MesageBean(msg.after_open, msg.title, msg.text, TimeUtils.getNowString()))
                message = Gson().toJson(list)
            }
        })
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                HomeNetWork.getInstance().UMENGPID = deviceToken
            }

            override fun onFailure(errCode: String, errDesc: String) {}
        })
    }
}
