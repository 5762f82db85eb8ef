/*
 * Holds the API base URL as a compile-time constant, which is inlined wherever it is used.
 */
package com.zaldeno.masterwordconversion.common

object Constant {
    const val BASE_URL = "https://api.example/"
}
