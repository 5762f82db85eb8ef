package com.zaldeno.masterwordconversion.utils

import android.widget.ImageButton

/**
 * Clicks the button and shows it pressed for [delay] ms, as a finger would.
 */
fun ImageButton.simulateClick(delay: Long = 50L) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}
