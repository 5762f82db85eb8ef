/*
 * Backs a news screen: category names go into navTitle, and news of the selected category go into
 * items, one page at a time. Selecting a tab or pulling to refresh loads page 1 and replaces
 * items, while loading more asks for page + 1 and appends. The current category lives in word and
 * the last loaded page in page; getNewsList reads both and writes page back only after a response
 * is kept.
 */
package com.zaldeno.masterwordconversion.ui.home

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
 * 资讯: 分类标签 (naviJson 的名称) 和所选分类的新闻, 下拉刷新, 上拉加载下一页 (从第 1 页起)
 */
class HomeViewModel : BaseViewModel() {
    private val homeRepository by lazy { InjectorUtil.getHomeRepository() }
    private var word = ""
    private var page = 1
    val navTitle = ObservableArrayList<String>()
    val items = ObservableArrayList<NewsBean>()
    val itemBinding: ItemBinding<NewsBean> = ItemBinding.of<NewsBean>(BR.homeBean, R.layout.item_home_list)
        .bindExtra(BR.item_homeListenner, OnItemClickListener { bean -> bean?.let { defUI.msgEvent.value = Message(1, data = it) } })

    fun interface OnItemClickListener {
        fun onItemClick(bean: NewsBean?)
    }

    val tabOnClickListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            word = tab.text.toString()
            getNewsList(1, null)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    val homeListenner = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) = getNewsList(1, refreshLayout)

        override fun onLoadMore(refreshLayout: RefreshLayout) = getNewsList(page + 1, refreshLayout)
    }

    fun getNaviJson() {
        launchGo { navTitle.addAll(homeRepository.getNaviJson().map { it.name }) }
    }

    private fun getNewsList(page: Int, layout: RefreshLayout?) {
        // Captured before the request so the check after it can tell whether another tab was
        // selected while the request ran.
        val word = word
        launchGo {
            try {
                val list = homeRepository.getNewsList(page, word).newslist
                // 切换分类后, 旧分类的结果作废
                if (word != this@HomeViewModel.word) return@launchGo
                if (page == 1) items.clear()
                items.addAll(list)
                // Set only when a response is kept, so a failed load more leaves page as it was
                // and the next one asks again; e.g. page 3 plus load more requests 4, and success
                // makes page 4.
                this@HomeViewModel.page = page
            } finally {
                layout?.finishRefresh()
                layout?.finishLoadMore()
            }
        }
    }
}
