/*
 * Holds the product list for ProductActivity and one click listener. The activity's adapter and
 * each row's binding share that listener, which opens the product's url in WebActivity.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.view.View

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.bean.Info

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ProductModel : BaseViewModel() {
    val items = ObservableArrayList<Info>()
    val listener = object : OnItemClickListener {
        override fun onItemClick(view: View, info: Info?) {
            // With no item or no url nothing opens; a missing desc gives an empty page title.
            WebActivity.startTo(view.context, info?.url ?: return, info.desc ?: "")
        }
    }
    val itemBinding = ItemBinding.of<Info>(BR.mInfo, R.layout.item_rv_xiangguan2)
        .bindExtra(BR.item_prodeuctListenner, listener)

    interface OnItemClickListener {
        fun onItemClick(view: View, info: Info?)
    }
}
