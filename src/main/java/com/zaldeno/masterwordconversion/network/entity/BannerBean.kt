package com.zaldeno.masterwordconversion.network.entity

/**
 * img: a drawable id (local banners); xBannerUrl: the image URL (server banners).
 */
data class BannerBean(val img: Int, val xBannerUrl: String?, val title: String?, val url: String?)
