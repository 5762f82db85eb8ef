/*
 * Immutable user record with a token and member status; unlike the other beans here, it does not
 * implement Serializable.
 */
package com.zaldeno.masterwordconversion.bean

data class User(
    val headImage: String,
    val memberStatus: Boolean,
    val token: String,
    val udid: String,
    val userId: Int,
    val userName: String
)
