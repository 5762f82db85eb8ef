/*
 * Immutable value type holding two strings; it implements Serializable.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class Shitu(
    val stButton: String,
    val stDesc: String
) : Serializable
