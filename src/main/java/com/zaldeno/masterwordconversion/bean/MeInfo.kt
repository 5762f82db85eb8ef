/*
 * Holds four immutable strings, with value equality and copy generated.
 */
package com.zaldeno.masterwordconversion.bean

data class MeInfo(val color:String,val icon:String,val useWord:String,val wordUrl:String) {
}
