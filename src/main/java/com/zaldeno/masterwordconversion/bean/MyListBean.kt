/*
 * Groups MeInfo entries with an expiry string and a status flag.
 */
package com.zaldeno.masterwordconversion.bean

data class MyListBean(val dynamicList:List<MeInfo>, val expireDate:String,val memberStatus:Boolean) {
}
