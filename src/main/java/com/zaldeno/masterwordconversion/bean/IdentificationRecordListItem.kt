package com.zaldeno.masterwordconversion.bean

/**
 * 识别记录的一类: discernType 识别类型, typeName 名称, count 条数
 */
data class IdentificationRecordListItem(
    val discernType: String,
    val typeName: String,
    val count: Int
)
