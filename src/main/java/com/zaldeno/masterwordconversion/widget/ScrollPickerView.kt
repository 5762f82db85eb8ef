/*
 * Abstract horizontal picker over OcrListData. It keeps a selected index and a live drag offset
 * and leaves drawing each item to a subclass. onDraw places items relative to the centre from
 * those two values. onTouchEvent grows the offset while dragging and, on release, turns the drag
 * distance or the tap position into whole steps. Every selection committed through
 * setSelectedPosition, by touch or by code, reaches the listener; the reset done in setData does
 * not.
 */
package com.zaldeno.masterwordconversion.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zaldeno.masterwordconversion.bean.OcrListData
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal picker: the selected item sits in the middle; a drag or a tap on an item selects
 * another, and the listener hears each selection the user makes.
 */
abstract class ScrollPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnSelectedListener {
        fun onSelected(scrollPickerView: ScrollPickerView, position: Int, mData: OcrListData)
    }

    protected var items: List<OcrListData> = emptyList()
    protected var selected = 0
    private var listener: OnSelectedListener? = null
    private val visibleItemCount = 5
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var moveLength = 0f

    /**
     * One slot is a fifth of the view width, so 1080 px gives 216 px. It is 0 before layout, which
     * is why drawing and touch bail out on 0.
     */
    protected val itemWidth: Float
        get() = width.toFloat() / visibleItemCount

    fun setOnSelectedListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    /** Shows the list, keeping the selection when it is still in range. */
    open fun setData(list: List<OcrListData>) {
        // The list is copied, so later changes to the caller's list do not alter what is drawn.
        items = ArrayList(list)
        // A selection past the new end falls back to 0 without notifying the listener.
        if (selected >= items.size) selected = 0
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored, and nobody is notified.
        if (position !in items.indices) return
        selected = position
        moveLength = 0f
        invalidate()
        // The listener is notified even when the position has not changed.
        listener?.onSelected(this, position, items[position])
    }

    /** Draws item [position] centred at x, [offset] item widths from the middle (0 = selected). */
    abstract fun drawItem(canvas: Canvas, item: OcrListData, position: Int, x: Float, offset: Float)

    override fun onDraw(canvas: Canvas) {
        if (itemWidth == 0f) return
        for (i in items.indices) {
            // Example: with selected 2, slot 216 px and a drag of -108 px, item 3 gets offset 3 -
            // 2 - 0.5 = 0.5, half a slot right of centre.
            val offset = i - selected + moveLength / itemWidth
            // Only items within 3 slots of the centre are drawn (5 / 2 + 1 in integer maths). That
            // covers two on each side plus one partly showing while dragging.
            if (abs(offset) <= visibleItemCount / 2 + 1) drawItem(canvas, items[i], i, width / 2f + offset * itemWidth, offset)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty() || itemWidth == 0f) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                // moveLength is the total displacement from the down point, not an increment.
                moveLength = event.x - downX
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // Example: a 230 px drag to the left on 216 px slots rounds -(-1.06) to 1,
                // selecting the next item. A tap at x 900 on a 1080 px view gives (900 - 540) /
                // 216, which rounds to 2 steps.
                val steps = if (abs(event.x - downX) > touchSlop) -(moveLength / itemWidth).roundToInt()
                else ((event.x - width / 2f) / itemWidth).roundToInt()
                moveLength = 0f
                // Clamping keeps a long drag or a tap past either end on the first or last item.
                setSelectedPosition((selected + steps).coerceIn(items.indices))
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops the drag without changing the selection or notifying
                // anyone.
                moveLength = 0f
                invalidate()
            }
        }
        return true
    }
}
