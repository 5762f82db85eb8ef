/*
 * Pairs a title with a list of Info entries in one serializable value.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class Product(
    val listInfo: List<Info>, val title: String
) : Serializable
