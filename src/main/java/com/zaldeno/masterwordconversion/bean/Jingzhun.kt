package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

/**
 * @Desc    :     识别准度
 */
data class Jingzhun (val jzButton: String, val jzDesc: String):Serializable{


}
