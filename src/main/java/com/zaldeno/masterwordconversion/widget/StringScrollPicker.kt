/*
 * Concrete picker that draws each item's typeName centred in its slot, blending colour and size by
 * distance from the middle. setData also moves the selection to the first item flagged checked,
 * and getocrData returns the selected item.
 */
package com.zaldeno.masterwordconversion.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import com.zaldeno.masterwordconversion.bean.OcrListData
import com.zaldeno.masterwordconversion.utils.ColorUtil
import kotlin.math.abs

/**
 * The recognition-type picker: draws each typeName, the selected one larger and in the selected
 * colour, the others fading towards the normal colour.
 */
class StringScrollPicker(context: Context, attrs: AttributeSet) : ScrollPickerView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val selectedColor = Color.parseColor("#FFD21F")
    private val normalColor = Color.WHITE
    private val maxTextSize = sp(16f)
    private val minTextSize = sp(13f)

    /** Selects the item the server marks as checked. */
    override fun setData(list: List<OcrListData>) {
        super.setData(list)
        // This runs after super, replacing its kept or reset index. With no checked item, super's
        // choice stands. The listener is not told either way.
        val checked = list.indexOfFirst { it.checked }
        if (checked >= 0) selected = checked
    }

    fun getocrData(): OcrListData = items[selected]

    override fun drawItem(canvas: Canvas, item: OcrListData, position: Int, x: Float, offset: Float) {
        // The ratio stops at 1, so items a slot or more away all look the same. At offset 0.5 the
        // text is 16 - 3 * 0.5 = 14.5 sp and halfway between the two colours.
        val ratio = abs(offset).coerceAtMost(1f)
        paint.color = ColorUtil.computeGradientColor(selectedColor, normalColor, ratio)
        paint.textSize = maxTextSize - (maxTextSize - minTextSize) * ratio
        // Shifting the baseline by -(descent + ascent) / 2 centres the glyphs vertically in the
        // view.
        canvas.drawText(item.typeName, x, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
