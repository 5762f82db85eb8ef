/*
 * Builder for launching the app's own crop screen. of() fixes the source and destination URIs,
 * withOptions optionally replaces the default options, and start packs everything into one Intent
 * for UCropActivity. The result comes back to the given fragment under REQUEST_CROP. The activity
 * argument is used only as the Intent's context. Options collects uCrop settings in a Bundle that
 * travels as a single extra.
 */
package com.zaldeno.masterwordconversion.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.zaldeno.masterwordconversion.bean.Appinfo
import com.zaldeno.masterwordconversion.ui.photo.UCropActivity

/**
 * 裁剪请求: opens UCropActivity with the source and destination, the options and the recognition
 * type, side (身份证/行驶证 "front"/"back", else ""), orientation and appinfo.
 */
class UCrops private constructor(private val source: Uri, private val destination: Uri) {

    /**
     * Without a withOptions call, the options extra is an empty Bundle.
     */
    private var options = Options()

    /**
     * Returns this, so calls chain as UCrops.of(src, dst).withOptions(o).start(...). Setters
     * called on o after this still reach the Intent, because start reads the same object's bundle.
     */
    fun withOptions(options: Options): UCrops {
        this.options = options
        return this
    }

    /**
     * The launch and its result go through fragment, so fragment has to be attached to a host when
     * this runs. Each value goes under one of the EXTRA_ keys below, which the crop screen reads.
     */
    fun start(activity: Activity, fragment: Fragment, type: String, side: String, orientation: Int, appinfo: Appinfo) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_OPTIONS, options.optionBundle)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(EXTRA_SIDE, side)
            .putExtra(EXTRA_ORIENTATION, orientation)
            .putExtra(EXTRA_APPINFO, appinfo)
        fragment.startActivityForResult(intent, REQUEST_CROP)
    }

    /**
     * Stored under uCrop's own option keys (UCrop.Options.EXTRA_*), which the crop screen reads.
     */
    class Options {
        /**
         * Each setter writes one key. Calling the same setter again overwrites the earlier value.
         * The setters return Unit, so they do not chain.
         */
        val optionBundle = Bundle()

        fun setMaxScaleMultiplier(multiplier: Float) =
            optionBundle.putFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, multiplier)

        fun setImageToCropBoundsAnimDuration(duration: Int) =
            optionBundle.putInt(UCrop.Options.EXTRA_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION, duration)

        fun setShowCropFrame(show: Boolean) =
            optionBundle.putBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, show)

        fun setCropGridStrokeWidth(width: Int) =
            optionBundle.putInt(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH, width)

        fun setHideBottomControls(hide: Boolean) =
            optionBundle.putBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, hide)

        fun setCropGridColor(color: Int) =
            optionBundle.putInt(UCrop.Options.EXTRA_CROP_GRID_COLOR, color)

        fun setCropGridColumnCount(count: Int) =
            optionBundle.putInt(UCrop.Options.EXTRA_CROP_GRID_COLUMN_COUNT, count)

        fun setCropGridRowCount(count: Int) =
            optionBundle.putInt(UCrop.Options.EXTRA_CROP_GRID_ROW_COUNT, count)
    }

    companion object {
        /**
         * Request code handed to startActivityForResult; the fragment's result arrives with this
         * code.
         */
        const val REQUEST_CROP = 69
        const val EXTRA_INPUT_URI = "inputUri"
        const val EXTRA_OUTPUT_URI = "outputUri"
        const val EXTRA_OPTIONS = "options"
        const val EXTRA_TYPE = "type"
        const val EXTRA_SIDE = "side"
        const val EXTRA_ORIENTATION = "orientation"
        const val EXTRA_APPINFO = "appinfo"

        /**
         * The only way to get an instance, since the constructor is private.
         */
        fun of(source: Uri, destination: Uri) = UCrops(source, destination)
    }
}
