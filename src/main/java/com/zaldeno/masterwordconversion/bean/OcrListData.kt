/*
 * Holds a checked flag and two strings, compared by value.
 */
package com.zaldeno.masterwordconversion.bean

data class OcrListData(val checked:Boolean, val ocrType:String, val typeName:String) {
}
