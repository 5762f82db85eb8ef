/*
 * Gson reads and writes these fields by their @SerializedName keys, and the class is
 * Java-serializable as well. Each key equals its property name, so renaming a Kotlin property
 * leaves the JSON key unchanged.
 */
package com.zaldeno.masterwordconversion.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * fileUrl is a var, so it can be reassigned. ocrResult and twoShare are mutable lists whose
 * contents can change in place.
 */
data class OCRCertifiates(@SerializedName("fileUrl") var fileUrl:String,
                          @SerializedName("keyword") val keyword:String,
                          @SerializedName("ocrResult") val ocrResult:MutableList<OcrResult>,
                          @SerializedName("ocrType") val ocrType:String,
                          @SerializedName("template") val  template:String,
                          @SerializedName("oneShare") val oneShare:String,
                          @SerializedName("twoShare") val twoShare:MutableList<String>):Serializable {
}
