/*
 * Runs the profile screen: the layout's bindings call the public click methods here, and the shown
 * data come from MeViewModel, which is reloaded on every resume so a return from LoginActivity
 * shows the new account. Actions that need an account first check isLogin and otherwise open
 * LoginActivity. Other pages open in WebActivity with URLs read from preferences or from a tapped
 * item, and logout and account cancellation go through confirm before reaching the model.
 */
package com.zaldeno.masterwordconversion.ui.me

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.event.Message
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.app.MyApplication
import com.zaldeno.masterwordconversion.bean.MeInfo
import com.zaldeno.masterwordconversion.bean.ShareBean
import com.zaldeno.masterwordconversion.databinding.MeFragmentBinding
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import com.zaldeno.masterwordconversion.ui.photo.IdentifiRecordActivity
import com.zaldeno.masterwordconversion.utils.Preference
import java.io.File

/**
 * 我的: 账号, 会员, 动态条目和各个入口. 点击处理由 me_fragment 的绑定调用
 */
class MeFragment : BaseFragment<MeViewModel, MeFragmentBinding>() {
    override fun layoutId(): Int = R.layout.me_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // 首次绑定之前设置
        binding?.fragment = this
        binding?.meViewModel = viewModel
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.toolbar?.setNavigationOnClickListener {
            // The navigation icon leads to the camera destination.
            NavHostFragment.findNavController(this).navigate(MeFragmentDirections.actionMeToCamera())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.myInfo()
        // The messages entry is shown only while the app holds at least one message.
        binding?.viewMyNews?.visibility = if (MyApplication.messages().isEmpty()) View.GONE else View.VISIBLE
    }

    override fun handleEvent(msg: Message) {
        // Messages without a MeInfo object are ignored; otherwise its wordUrl opens titled with
        // useWord.
        val bean = msg.obj as? MeInfo ?: return
        WebActivity.startTo(requireContext(), bean.wordUrl, bean.useWord)
    }

    /**
     * A null login flag counts as logged out.
     */
    private fun isLogin() = viewModel.isLogin.get() == true

    private fun toLogin() = startActivity(Intent(context, LoginActivity::class.java))

    fun onToLoginClick() {
        if (!isLogin()) toLogin()
    }

    fun onHeadImageClick() {
        if (!isLogin()) return toLogin()
        // Opens the gallery for one image without a camera option; logged-out users go to login
        // instead.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(MainActivity.GlideEngine)
            .selectionMode(PictureConfig.SINGLE).isCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Single selection mode, so only the first result is used.
                    viewModel.uploadHead(File(result[0].realPath))
                }

                override fun onCancel() {}
            })
    }

    fun openClick() {
        if (!isLogin()) return toLogin()
        // The payment page URL comes from preferences, empty if never stored.
        val unlockurl by Preference(Preference.UNLOCKURL, "")
        WebActivity.startTo(requireContext(), unlockurl, "支付")
    }

    fun onFeelBackClick() {
        val input = EditText(context)
        // Blank feedback is rejected by the model, not here.
        AlertDialog.Builder(context).setTitle("意见反馈").setView(input)
            .setPositiveButton("提交") { _, _ -> viewModel.feedback(input.text.toString()) }
            .setNegativeButton(R.string.cancel, null).show()
    }

    fun onSharedClick() {
        val share = ShareBean()
        // Title, content and URL go as one text, one per line.
        ShareAction(requireActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
            .withText("${share.title}\n${share.content}\n${share.url}").share()
    }

    fun onAgreementClick() {
        val userAgree by Preference(Preference.USERAGREE, "")
        val privateAgree by Preference(Preference.PRIVATEAGREE, "")
        val titles = arrayOf("用户协议", "隐私政策")
        // Index 0 opens the user agreement URL, index 1 the privacy policy.
        AlertDialog.Builder(context).setItems(titles) { _, i ->
            WebActivity.startTo(requireContext(), if (i == 0) userAgree else privateAgree, titles[i])
        }.show()
    }

    fun onMessageClick() {
        val list = MyApplication.messages()
        // Each message reads as title and time, then its text, with a blank line between messages.
        AlertDialog.Builder(context).setTitle("我的消息")
            .setMessage(if (list.isEmpty()) "暂无消息" else list.joinToString("\n\n") { "${it.title}  ${it.time}\n${it.text}" })
            .setPositiveButton(R.string.ok, null).show()
    }

    fun goHistoricalRecordsClick() {
        startActivity(Intent(context, IdentifiRecordActivity::class.java))
    }

    fun onExitClick() = confirm("确定要退出登录吗？") { viewModel.logout() }

    fun onCancel() = confirm("注销后账号和识别记录将被删除，确定注销吗？") { viewModel.cancelAccount() }

    /**
     * Runs ok only when the positive button is tapped; the negative button just closes.
     */
    private fun confirm(text: String, ok: () -> Unit) {
        MaterialDialog(requireContext()).apply {
            title(text = "提示")
            message(text = text)
            positiveButton(R.string.ok, click = { ok() })
            negativeButton(R.string.cancel)
            show()
        }
    }
}
