package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

/**
 * 增强模式的一条标签
 */
data class AgResult(val keyword: String, val score: Double, val root: String) : Serializable
