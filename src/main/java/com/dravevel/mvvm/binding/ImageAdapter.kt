package com.dravevel.mvvm.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageAdapter {

    @JvmStatic
    @BindingAdapter(value = ["url", "placeholderRes"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int) {
        if (url.isNullOrEmpty()) {
            if (placeholder != 0) imageView.setImageResource(placeholder) else imageView.setImageDrawable(null)
            return
        }
        val request = Glide.with(imageView.context).load(url)
        if (placeholder != 0) request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }

    @JvmStatic
    @BindingAdapter("bitmap")
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }
}
