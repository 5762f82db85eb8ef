/*
 * Holds the profile state bound by MeFragment: account fields set from preferences, membership and
 * dynamic items from the server. myInfo fills them and is called again after logout, which makes
 * logout and account cancellation refresh the screen into its logged-out state. Item taps post
 * code 2 with the tapped item.
 */
package com.zaldeno.masterwordconversion.ui.me

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.MeInfo
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import com.zaldeno.masterwordconversion.utils.Preference
import me.tatarka.bindingcollectionadapter2.ItemBinding
import java.io.File

class MeViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    val vipDate = ObservableField("")
    val is_member = ObservableField(false)
    val name = ObservableField("")
    val qianming = ObservableField("")
    val items = ObservableArrayList<MeInfo>()
    val isLogin = ObservableField(false)
    val imageUrl = ObservableField("")
    val imageDefault = ObservableField(R.drawable.ic_head)
    /**
     * The item is posted even when null.
     */
    val itemBinding: ItemBinding<MeInfo> = ItemBinding.of<MeInfo>(BR.meBean, R.layout.item_me_list)
        .bindExtra(BR.item_meListenner, OnItemClickListener { defUI.msgEvent.value = Message(2, data = it) })

    fun interface OnItemClickListener {
        fun onItemClick(bean: MeInfo?)
    }

    /** 账号信息取自本地, 会员状态和动态条目取自服务器 */
    fun myInfo() {
        val login by Preference(Preference.IS_LOGIN, false)
        val userName by Preference(Preference.USER_NAME, "")
        val phone by Preference(Preference.PHONE, "")
        val headImage by Preference(Preference.HEADIMAGE, "")
        isLogin.set(login)
        // A logged-in user without a name is shown by phone number.
        name.set(if (login) userName.ifEmpty { phone } else "点击登录")
        qianming.set(if (login) phone else "登录后同步识别记录")
        imageUrl.set(if (login) headImage else "")
        // Runs without a loading dialog, so resuming the screen stays quiet.
        launchOnlyresult({ homeRepository.myInfo("android") }, {
            // Cleared first so each resume replaces the items rather than adding to them.
            items.clear()
            items.addAll(it.dynamicList)
            is_member.set(it.memberStatus)
            vipDate.set(if (it.memberStatus) "会员到期：${it.expireDate}" else "未开通会员")
        }, isShowDialog = false)
    }

    fun uploadHead(file: File) {
        launchOnlyresult({ homeRepository.uploadHeadFile(file) }, {
            var headImage by Preference(Preference.HEADIMAGE, "")
            // Stores the returned value as text and shows it at once.
            headImage = it.toString()
            imageUrl.set(headImage)
        })
    }

    fun feedback(content: String) {
        if (content.isBlank()) {
            defUI.toastEvent.postValue("请输入反馈内容")
            return
        }
        launchOnlyresult({ homeRepository.upFeelBack(content) }, { defUI.toastEvent.postValue("感谢您的反馈") })
    }

    fun cancelAccount() {
        // Local data are cleared only after the server confirms the cancellation.
        launchOnlyresult({ homeRepository.cancel() }, { logout() })
    }

    fun logout() {
        listOf(Preference.IS_LOGIN, Preference.USER_ID, Preference.PHONE, Preference.TOKEN, Preference.USER_NAME,
            Preference.HEADIMAGE, Preference.MEMBERSTATUS).forEach { Preference(it, "").clearPreference(it) }
        // Rereads the now empty preferences so the screen shows the logged-out placeholders.
        myInfo()
    }
}
