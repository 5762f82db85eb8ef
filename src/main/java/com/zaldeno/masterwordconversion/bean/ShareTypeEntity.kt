/*
 * Turns a share type key into an entry holding a display label, an icon resource and the key
 * itself; the entry's path and fileName stay null until assigned.
 */
package com.zaldeno.masterwordconversion.bean

import com.zaldeno.masterwordconversion.R

class ShareTypeEntity(
    val name: String,
    val image: Int,
    val shareType: String
) {
    var path: String? = null
    var fileName: String? = null
}

/**
 * 根据分享类型创建对应的分享项，未知类型返回空的分享项
 */

fun String.creatShareTypeEntity(): ShareTypeEntity {
    // Matching is exact and case-sensitive: "qq" yields the label QQ with its icon, while "QQ" or
    // any unlisted key falls to the last branch, which gives an empty label, icon 0 and an empty
    // shareType.
    when (this) {
        "wechat" -> {
            return ShareTypeEntity("微信", R.mipmap.weixin_file_icon, this)
        }
        "qq" -> {
            return ShareTypeEntity("QQ", R.mipmap.qq_file_icon, this)
        }
        "img" -> {
            return ShareTypeEntity("分享图片", R.mipmap.image_file_icon, this)
        }
        "pdf" -> {
            return ShareTypeEntity("导出PDF", R.mipmap.pdf_file_icon, this)
        }
        "more" -> {
            return ShareTypeEntity("更多", R.mipmap.more_file_icon, this)
        }
        "word" -> {
            return ShareTypeEntity("导出Word", R.mipmap.word_file_icon, this)
        }
        "excel" -> {
            return ShareTypeEntity("导出Excel", R.mipmap.excel_file_icon, this)
        }
        "wechat_circle" -> {
            return ShareTypeEntity("微信朋友圈", R.mipmap.pengyouquan, this)
        }
        else -> return ShareTypeEntity("", 0, "")
    }
}
