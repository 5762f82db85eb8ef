/*
 * Holds the texts of a payment screen, including a list of lines, as one serializable value.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class Pay(
    val payTitle: String,
    val payTitle2: String,

    val payTitle3: String,
    val payList: MutableList<String>,
    val payDesc: String,
    val payButton: String,
    val payDetail: String
) : Serializable
