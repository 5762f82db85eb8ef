/*
 * Pairs a title with a list of SameInfo entries in one serializable value.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class Same(
    val listSameInfo: List<SameInfo>,
    val title: String
) : Serializable
