/*
 * Name and link of one getPopularWeb entry.
 */
package com.zaldeno.masterwordconversion.network.entity

data class UsedWeb(val name: String, val link: String)
