/*
 * Carries a file URL, keyword, OCR result, OCR type and template as one Serializable record.
 */
package com.zaldeno.masterwordconversion.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Gson names match the property names, and only fileUrl can be reassigned after construction.
 */
data class FormBean(
    @SerializedName("fileUrl")
    var fileUrl: String,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("ocrResult")
    val ocrResult: String,
    @SerializedName("ocrType")
    val ocrType: String,
    @SerializedName("template") val template: String
) : Serializable
