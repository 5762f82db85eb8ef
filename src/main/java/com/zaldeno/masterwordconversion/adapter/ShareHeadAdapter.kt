package com.zaldeno.masterwordconversion.adapter

import com.zaldeno.masterwordconversion.R

/**
 * 分享弹窗顶部的分享平台（五列网格）
 */
class ShareHeadAdapter : ShareDialogAdapter(R.layout.item_share_head)
