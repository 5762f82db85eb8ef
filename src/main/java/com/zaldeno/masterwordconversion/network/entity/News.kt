package com.zaldeno.masterwordconversion.network.entity

/**
 * The news API's own envelope (code 200 = success).
 */
data class News(val code: Int, val msg: String?, val newslist: List<NewsBean>)
