/*
 * One article in HomeListBean.datas; only envelopePic may be null.
 */
package com.zaldeno.masterwordconversion.network.entity

data class ArticlesBean(
    val chapterName: String,
    val title: String,
    val niceDate: String,
    val author: String,
    val envelopePic: String?,
    val link: String
)
