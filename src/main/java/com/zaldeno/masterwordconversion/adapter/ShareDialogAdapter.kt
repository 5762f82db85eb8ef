/*
 * Adapter for share-dialog rows that sets each ShareTypeEntity's name and icon resource. The
 * layout is a constructor parameter, so a subclass can reuse this binding with its own layout.
 */
package com.zaldeno.masterwordconversion.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.ShareTypeEntity

/**
 * 分享弹窗底部的导出文件列表
 */
open class ShareDialogAdapter(layoutResId: Int = R.layout.item_share_dialog) :
    BaseQuickAdapter<ShareTypeEntity, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ShareTypeEntity) {
        helper.setText(R.id.share_name, item.name)
        helper.getView<ImageView>(R.id.share_icon).setImageResource(item.image)
    }
}
