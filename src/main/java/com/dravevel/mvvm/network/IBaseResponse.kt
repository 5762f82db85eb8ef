package com.dravevel.mvvm.network

/** The envelope of a server answer, as the app's result classes give it. */
interface IBaseResponse<T> {
    fun code(): Int
    fun msg(): String
    fun data(): T
    fun isSuccess(): Boolean
}
