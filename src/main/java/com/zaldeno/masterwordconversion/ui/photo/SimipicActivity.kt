/*
 * Shows the similar pictures from the "simipic" extra in a two-column grid. The adapter is bound
 * to SimipicModel's items before they are filled. Each cell's tap comes from the listener in the
 * model's ItemBinding.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.dravevel.mvvm.base.BaseActivity
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.Simipic
import com.zaldeno.masterwordconversion.databinding.ActivitySimipicBinding

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * 相似图片: every picture of the "simipic" extra; a tap opens it full screen.
 */
class SimipicActivity : BaseActivity<SimipicModel, ActivitySimipicBinding>() {
    override fun layoutId(): Int = R.layout.activity_simipic

    override fun initView(savedInstanceState: Bundle?) {
        val simipic = intent.getSerializableExtra("simipic") as Simipic?
        val db = binding!!
        val manager = GridLayoutManager(this, 2)
        db.setActivity(this)
        db.setViewModel(viewModel)
        db.setManager(manager)
        db.rvSimiPic.layoutManager = manager
        db.rvSimiPic.adapter = BindingRecyclerViewAdapter(viewModel.itemBinding).apply { setItems(viewModel.items) }
        findViewById<Toolbar>(R.id.toolbar)!!.apply {
            // A null extra leaves the toolbar without a title and the grid empty.
            title = simipic?.title
            setNavigationOnClickListener { finish() }
        }
        // Only an empty list is filled, so a repeated initView against the same model does not
        // duplicate the pictures.
        if (viewModel.items.isEmpty()) simipic?.listThumbUrl?.let { viewModel.items.addAll(it) }
    }
}
