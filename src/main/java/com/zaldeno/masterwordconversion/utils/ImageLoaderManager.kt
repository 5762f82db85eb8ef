/*
 * Loads an image from a URL string into an ImageView by handing both to Glide.
 */
package com.zaldeno.masterwordconversion.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoaderManager {
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
