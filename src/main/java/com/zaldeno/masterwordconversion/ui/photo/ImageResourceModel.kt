/*
 * Holds the source rows that ImageResourceActivity fills and the click handling for them:
 * itemBinding binds each SameInfo to item_rv_source2 with listener as an extra, and listener opens
 * the tapped item's url in WebActivity titled with titleDesc, doing nothing for a null item.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.view.View

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.bean.SameInfo

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ImageResourceModel : BaseViewModel() {
    val items = ObservableArrayList<SameInfo>()
    val listener = object : OnItemSourceClickListener {
        override fun onItemClick(view: View, info: SameInfo?) {
            if (info != null) WebActivity.startTo(view.context, info.url, info.titleDesc)
        }
    }
    val itemBinding = ItemBinding.of<SameInfo>(BR.mSameInfo, R.layout.item_rv_source2)
        .bindExtra(BR.item_source2Listenner, listener)

    interface OnItemSourceClickListener {
        fun onItemClick(view: View, info: SameInfo?)
    }
}
