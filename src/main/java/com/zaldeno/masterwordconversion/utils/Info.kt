/*
 * Mutable holder for one nullable text, which DrawLongPictureUtil draws as empty when null.
 */
package com.zaldeno.masterwordconversion.utils

/**
 * 生成长图的内容 (DrawLongPictureUtil)
 */
class Info {
    var content: String? = null
}
