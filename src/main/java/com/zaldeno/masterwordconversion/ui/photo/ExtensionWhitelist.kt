package com.zaldeno.masterwordconversion.ui.photo

/**
 * 相册缩略图只取这些扩展名 (大写)
 */
val EXTENSION_WHITELIST = arrayOf("JPG")
