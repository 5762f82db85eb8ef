package com.zaldeno.masterwordconversion.bean

/**
 * 事件上报 (save), sent as JSON; the argument order is the one HomeNetWork.save passes.
 */
data class EventBean(
    val udid: String,
    val userId: String,
    val url: String,
    val efrom: String,
    val etype: String,
    val title: String,
    val mode: String,
    val productId: String,
    val channel: String,
    val networktype: String,
    val systemname: String,
    val systemversion: String,
    val productversion: String,
    val mac: String,
    val imei: String,
    val idfa: String,
    val deviceBrand: String,
    val deviceModel: String,
    val androidid: String,
    val oaid: String
)
