/*
 * Holds five read-only text fields describing one entry, as a serializable value.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class SameInfo(
    val abstractDesc: String,
    val imageSrc: String,
    val titleDesc: String,
    val url: String,
    val website: String
) : Serializable
