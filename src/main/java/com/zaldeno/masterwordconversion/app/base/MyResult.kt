/*
 * Adapts the app server's envelope to IBaseResponse for launchOnlyresult; a null msg is reported
 * as empty, and any code other than 200, -3 included, takes the error path.
 */
package com.zaldeno.masterwordconversion.app.base

import com.dravevel.mvvm.network.IBaseResponse

/**
 * 服务端返回: code 200 为成功, -3 为非会员
 */
data class MyResult<T>(val code: Int, val msg: String?, val data: T) : IBaseResponse<T> {
    override fun code() = code
    override fun msg() = msg ?: ""
    override fun data() = data
    override fun isSuccess() = code == 200
}
