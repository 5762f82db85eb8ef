/*
 * Serializable holder: agResult can be reassigned, template stays fixed after construction.
 */
package com.zaldeno.masterwordconversion.bean

import java.io.Serializable

data class NewOcrListBean(  var agResult: List<AgResult>,val template:String):Serializable {
}
