/*
 * Keeps the thumbnail urls for SimipicActivity's grid and gives each cell a listener that opens
 * its url in FullImageActivity. This is the same behaviour as the result screen's similar-picture
 * rows, but with the item_rv_related2 layout.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableArrayList

import com.dravevel.mvvm.base.BaseViewModel
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R

import me.tatarka.bindingcollectionadapter2.ItemBinding

class SimipicModel : BaseViewModel() {
    val items = ObservableArrayList<String>()
    val itemBinding = ItemBinding.of<String>(BR.mSimipic, R.layout.item_rv_related2)
        .bindExtra(BR.item_relatedListenner, object : OnItemClickListener {
            override fun onItemClick(view: View, url: String?) {
                // A null url is passed on as a null extra.
                view.context.startActivity(Intent(view.context, FullImageActivity::class.java).putExtra("url", url))
            }
        })

    interface OnItemClickListener {
        fun onItemClick(view: View, url: String?)
    }
}
