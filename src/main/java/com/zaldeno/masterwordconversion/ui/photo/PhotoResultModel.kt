/*
 * Holds one ImageDetail and splits it into three observable lists (similar pictures, source pages,
 * products) that the result layout binds through the three ItemBindings. setData is the only
 * method that refills the lists; it is called from the activity's initData and after a
 * re-recognition. Item taps open a full-size picture or a web page from the view's context. The
 * section buttons pass the matching part of detail to its own list screen. Network results reach
 * the activity only through defUI.msgEvent.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.bean.Info
import com.zaldeno.masterwordconversion.bean.SameInfo
import com.zaldeno.masterwordconversion.utils.InjectorUtil

import me.tatarka.bindingcollectionadapter2.ItemBinding

// 万能识图结果: 1 = 报错已提交, 7 = 再试一次得到的新结果 (already in detail).
class PhotoResultModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Read by the activity's show() and replaced only through setData.
     */
    var detail: ImageDetail? = null
    /**
     * Set by the activity before any network call; both upError and uploadUrl send it unchanged.
     */
    var imgUrl: String = ""
    val simipics = ObservableArrayList<String>()
    val sames = ObservableArrayList<SameInfo>()
    val products = ObservableArrayList<Info>()
    val relatedBinding = ItemBinding.of<String>(BR.mSimipic, R.layout.item_rv_related)
        .bindExtra(BR.item_relatedListenner, object : OnItemRelatedClickListener {
            override fun onItemClick(view: View, url: String?) {
                view.context.startActivity(Intent(view.context, FullImageActivity::class.java).putExtra("url", url))
            }
        })
    val sourceBinding = ItemBinding.of<SameInfo>(BR.mSameInfo, R.layout.item_rv_source)
        .bindExtra(BR.item_sourceListenner, object : OnItemSourceClickListener {
            override fun onItemClick(view: View, info: SameInfo?) {
                // A null item opens nothing; a non-null item's url and titleDesc are passed on as
                // they are.
                if (info != null) WebActivity.startTo(view.context, info.url, info.titleDesc)
            }
        })
    val productBinding = ItemBinding.of<Info>(BR.mInfo, R.layout.item_rv_xiangguan)
        .bindExtra(BR.item_meListenner, object : OnItemClickListener {
            override fun onItemClick(view: View, info: Info?) {
                // A null item or url returns before opening anything, and a null desc becomes an
                // empty page title.
                WebActivity.startTo(view.context, info?.url ?: return, info.desc ?: "")
            }
        })

    /**
     * Clears before adding, so a second call replaces rather than appends. A null data, section or
     * inner list leaves that list empty, which hides its section on the result screen.
     */
    fun setData(data: ImageDetail?) {
        detail = data
        simipics.clear()
        sames.clear()
        products.clear()
        data?.simipic?.listThumbUrl?.let { simipics.addAll(it) }
        data?.same?.listSameInfo?.let { sames.addAll(it) }
        data?.product?.listInfo?.let { products.addAll(it) }
    }

    fun toSimipic(view: View) {
        // When detail or its simipic is null the extra is null, and SimipicActivity then shows an
        // empty grid with no title.
        view.context.startActivity(Intent(view.context, SimipicActivity::class.java).putExtra("simipic", detail?.simipic))
    }

    fun toImageResource(view: View) {
        view.context.startActivity(Intent(view.context, ImageResourceActivity::class.java).putExtra("same", detail?.same))
    }

    fun toProduct(view: View) {
        view.context.startActivity(Intent(view.context, ProductActivity::class.java).putExtra("product", detail?.product))
    }

    fun upError() {
        launchOnlyresult({
            // Without a keyword an empty string is sent.
            homeRepository.upError(imgUrl, detail?.keyword ?: "")
        }, {
            // Code 1 makes the activity show its thank-you toast.
            defUI.msgEvent.postValue(Message(1))
        })
    }

    fun uploadUrl() {
        launchOnlyresult({
            homeRepository.uploadUrl(imgUrl)
        }, {
            // setData runs before posting 7 so the activity's show() reads the new data. The
            // detail also travels in the message, but handleEvent does not read it.
            setData(it)
            defUI.msgEvent.postValue(Message(7, data = it))
        }, isShowDialog = true, msg = "识别中")
    }

    interface OnItemRelatedClickListener {
        fun onItemClick(view: View, url: String?)
    }

    interface OnItemSourceClickListener {
        fun onItemClick(view: View, info: SameInfo?)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, info: Info?)
    }
}
