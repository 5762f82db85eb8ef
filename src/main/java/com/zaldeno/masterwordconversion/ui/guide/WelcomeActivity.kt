/*
 * Gates entry to the app: unless a stored flag shows the terms were accepted, a popup that cannot
 * be dismissed asks the user to agree, and only then are camera, phone-state and storage
 * permissions requested through EasyPermissions under request code 1. Once every permission is
 * held, whether from the request itself or after a return from the system settings screen,
 * getAppInfo asks the view model for app info and records a launch. The reply comes back through
 * handleEvent, which finishes this screen and opens the guide on first run or the main screen
 * afterwards. An OAID lookup runs on the side and only stores its result.
 */
package com.zaldeno.masterwordconversion.ui.guide

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.utils.Preference
import com.zaldeno.masterwordconversion.utils.StatusBarUtil
import com.zaldeno.masterwordconversion.widget.ConfirmPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class WelcomeActivity : BaseActivity<WelcomeModel, ViewDataBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Read and written through a Preference delegate keyed "is_first" with default true;
     * handleEvent clears it right after opening the guide, so the guide opens only on the first
     * handled reply.
     */
    var isFirst: Boolean by Preference("is_first", true)
    /**
     * Requested together under code 1 and checked again with hasPermissions after the settings
     * screen, so every entry must be granted before getAppInfo runs.
     */
    var perms = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private var isAllowPermissions: Boolean = false

    var userAgree: String by Preference(
        "userAgree",
        "https://docs.example/agreement/userAgree.html"
    )
    var privateAgree: String by Preference(
        "privateAgree",
        "https://docs.example/agreement/privateAgree.html"
    )
    /**
     * Set to true when the user confirms the popup; when it is true, showAgreementDialog skips the
     * popup and goes straight to the permission request.
     */
    var isShowAgreement: Boolean by Preference("isShowAgreement", false)

    override fun initData() {
    }

    override fun layoutId(): Int = R.layout.activity_welcome
    override fun initView(savedInstanceState: Bundle?) {
        // getOaid returns at once and reports its result later, so it does not hold up the
        // agreement and permission chain that showAgreementDialog starts.
        getOaid()
        showAgreementDialog()
        StatusBarUtil.transparencyBar(this)
        Log.e("zsy", "==========" + DeviceUtils.getAndroidID())
    }

    /**
     * When OAID is unsupported or the lookup fails, the code only logs, so the "oaid" key in
     * SPUtils may stay unset.
     */
    fun getOaid() {
        val oaidGetter = DeviceID.with(this)
        //检查当前设备是否可获取 OAID
        if (!oaidGetter.supportOAID()) {
            Log.e("zsy", "不支持OAID，须自行生成GUID")
            return
        }
        oaidGetter.doGet(object : IOAIDGetter {
            override fun onOAIDGetComplete(oaid: String) {
                Log.e("zsy", "oaid=" + oaid)
                SPUtils.getInstance().put("oaid", oaid)
            }

            override fun onOAIDGetError(exception: Exception) {
                Log.e("zsy", "onOAIDGetError====>$exception")

            }
        })

    }

    companion object {
        val APP_ID = "YOUR_WECHAT_APP_ID"

    }

    /**
     * EasyPermissions calls this through the annotation once all permissions requested under code
     * 1 are granted, including when they are already held at request time; the 1 must match the
     * code in requestPermisson.
     */
    @AfterPermissionGranted(1)
    fun getAppInfo() {
        viewModel.getAppInfo()
        viewModel.save("", 0, "启动", "启动")


    }


    fun requestPermisson() {
        EasyPermissions.requestPermissions(
            this,
            "为了正常使用，需要获取相机权限",
            1,
            *perms
        )
    }

    /**
     * A permanent denial cannot be asked again, so the user is sent to the settings dialog, whose
     * result returns in onActivityResult; any other denial closes the screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle("权限申请")
                .setRationale("文字转换大师需要获取相机,文件读写等相关权限，是否前往设置开启")
                .build().show()
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, neither the denial callback nor the annotated getAppInfo would
        // ever run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the settings screen: go on once every permission is granted, else close.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, *perms)) getAppInfo() else finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * 弹出提示用户协议和隐私协议
     */
    private fun showAgreementDialog() {
        if (isShowAgreement) {
            requestPermisson()
            return
        }
        val builder = SpannableStringBuilder()
        builder.append("请你务必审慎阅读、充分理解“服务及隐私政策”各条款，包括但不限于:为了向你提供位置等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                " 你可阅读《隐私协议》及《用户协议》了解详细信息。如你同意，请点击“同意\"开始接受我们的服务。")
        val privateAgreeSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.startTo(this@WelcomeActivity, privateAgree, "隐私协议")
            }
        }

        //设置点击事件
        val userAgreeSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebActivity.startTo(this@WelcomeActivity, userAgree, "用户协议")
            }
        }
        // The offsets are fixed and the end is exclusive: 103 to 109 and 110 to 116 each cover six
        // characters with one character between them, so any edit to the text before them shifts
        // what becomes clickable.
        builder.setSpan(privateAgreeSpan, 103, 109, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(userAgreeSpan, 110, 116, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Back press and outside taps are turned off, so the only ways out are agreeing, which
        // continues, or "暂不使用", which finishes the screen.
        ConfirmPopupView(this).also {
            it.setTitleContent("服务协议和隐私政策", builder, null)
            it.setCancelText("暂不使用")
            it.setConfirmText("同意")
            it.setListener(object : OnConfirmListener {
                override fun onConfirm() {
                    ToastUtils.showShort("同意")
                    // Stored before the request so that a later launch skips the popup even if
                    // this one is closed during the permission prompt.
                    isShowAgreement = true
                    requestPermisson()
                }

            }, object : OnCancelListener {
                override fun onCancel() {
                    finish()
                }

            })
        }.run {
            XPopup.Builder(this@WelcomeActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(this)
                .show()

        }
    }


    /**
     * Both code branches route the same way, by isFirst alone; msg.obj is cast to Appinfo and
     * passed under "msg", so a null or other object throws, and finishing first keeps this screen
     * out of the back stack.
     */
    override fun handleEvent(msg: Message) {
        if (msg.code == 1) {
            if (isFirst) {
                finish()
                startActivity(Intent(this, GuideActivity::class.java).apply {
                    putExtra("msg", msg.obj as Appinfo)
                })
                isFirst = false
            } else {
                finish()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("msg", msg.obj as Appinfo)
                })

            }
        } else {
            if (isFirst) {
                finish()
                startActivity(Intent(this, GuideActivity::class.java).apply {
                    putExtra("msg", msg.obj as Appinfo)
                })
                isFirst = false
            } else {
                finish()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    putExtra("msg", msg.obj as Appinfo)
                })

            }
        }

    }


}
