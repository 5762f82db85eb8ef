/*
 * Holds four strings; time has a default, so it may be omitted.
 */
package com.zaldeno.masterwordconversion.bean

data class MesageBean(val after_open: String, val title: String, val text: String,val time: String="") {
}
