/*
 * Loads BannerBean.xBannerUrl into a banner item with Glide; a null banner throws at !!, and a
 * wrong model or view type fails its cast.
 */
package com.zaldeno.masterwordconversion.utils

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.stx.xhb.androidx.XBanner

class GlideImageLoader : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
        Glide.with(banner!!.context).load((model as BannerBean).xBannerUrl).into(view as ImageView)
    }
}
