/*
 * Holds an integer event code given at construction and replaceable later; its getter is visible
 * only inside the module.
 */
package com.zaldeno.masterwordconversion.utils

class MessageEvent(message: Int) {
    private var message: Int? = 0

    init {
        this.message = message
    }

    internal fun getMessage(): Int? {
        return message
    }

    fun setMessage(message: Int) {
        this.message = message
    }
}
