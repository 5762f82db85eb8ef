package com.zaldeno.masterwordconversion.bean

/**
 * Not a data class, so equality and hashCode go by identity.
 */
class ShareTypeEntity(
    val name: String,
    val image: Int,
    val shareType: String
) {
    /**
     * Null until assigned after construction.
     */
    var path: String? = null
    var fileName: String? = null
}
