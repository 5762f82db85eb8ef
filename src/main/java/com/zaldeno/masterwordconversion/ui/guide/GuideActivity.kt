/*
 * First-launch guide. An XBanner shows three local drawables, each wrapped in a BannerBean with
 * only img set and drawn through BannerImageLoader. The enter button starts MainActivity, passing
 * on the incoming "msg" extra unchanged.
 */
package com.zaldeno.masterwordconversion.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.base.BaseViewModel
import com.stx.xhb.androidx.XBanner
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.network.entity.BannerBean
import com.zaldeno.masterwordconversion.ui.MainActivity
import com.zaldeno.masterwordconversion.utils.BannerImageLoader

/**
 * 首次启动的引导页, then MainActivity with the same "msg" (Appinfo).
 */
class GuideActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    override fun layoutId(): Int = R.layout.activity_guide

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<XBanner>(R.id.guide_banner).apply {
            setBannerData(listOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3).map { BannerBean(it, null, null, null) })
            loadImage(BannerImageLoader())
        }
        findViewById<View>(R.id.guide_enter).setOnClickListener {
            // A missing "msg" is passed on as null, which MainActivity accepts. finish() keeps
            // Back from returning to the guide.
            startActivity(Intent(this, MainActivity::class.java).putExtra("msg", intent.getSerializableExtra("msg")))
            finish()
        }
    }
}
