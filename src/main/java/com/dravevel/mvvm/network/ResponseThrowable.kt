package com.dravevel.mvvm.network

/**
 * A failed request: the server's own code and message, or, for a failure on this side (network,
 * parsing), a code from 1000 up.
 */
class ResponseThrowable(val code: Int, val errMsg: String) : Exception(errMsg) {
    companion object {
        const val UNKNOWN = 1000
        const val NETWORK_ERROR = 1001

        fun of(e: Throwable): ResponseThrowable = when (e) {
            is ResponseThrowable -> e
            is java.io.IOException -> ResponseThrowable(NETWORK_ERROR, "网络连接失败")
            else -> ResponseThrowable(UNKNOWN, e.message ?: e.toString())
        }
    }
}
