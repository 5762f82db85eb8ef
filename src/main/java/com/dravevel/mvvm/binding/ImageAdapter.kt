/*
 * Binding adapters for ImageView: a url attribute loads the image through Glide, and a bitmap
 * attribute sets the bitmap directly.
 */
package com.dravevel.mvvm.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageAdapter {

    @JvmStatic
    @BindingAdapter(value = ["url", "placeholderRes"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("bitmap")
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }
}
