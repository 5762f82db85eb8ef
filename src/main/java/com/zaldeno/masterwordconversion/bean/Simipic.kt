/*
 * Immutable Serializable record of an image URL, thumbnail URLs and a title.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class Simipic(
    val imageUrl: String,
    val listThumbUrl: List<String>,
    val title: String
):Serializable
