/*
 * One navigation category; cid feeds getProjectList's cid query.
 */
package com.zaldeno.masterwordconversion.network.entity

data class NavTypeBean(val cid: Int, val name: String)
