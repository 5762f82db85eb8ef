/*
 * Lists the products from the "product" extra, using ProductModel's item layout and listener. The
 * adapter is attached to the model's own items list before anything is added. Because of that
 * order, filling the list afterwards still reaches the RecyclerView.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravevel.mvvm.base.BaseActivity
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.Info
import com.zaldeno.masterwordconversion.bean.Product
import com.zaldeno.masterwordconversion.databinding.ActivityProductBinding

/**
 * 相关商品: every product of the "product" extra; a tap opens its page.
 */
class ProductActivity : BaseActivity<ProductModel, ActivityProductBinding>() {
    override fun layoutId(): Int = R.layout.activity_product

    override fun initView(savedInstanceState: Bundle?) {
        val product = intent.getSerializableExtra("product") as Product?
        val db = binding!!
        val manager = LinearLayoutManager(this)
        db.setActivity(this)
        db.setViewModel(viewModel)
        db.setManager(manager)
        db.rvProduct.layoutManager = manager
        // Row clicks are forwarded to the model's listener, the same object bound into each row as
        // item_prodeuctListenner.
        db.rvProduct.adapter = RowClickAdapter<Info> { v, info -> viewModel.listener.onItemClick(v, info) }
            .apply { itemBinding = viewModel.itemBinding; setItems(viewModel.items) }
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = product?.title
            setNavigationOnClickListener { finish() }
        }
        // Only an empty list is filled, so running initView again against the same model does not
        // add every product twice.
        if (viewModel.items.isEmpty()) product?.listInfo?.let { viewModel.items.addAll(it) }
    }
}
