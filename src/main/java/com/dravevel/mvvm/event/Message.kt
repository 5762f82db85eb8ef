package com.dravevel.mvvm.event

/**
 * What a view model hands to its screen (through BaseViewModel.defUI.msgEvent) or posts on the
 * EventBus: a code, a text and an object given as data.
 */
class Message @JvmOverloads constructor(
    val code: Int = 0,
    val msg: String = "",
    data: Any? = null
) {
    val obj: Any? = data
}
