/*
 * Builds the home screen from three LiveData sources of HomesViewModel: banner images, a paged
 * article list and a row of popular sites. Article pages are gathered in articles and the newest
 * page is kept in last, which load more reads to pick the next page number. Refresh asks the model
 * for the banner and page 0 again, and every tap ends in open, which starts WebActivity with a
 * link and title.
 */
package com.zaldeno.masterwordconversion.ui.homes

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravevel.mvvm.base.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.androidx.XBanner
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.WebActivity
import com.zaldeno.masterwordconversion.databinding.ItemUsedwebBinding
import com.zaldeno.masterwordconversion.network.entity.ArticlesBean
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.network.entity.HomeListBean
import com.zaldeno.masterwordconversion.utils.GlideImageLoader

/**
 * 首页: banner, 常用网站和文章列表. 下拉刷新重新请求服务器, 其余时候由缓存应答
 */
class HomesFragment : BaseFragment<HomesViewModel, ViewDataBinding>() {
    private val articles = ArrayList<ArticlesBean>()
    private val adapter = HomesListAdapter()
    /**
     * Null until the first page arrives, so load more does nothing before then.
     */
    private var last: HomeListBean? = null

    override fun layoutId(): Int = R.layout.fragment_homes

    override fun initView(savedInstanceState: Bundle?) {
        val banner = requireView().findViewById<XBanner>(R.id.banner)
        banner.loadImage(GlideImageLoader())
        banner.setOnItemClickListener { _, model, _, _ -> (model as BannerBean).let { open(it.url, it.title) } }
        val list = requireView().findViewById<RecyclerView>(R.id.rv_homes)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setNewData(articles)
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position)?.let { open(it.link, it.title) } }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getBanner(true)
                viewModel.getHomeList(0, true)
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests curPage + 1 unless the last page reported over; e.g. curPage 2 asks for
                // 3.
                last?.takeIf { !it.over }?.let { viewModel.getHomeList(it.curPage + 1) }
                refreshLayout.finishLoadMore()
            }
        })
        viewModel.getBanner().observe(viewLifecycleOwner, Observer { banner.setBannerData(it) })
        viewModel.getHomeList(0).observe(viewLifecycleOwner, Observer {
            // Page 0 starts a fresh list, which is how a refresh replaces old articles instead of
            // adding to them.
            if (it.curPage == 0) articles.clear()
            articles.addAll(it.datas)
            adapter.notifyDataSetChanged()
            last = it
        })
        val web = requireView().findViewById<LinearLayout>(R.id.ll_web)
        viewModel.getPopularWeb().observe(viewLifecycleOwner, Observer { webs ->
            web.removeAllViews()
            webs.forEach { item ->
                val row = ItemUsedwebBinding.inflate(layoutInflater, web, true)
                row.itemData = item
                // Applies the bound item at once, before the row is laid out.
                row.executePendingBindings()
                row.root.setOnClickListener { open(item.link, item.name) }
            }
        })
    }

    private fun open(url: String?, title: String?) {
        // Empty or null links are ignored; a null title is shown as empty.
        if (!url.isNullOrEmpty()) WebActivity.startTo(requireContext(), url, title ?: "")
    }
}
