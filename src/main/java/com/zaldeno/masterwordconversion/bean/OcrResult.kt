/*
 * Gson-mapped, serializable name/value pair: value can be reassigned, name stays fixed.
 */
package com.zaldeno.masterwordconversion.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OcrResult (@SerializedName("name") val name:String,
                      @SerializedName("value") var value:String):Serializable{
}
