/*
 * Carries a recognition result whose fields Gson reads from JSON under the names given in each
 * SerializedName annotation.
 */
package com.zaldeno.masterwordconversion.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QrcodeBean(
    @SerializedName("fileUrl") var fileUrl: String,
    @SerializedName("keyword") val keyword: String,
    @SerializedName("ocrResult") val ocrResult: MutableList<String>,
    @SerializedName("ocrType") val ocrType: String,
    @SerializedName("template") val template: String,
    @SerializedName("oneShare") val oneShare: String,
    @SerializedName("twoShare") val twoShare: MutableList<String>
) : Serializable
