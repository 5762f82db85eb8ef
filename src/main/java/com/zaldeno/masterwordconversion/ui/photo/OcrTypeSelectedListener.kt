/*
 * Reacts to a selection in the OCR-type ScrollPickerView and sets up the camera overlay for it. It
 * first stores the chosen typeName in the fragment's identify field. Depending on the type, it
 * shows either the small calibration frame with its hint, or the large frame with a type-specific
 * hint text. Each branch stops the animation on the hidden hint, restarts alphaAnimation1 on the
 * visible one when that animation exists, and passes the entry's ocrType to viewModel.save. For
 * two of the document types, it also shows positivenegativetext and attaches a click handler that
 * flips the fragment's positivenegative flag between "0" and "1" and changes the button label.
 */
package com.zaldeno.masterwordconversion.ui.photo

import android.view.View
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.widget.ScrollPickerView

// Switches the calibration frame and hint text to match the selected OCR type
internal class OcrTypeSelectedListener(private val fragment: CameraFragment) : ScrollPickerView.OnSelectedListener {
    override fun onSelected(scrollPickerView: ScrollPickerView, position: Int, mData: OcrListData) {
        // identify is assigned before any branching, so it holds the latest typeName even when no
        // named branch matches.
        fragment.identify = mData.typeName
        // This branch and the next two use the small-frame layout and run the same steps, apart
        // from statement order.
        if (mData.typeName == "手写字") {
            fragment.calibrationframelarge.visibility = View.GONE
            // Stops any animation a previous large-frame selection left running on the large hint
            // before that hint is hidden.
            fragment.calibrationframelargetext.clearAnimation()
            fragment.calibrationframelargetext.visibility = View.GONE
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframesmall.visibility = View.VISIBLE
            fragment.calibrationframesmalltext.visibility = View.VISIBLE
            // If alphaAnimation1 has not been created yet, the hint is shown without animation.
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframesmalltext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else if (mData.typeName == "二维码") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.GONE
            fragment.calibrationframelargetext.clearAnimation()
            fragment.calibrationframelargetext.visibility = View.GONE
            fragment.calibrationframesmall.visibility = View.VISIBLE
            fragment.calibrationframesmalltext.visibility = View.VISIBLE
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframesmalltext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else if (mData.typeName == "拍照取字") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.GONE
            fragment.calibrationframelargetext.clearAnimation()
            fragment.calibrationframelargetext.visibility = View.GONE
            fragment.calibrationframesmall.visibility = View.VISIBLE
            fragment.calibrationframesmalltext.visibility = View.VISIBLE
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframesmalltext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        }
        else if (mData.typeName == "银行卡") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframelargetext.text = "请保持水平清晰"
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else if (mData.typeName == "驾驶证") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframelargetext.text = "请保持水平清晰"
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else if (mData.typeName == "身份证") {
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.visibility = View.VISIBLE

            fragment.positivenegativetext.visibility=View.VISIBLE
            fragment.calibrationframelargetext.text = "请保持水平清晰"
            fragment.positivenegativetext.text="切换到国徽面"
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else if (mData.typeName == "行驶证") {
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.positivenegativetext.visibility=View.VISIBLE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframelargetext.text = "请保持水平清晰"
            if(fragment.alphaAnimation1 != null)
            {
                fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
            fragment.positivenegativetext.text="切换到副页"

        } else if (mData.typeName == "发票") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.text = "请保持发票平整清晰，建议横向拍摄"
            if (fragment.alphaAnimation1 != null) {
                fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            }
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        }  else if (mData.typeName == "鸟兽动物" || mData.typeName == "花草植物"){
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.text = "请对准单个识别的物体拍摄"
            if (fragment.alphaAnimation1 != null) fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        }
        else if (mData.typeName == "表格") {
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.text = "请对准包含表格的内容拍摄"
            if (fragment.alphaAnimation1 != null) fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
        } else {
            fragment.viewModel.save( "", 1, "精准识别", mData.ocrType)
            fragment.positivenegativetext.visibility = View.GONE
            fragment.calibrationframelarge.visibility = View.VISIBLE
            fragment.calibrationframelargetext.visibility = View.VISIBLE
            fragment.calibrationframesmall.visibility = View.GONE
            fragment.calibrationframesmalltext.clearAnimation()
            fragment.calibrationframesmalltext.visibility = View.GONE
            fragment.calibrationframelargetext.text = "请对准单个识别的物体拍摄"
            if (fragment.alphaAnimation1 != null) fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
        }
        // Only these two types attach a toggle handler; every other type leaves
        // positivenegativetext GONE, so there is no toggle for them to use.
        if(mData.typeName=="行驶证")
        {
            fragment.positivenegativetext.setOnClickListener {
                // Only "0" goes to "1"; any other value resets to "0". Example: "0" changes to "1"
                // with the label "切换到主页", and a second tap gives "0" with "切换到副页". The flag is not
                // reset when a type is selected.
                if(fragment.positivenegative== "0")
                {
                    fragment.positivenegative = "1"
                    fragment.calibrationframelargetext.text = "请保持水平清晰"
                    // Each tap sets the hint text again and restarts alphaAnimation1 on it.
                    fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
                    fragment.positivenegativetext.text="切换到主页"

                }else{
                    fragment.positivenegative = "0"
                    fragment.calibrationframelargetext.text = "请保持水平清晰"
                    fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
                    fragment.positivenegativetext.text="切换到副页"

                }
            }
        }else if(mData.typeName=="身份证")
        {
            fragment.positivenegativetext.setOnClickListener {
                // The ID-card toggle works the same way: "0" changes to "1" and the label offers
                // the portrait side, otherwise the flag goes back to "0" and the label offers the
                // emblem side.
                if(fragment.positivenegative== "0")
                {
                    fragment.positivenegative = "1"
                    fragment.calibrationframelargetext.text = "请保持水平清晰"
                    fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
                    fragment.positivenegativetext.text="切换到人像面"
                }else{
                    fragment.positivenegative = "0"
                    fragment.calibrationframelargetext.text = "请保持水平清晰"
                    fragment.calibrationframelargetext.startAnimation(fragment.alphaAnimation1)
                    fragment.positivenegativetext.text="切换到国徽面"

                }
            }
        }
    }
}
