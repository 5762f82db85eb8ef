package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

/**
 * 相关商品: text is the price, url the product page.
 */
data class Info(
    val source: String?,
    val imgUrl: String?,
    val text: String?,
    val desc: String?,
    val url: String?
) : Serializable
