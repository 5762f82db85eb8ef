/*
 * Adapts the feed endpoints' envelope to IBaseResponse, so that HomeRepository can unwrap it; a
 * null errorMsg is reported as an empty message.
 */
package com.zaldeno.masterwordconversion.app.base

import com.dravevel.mvvm.network.IBaseResponse

/**
 * 首页等接口的返回: errorCode 0 为成功
 */
data class BaseResult<T>(val data: T, val errorCode: Int, val errorMsg: String?) : IBaseResponse<T> {
    override fun code() = errorCode
    override fun msg() = errorMsg ?: ""
    override fun data() = data
    override fun isSuccess() = errorCode == 0
}
