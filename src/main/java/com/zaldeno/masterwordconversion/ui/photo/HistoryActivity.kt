/*
 * Shows a list of the user's past recognition records for the record type passed in the starting
 * intent, and opens the matching result screen when one is tapped. initData hands the type to
 * HistoryViewModel and starts the load, and the view model answers through handleEvent with
 * numeric message codes. Code 1 builds the list, the adapter and the membership popup; code 2
 * removes the deleted row; codes 4 to 7 open result screens from msg.obj; code -3 shows the popup.
 * Fields posi, imageurl and window carry state from a click to the message handled later, so code
 * 1 has to arrive before codes 2 and -3 can do their work.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.event.Message
import com.example.zhouwei.library.CustomPopWindow
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.adapter.HistoryAdapter
import com.zaldeno.masterwordconversion.bean.FormBean
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.bean.IndividualRecordBeanItem
import com.zaldeno.masterwordconversion.bean.OCRCertifiates
import com.zaldeno.masterwordconversion.bean.QrcodeBean
import com.zaldeno.masterwordconversion.ui.login.LoginActivity
import com.zaldeno.masterwordconversion.utils.Preference
import com.zaldeno.masterwordconversion.widget.SlideRecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.umeng.message.PushAgent

class HistoryActivity: BaseActivity<HistoryViewModel, ViewDataBinding>() {
    override fun layoutId(): Int {
      return R.layout.activity_history
    }
    /**
     * Built by setPop when message code 1 arrives, so it stays null until then and a code -3 that
     * comes earlier is ignored.
     */
    private var window: CustomPopWindow? = null
    // 待删除条目的位置
    var posi = 0
    /**
     * Assigned only in the code 1 branch, so a code 2 message before it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: HistoryAdapter
    /**
     * Falls back to an empty string when the extra is missing, and an empty type matches no branch
     * in onChildClick, so taps then do nothing.
     */
    lateinit var type: String
    /**
     * Set only when a "wnst", "hczw" or "nsdw" record is confirmed, then forwarded as the "wn"
     * extra when code 7 opens PhotoResultActivity.
     */
    var imageurl: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        PushAgent.getInstance(this).onAppStart()
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "历史记录"
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }
    override fun initData() {
        type = intent.getStringExtra("type") ?: ""
        // The type must be set before individualRecord runs so the load is for that type; the
        // loaded list arrives as message code 1.
        viewModel.setType(type)
        viewModel.individualRecord()
        Log.e("dev", "type=$type")

    }


    fun setPop() {
        // These are delegated locals, so each read goes through the Preference getter, and isLogin
        // is checked at the moment the button is tapped.
        var isLogin by Preference("is_login", false)
        var unlockurl by Preference("unlockurl", "https://photoapi.example/shitu/dist/pay.html")  // 解锁url
        var context = this
        var contentView = LayoutInflater.from(context).inflate(R.layout.dialog_open_member, null)
        var tv_open = contentView.findViewById<TextView>(R.id.tv_open)
        var iv_open_erro = contentView.findViewById<ImageView>(R.id.iv_open_erro)
        // Closes the popup first, then sends a logged-in user to the unlock page in WebActivity
        // and anyone else to LoginActivity.
        tv_open.setOnClickListener {
            window!!.dissmiss()
            if (isLogin) {
                var intent = Intent(this, WebActivity::class.java)
                    .putExtra("url", unlockurl)
                    .putExtra("title", "支付")
                startActivity(intent)

            } else {
                var intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }
        }
        iv_open_erro.setOnClickListener {
            window!!.dissmiss()
        }
        // Only builds the popup; it is shown later from the code -3 branch.
        window = CustomPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .create()
    }
    override fun handleEvent(msg: Message) {
        when (msg.code) {
            1 -> {
                setPop()
                findViewById<SlideRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
                // The adapter gets viewModel.item itself, so the removeAt in code 2 followed by
                // notifyDataSetChanged updates the visible list.
                mAdapter = HistoryAdapter(this, viewModel.item)
                val f = layoutInflater.inflate(R.layout.item_bottom_his, null)
                findViewById<SlideRecyclerView>(R.id.recyclerView).adapter = mAdapter
                mAdapter.setOnChildClickListener(object :
                        HistoryAdapter.OnChildClickListener {
                    override fun onChildClick(
                            recyclerView: RecyclerView?,
                            v: View?,
                            position: Int,
                            da: IndividualRecordBeanItem?
                    ) {
                        // The record type picks the view model request; for example type "idcard"
                        // calls certificateInvoice(da.id, "idcard"), and an unlisted type does
                        // nothing.
                        when (type) {
                            "wnst", "hczw", "nsdw" -> {
                                // Only these three types ask for confirmation first, and imageurl
                                // is stored on confirm so the later code 7 result can carry the
                                // image.
                                var dialog = XPopup.Builder(this@HistoryActivity).asConfirm(
                                    "提示",
                                    "是否要识别这张图片", "取消",
                                    "识别", OnConfirmListener {
                                        imageurl = da!!.imgUrl
                                        viewModel.universal(da.id, type)
                                    }, OnCancelListener { }, false
                                )

                                dialog.show()
                            }
                            "vatInvoice", "idcard", "bankcard", "drivingLicense", "vehicleLicense" -> {
                                viewModel.certificateInvoice(da!!.id, type)
                            }
                            "accurateBasic", "qrcode", "handwriting" -> {
                                viewModel.characters(da!!.id, type)
                            }
                            "form" -> {
                                viewModel.formList(da!!.id, type)
                            }
                        }

                    }

                })
                mAdapter.setOnDeleteClickListener(object : HistoryAdapter.OnDeleteClickLister{
                    override fun onDeleteClick(view: View?, position: Int, data: IndividualRecordBeanItem) {
                        // Stores the id that viewModel.deleted() uses once the user confirms; posi
                        // is set here too, before the dialog can be answered.
                        viewModel.setId(data.id)
                        onExitClick()
                        posi = position
                        findViewById<SlideRecyclerView>(R.id.recyclerView).closeMenu()

                    }
                })

                if (viewModel.item.size == 0) {
                    findViewById<SlideRecyclerView>(R.id.recyclerView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_null).visibility = View.VISIBLE
                }
            }
            2 -> {// 删除返回的方法
                // Relies on posi from the last delete click; the row disappears only when this
                // message comes back, not when the dialog is confirmed.
                viewModel.item.removeAt(posi)
                mAdapter.notifyDataSetChanged()
                findViewById<SlideRecyclerView>(R.id.recyclerView).closeMenu()
                "操作成功".toast(this)
            }
            4 -> {// 结果页
                var da = msg.obj as QrcodeBean
                // Assigning to intent replaces the activity's own intent with this one, so later
                // intent reads in this activity return it.
                intent = Intent(
                    this,
                    TextQrCodeActivity::class.java
                )
                intent.putExtra("qrcode", da)
                startActivity(intent)
            }
            5 -> {// 结果页
                var da = msg.obj as OCRCertifiates
                intent = Intent(
                    this,
                    CertificateDisplayActivity::class.java
                )
                intent.putExtra("vabean", da)
                startActivity(intent)
            }
            6 -> {// 进入到表格页
                val da = msg.obj as FormBean?
                intent = Intent(
                    this,
                    FormActivity::class.java
                )
                // Passes only the form's ocrResult as "formurl"; a null msg.obj throws here.
                intent.putExtra("formurl", da!!.ocrResult)
                startActivity(intent)
            }
            7 -> {// 结果页
                val da = msg.obj as ImageDetail
                intent = Intent(
                    this,
                    PhotoResultActivity::class.java
                )
                intent.putExtra("detail", da)
                intent.putExtra("wn", imageurl)
                startActivity(intent)
            }
            // 开通提示
            -3 -> {
                // Guards the case where setPop has not run yet.
                if(window!=null)
                window!!.showAtLocation(findViewById<LinearLayout>(R.id.ll_parent), Gravity.CENTER, 0, 0)
            }
        }
    }
    /**
     * 删除确认
     */
    fun onExitClick() {
        // Confirming calls viewModel.deleted(), and the row is removed only when code 2 arrives;
        // cancelling does nothing.
        MaterialDialog(this).apply {
            title(R.string.delete_sign)
            message(R.string.are_you_deleted)
            positiveButton(R.string.ok, click = {
                viewModel.deleted()
            })
            negativeButton(R.string.cancel, click = {

            })
            show()
        }
    }

    /**
     * Any value can be shown, since the text is its toString(), and the shown Toast is returned to
     * the caller.
     */
    fun Any.toast(context: Context, duration: Int = Toast.LENGTH_SHORT): Toast {
        val toast = Toast.makeText(context, this.toString(), duration)
        toast.show()
        return toast
    }
}
