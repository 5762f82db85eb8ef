/*
 * One item of News.newslist; only picUrl may be null.
 */
package com.zaldeno.masterwordconversion.network.entity

data class NewsBean(val ctime: String, val title: String, val description: String, val picUrl: String?, val url: String)
