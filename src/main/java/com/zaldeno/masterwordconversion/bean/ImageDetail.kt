package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

/**
 * 万能识图结果: keyword 可能是, baikeTitle/baikeText 百科, url 识别的图片; the three sections may be
 * absent (null).
 */
data class ImageDetail(
    val keyword: String?,
    val baikeTitle: String?,
    val baikeText: String?,
    val url: String?,
    val simipic: Simipic?,
    val same: Same?,
    val product: Product?
) : Serializable
