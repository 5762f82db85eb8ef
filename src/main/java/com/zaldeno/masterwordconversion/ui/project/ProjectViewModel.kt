/*
 * Keeps cids and navTitle in the same order, so a tab position maps to its category id. The tab
 * listener, the refresh and load-more listener, and getProjectList all share cid and page. Item
 * taps post message 1 with the NewsBean, which ProjectFragment turns into a web page.
 */
package com.zaldeno.masterwordconversion.ui.project

import androidx.databinding.ObservableArrayList
import com.dravevel.mvvm.base.BaseViewModel
import com.dravevel.mvvm.event.Message
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zaldeno.masterwordconversion.BR
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.network.entity.NewsBean
import com.zaldeno.masterwordconversion.utils.InjectorUtil
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * 项目: 分类标签来自 naviJson, 所选分类的项目按页加载 (从第 1 页起), 文章转成列表用的 NewsBean
 */
class ProjectViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    /**
     * Index i matches tab i in navTitle. Both are appended together in getNaviJson, which never
     * clears them.
     */
    private val cids = ArrayList<Int>()
    /**
     * Stays 0 until a tab is selected.
     */
    private var cid = 0
    /**
     * Last page whose results were applied. Load-more asks for page + 1, and the value moves only
     * when that request's results are kept.
     */
    private var page = 1
    val navTitle = ObservableArrayList<String>()
    val items = ObservableArrayList<NewsBean>()
    val itemBinding: ItemBinding<NewsBean> = ItemBinding.of<NewsBean>(BR.newsBean, R.layout.item_project_list)
        .bindExtra(BR.newsListenner, OnItemClickListener { bean -> bean?.let { defUI.msgEvent.value = Message(1, data = it) } })

    fun interface OnItemClickListener {
        fun onItemClick(bean: NewsBean?)
    }

    val tabOnClickListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Switching category reloads from page 1. Results still in flight for the old category
            // are dropped by the check in getProjectList.
            cid = cids[tab.position]
            getProjectList(1, null)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    val freshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) = getProjectList(1, refreshLayout)

        // For example, after pages 1 and 2 have loaded, page is 2 and this requests page 3.
        override fun onLoadMore(refreshLayout: RefreshLayout) = getProjectList(page + 1, refreshLayout)
    }

    fun getNaviJson() {
        launchGo {
            val navi = homeRepository.getNaviJson()
            cids.addAll(navi.map { it.cid })
            navTitle.addAll(navi.map { it.name })
        }
    }

    private fun getProjectList(page: Int, layout: RefreshLayout?) {
        // Captures the category at call time, so the later comparison can tell whether the tab
        // changed while the request ran.
        val cid = cid
        launchGo {
            try {
                val list = homeRepository.getProjectList(page, cid).datas
                // 切换分类后, 旧分类的结果作废
                if (cid != this@ProjectViewModel.cid) return@launchGo
                // Page 1 replaces the list; any later page appends.
                if (page == 1) items.clear()
                items.addAll(list.map { NewsBean(it.niceDate, it.title, it.author, it.envelopePic, it.link) })
                this@ProjectViewModel.page = page
            } finally {
                layout?.finishRefresh()
                layout?.finishLoadMore()
            }
        }
    }
}
