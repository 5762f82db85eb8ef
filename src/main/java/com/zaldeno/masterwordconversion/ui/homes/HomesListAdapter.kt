package com.zaldeno.masterwordconversion.ui.homes

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.network.entity.ArticlesBean

/**
 * Binds one ArticlesBean per row of item_article_list, filling the type, title, time and author
 * text views.
 */
class HomesListAdapter : BaseQuickAdapter<ArticlesBean, BaseViewHolder>(R.layout.item_article_list) {
    override fun convert(helper: BaseViewHolder, item: ArticlesBean) {
        helper.setText(R.id.tv_project_list_atticle_type, item.chapterName)
        helper.setText(R.id.tv_project_list_atticle_title, item.title)
        helper.setText(R.id.tv_project_list_atticle_time, item.niceDate)
        helper.setText(R.id.tv_project_list_atticle_auther, item.author)
        val imageView: ImageView = helper.getView(R.id.iv_project_list_atticle_ic)
        // Glide only loads when there is a cover URL; a null or empty envelopePic clears the
        // picture a recycled row may still hold.
        if (!item.envelopePic.isNullOrEmpty()) {
            // Glide's view-scoped overload makes the request follow the lifecycle of the screen
            // hosting the view.
            Glide.with(imageView).run {
                load(item.envelopePic).into(imageView)
            }
        } else {
            Glide.with(imageView).clear(imageView)
        }
    }
}
