package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

/**
 * 应用信息 (getAppInfo). Serializable: travels as the "msg" extra. Every field has a default, so
 * Appinfo() serves when the request fails and Gson keeps the defaults for missing keys.
 * selectType "jz" = 精准模式; popPage opens the pay prompt.
 */
data class Appinfo(
    val popPage: Boolean = false,
    val selectType: String = "",
    val paymendId: String = "",
    val unlockurl: String = "",
    val stime: Long = 0L,
    val shareUrl: String = "",
    val shareTitle: String = "",
    val shareContent: String = "",
    val userAgree: String = "",
    val privateAgree: String = "",
    val dataDictionary: DataDictionary = DataDictionary()
) : Serializable {

    data class DataDictionary(
        val pay: Pay = Pay("", "", "", ArrayList(), "", "", ""),
        val startlockurl: String = ""
    ) : Serializable
}
