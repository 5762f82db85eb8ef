/*
 * News list screen. initView binds the view model and gives the list a vertical
 * LinearLayoutManager, and initData asks the model for its data. handleEvent opens WebActivity
 * with the url and title of a tapped NewsBean.
 */
package com.zaldeno.masterwordconversion.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravevel.mvvm.base.BaseFragment
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.databinding.FragmentHomeBinding
import com.zaldeno.masterwordconversion.network.entity.NewsBean

/**
 * 资讯页 (fragment_home), 点击新闻打开网页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        // 首次绑定之前设置; 绑定不设 LayoutManager
        binding?.projectViewModel = viewModel
        binding?.rvProject?.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        viewModel.getNaviJson()
    }

    override fun handleEvent(msg: Message) {
        // Messages whose obj is not a NewsBean, including a null obj, are ignored.
        val bean = msg.obj as? NewsBean ?: return
        WebActivity.startTo(requireContext(), bean.url, bean.title)
    }
}
