/*
 * Shows a banner item as a local drawable taken from BannerBean.img; any view other than an
 * ImageView, or model other than a BannerBean, throws ClassCastException.
 */
package com.zaldeno.masterwordconversion.utils

import android.view.View
import android.widget.ImageView
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.stx.xhb.androidx.XBanner

class BannerImageLoader : XBanner.XBannerAdapter{
    override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
        (view as ImageView).setImageResource((model as BannerBean).img)

    }
}
