/*
 * Binds NewsBean items into item_news_list rows by writing text fields into the row's TextViews
 * and loading the picture through ImageLoaderManager.
 */
package com.zaldeno.masterwordconversion.ui.homes

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.network.entity.NewsBean
import com.zaldeno.masterwordconversion.utils.ImageLoaderManager

class NewsListAdapter : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_news_list) {
    override fun convert(helper: BaseViewHolder, item: NewsBean) {
        // ctime fills both the type and time views, and description fills the author view.
        helper.setText(R.id.tv_project_list_atticle_type, item.ctime)
        helper.setText(R.id.tv_project_list_atticle_title, item.title)
        helper.setText(R.id.tv_project_list_atticle_time, item.ctime)
        helper.setText(R.id.tv_project_list_atticle_auther, item.description)
        val imageView: ImageView = helper.getView(R.id.iv_project_list_atticle_ic)
        // Null or empty picUrl skips loading and clears the picture a recycled row may still hold.
        if (!item.picUrl.isNullOrEmpty()) {
            ImageLoaderManager.loadImage(mContext, "http://"+item.picUrl, imageView)
        } else {
            Glide.with(mContext).clear(imageView)
        }
    }
}
