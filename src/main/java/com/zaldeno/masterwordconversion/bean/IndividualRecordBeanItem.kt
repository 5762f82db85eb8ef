package com.zaldeno.masterwordconversion.bean

/**
 * 某类识别记录中的一条
 */
data class IndividualRecordBeanItem(
    val id: String,
    val imgUrl: String,
    val time: String,
    val discernType: String
)
