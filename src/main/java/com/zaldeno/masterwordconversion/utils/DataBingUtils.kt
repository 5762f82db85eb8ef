/*
 * Data-binding adapters that load image URLs into ImageView with Glide. Layouts trigger them
 * through the circleUrl/circlePlaceholder or mYurl attributes.
 */
package com.zaldeno.masterwordconversion.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.jvm.JvmStatic

object DataBingUtils {
    @JvmStatic
    @BindingAdapter(value = ["circleUrl", "circlePlaceholder"], requireAll = false)
    fun setImageUrl(imageView: ImageView, url: String?, placeholder: Int) {
        Glide.with(imageView.context)
            .load(url)
            .priority(Priority.HIGH)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(CircleCrop())
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(placeholder)
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter( "mYurl")
    fun loadImage(view: ImageView, url: String) {
        // Plain load with Glide defaults: no crop, priority or cache settings.
        Glide.with(view.context)
            .load(url)
            .into(view)
    }

}
