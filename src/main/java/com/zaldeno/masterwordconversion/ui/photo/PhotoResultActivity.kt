/*
 * Fills the image-recognition result screen from its intent. initData picks the picture URL and
 * hands the ImageDetail to PhotoResultModel. show() then sets every title and hides or shows each
 * section by whether the model holds data for it. The model answers through handleEvent: code 7
 * re-runs show() after a new result, and code 1 confirms an error report. Tapping the picture
 * opens it full screen, and the encyclopedia text folds between four lines and unlimited.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.dravevel.mvvm.base.BaseActivity
import com.dravevel.mvvm.binding.ImageAdapter
import com.dravevel.mvvm.event.Message
import com.zaldeno.masterwordconversion.R
import com.zaldeno.masterwordconversion.bean.ImageDetail
import com.zaldeno.masterwordconversion.databinding.ActivityPhotoResultBinding

/**
 * 万能识图结果: the "wn" picture and the "detail" ImageDetail, or the empty state when nothing is
 * known.
 */
class PhotoResultActivity : BaseActivity<PhotoResultModel, ActivityPhotoResultBinding>() {
    override fun layoutId(): Int = R.layout.activity_photo_result

    override fun initView(savedInstanceState: Bundle?) {
        val db = binding!!
        db.viewModel = viewModel
        db.toolbar.setNavigationOnClickListener { finish() }
        db.tvExit.setOnClickListener { finish() }
        db.tvDetail.setOnClickListener {
            // maxLines at Int.MAX_VALUE means the text is expanded. Any other value (4 after a
            // tap, or the layout's own) counts as folded, so this tap opens it.
            val open = db.tvBaike.maxLines != Int.MAX_VALUE
            db.tvBaike.maxLines = if (open) Int.MAX_VALUE else 4
            db.tvDetail.text = if (open) "收起" else "展开"
        }
        db.img.setOnClickListener {
            startActivity(Intent(this, FullImageActivity::class.java).putExtra("url", viewModel.imgUrl))
        }
    }

    override fun initData() {
        val detail = intent.getSerializableExtra("detail") as ImageDetail?
        viewModel.imgUrl = intent.getStringExtra("wn") ?: detail?.url ?: ""
        ImageAdapter.setImageUrl(binding!!.img, viewModel.imgUrl, 0)
        // setData must run before show(), which reads the model's detail and lists rather than the
        // extra.
        viewModel.setData(detail)
        show()
    }

    private fun show() {
        val db = binding!!
        val detail = viewModel.detail
        // With no detail this reads 可能是：null, but tvMaybe is hidden below in that case because
        // known is false.
        db.tvMaybe.text = "可能是：${detail?.keyword}"
        db.tvBaikeTitle.text = detail?.baikeTitle ?: "百科"
        db.tvBaike.text = detail?.baikeText
        db.tvRelatedTitle.text = detail?.simipic?.title ?: "相似图片"
        db.tvSourceTitle.text = detail?.same?.title ?: "图片来源"
        db.tvXiangguanTitle.text = detail?.product?.title ?: "相关商品"
        val baike = !detail?.baikeText.isNullOrEmpty()
        val known = !detail?.keyword.isNullOrEmpty()
        db.tvMaybe.visibility = shown(known)
        db.scanResultLayout1.visibility = shown(baike)
        db.scanResultLayout2.visibility = shown(viewModel.simipics.isNotEmpty())
        db.scanResultLayout3.visibility = shown(viewModel.sames.isNotEmpty())
        db.scanResultLayout4.visibility = shown(viewModel.products.isNotEmpty())
        // The empty state appears only when all five sections are hidden. For example, a detail
        // with only a keyword still shows the result layout.
        val empty = !known && !baike && viewModel.simipics.isEmpty() && viewModel.sames.isEmpty() && viewModel.products.isEmpty()
        db.scanResultLayout.visibility = shown(!empty)
        db.llNull.visibility = shown(empty)
    }

    private fun shown(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    override fun handleEvent(msg: Message) {
        when (msg.code) {
            1 -> Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
            // uploadUrl calls setData before posting 7, so show() here sees the new detail. The
            // picture and imgUrl are left as they were.
            7 -> show()
        }
    }
}
