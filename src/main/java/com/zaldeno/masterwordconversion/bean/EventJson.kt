/*
 * Holds one event record as plain strings: device identifiers, system and app versions, network
 * and battery state, page and referrer details, and the event's type and time.
 */
package com.zaldeno.masterwordconversion.bean

/**
 * Every field is a non-null String with no default, so callers must pass all of them, even
 * eventTime, which is kept as text rather than a number.
 */
data class EventJson(
    val phone: String,
    val udid: String,
    val userId: String,
    val systemname: String,
    val url: String,
    val efrom: String,
    val etype: String,
    val title: String,
    val mode: String,
    val productId: String,
    val referer: String,
    val channel: String,
    val networktype: String,
    val systemversion: String,
    val productversion: String,
    val eventTime: String,
    val power: String,
    val gyo: String,
    val batterystatus: String,
    val batteryType: String,
    val refererUrl: String,
    val mac: String,
    val imei: String,
    val idfa: String,
    val androidid: String,
    val deviceBrand: String,
    val deviceModel: String,
    val applicationid: String,
    val oaid: String
)
