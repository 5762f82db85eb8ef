/*
 * Lists image sources from the "same" intent extra: the binding gets the activity, model and
 * layout manager, and a RowClickAdapter forwards each row tap to the model's listener, which opens
 * the source page.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravevel.mvvm.base.BaseActivity
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.Same
import com.zaldeno.masterwordconversion.bean.SameInfo
import com.zaldeno.masterwordconversion.databinding.ActivityImageResourceBinding

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * 图片来源: every source of the "same" extra; a tap opens its page.
 */
class ImageResourceActivity : BaseActivity<ImageResourceModel, ActivityImageResourceBinding>() {
    override fun layoutId(): Int = R.layout.activity_image_resource

    override fun initView(savedInstanceState: Bundle?) {
        val same = intent.getSerializableExtra("same") as Same?
        val db = binding!!
        val manager = LinearLayoutManager(this)
        db.setActivity(this)
        db.setViewModel(viewModel)
        db.setManager(manager)
        db.rvImageResource.layoutManager = manager
        db.rvImageResource.adapter = RowClickAdapter<SameInfo> { v, info -> viewModel.listener.onItemClick(v, info) }
            .apply { itemBinding = viewModel.itemBinding; setItems(viewModel.items) }
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = same?.title
            setNavigationOnClickListener { finish() }
        }
        // Filled only when empty, so running initView again with the same model does not add the
        // sources twice; a missing extra leaves the list empty.
        if (viewModel.items.isEmpty()) same?.listSameInfo?.let { viewModel.items.addAll(it) }
    }
}

/**
 * For rows whose layout wires no click (item_rv_source2, item_rv_xiangguan2): a tap on a row hands
 * its item to onClick.
 */
class RowClickAdapter<T>(private val onClick: (View, T) -> Unit) : BindingRecyclerViewAdapter<T>() {
    override fun onBindBinding(binding: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: T) {
        super.onBindBinding(binding, variableId, layoutRes, position, item)
        // Set on every bind, so a recycled row always reports the item it currently shows.
        binding.root.setOnClickListener { onClick(it, item) }
    }
}
