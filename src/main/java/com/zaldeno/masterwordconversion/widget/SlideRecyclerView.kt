/*
 * Lets rows be swiped sideways by scrolling the whole row view. onInterceptTouchEvent records the
 * down point and the row under it and closes any other open row. It takes over the gesture once
 * horizontal movement passes the touch slop and outweighs vertical movement. onTouchEvent then
 * follows the finger and, on release, snaps the row fully open or shut. openRow is the one row
 * left open.
 */
package com.zaldeno.masterwordconversion.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 行左滑露出菜单的列表. 行的根布局是横向 ViewGroup, 最后一个子 View 是菜单(在屏幕外);
 * 滑动时整行 scrollTo 菜单宽度. 同一时间只开一行.
 */
class SlideRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var openRow: ViewGroup? = null
    /**
     * A row that is not a ViewGroup gives null here and never slides.
     */
    private var touchRow: ViewGroup? = null
    private var downX = 0f
    private var downY = 0f
    private var startScroll = 0
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                sliding = false
                touchRow = findChildViewUnder(e.x, e.y) as? ViewGroup
                // Touching the open row leaves it open so its menu can be pressed; touching
                // anywhere else closes it.
                if (openRow != touchRow) closeMenu()
                // Starting from the row's current scroll lets an open row be dragged back shut.
                startScroll = touchRow?.scrollX ?: 0
            }
            MotionEvent.ACTION_MOVE -> if (touchRow != null && abs(e.x - downX) > touchSlop && abs(e.x - downX) > abs(e.y - downY)) {
                sliding = true
                return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = touchRow
        if (!sliding || row == null) return super.onTouchEvent(e)
        // The menu is the row's last child, and its width bounds the scroll.
        val menuWidth = row.getChildAt(row.childCount - 1).width
        when (e.action) {
            // Example: with a 200 px menu, an open row dragged 50 px right scrolls to 200 - 50 =
            // 150. A closed row dragged left never passes 200.
            MotionEvent.ACTION_MOVE -> row.scrollTo((startScroll + downX - e.x).toInt().coerceIn(0, menuWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a 200 px menu, releasing at 101 px snaps open and releasing at 100 px snaps
                // shut.
                val open = row.scrollX > menuWidth / 2
                row.scrollTo(if (open) menuWidth else 0, 0)
                openRow = if (open) row else null
                sliding = false
            }
        }
        return true
    }

    /** 关闭已滑开的行 */
    fun closeMenu() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }
}
