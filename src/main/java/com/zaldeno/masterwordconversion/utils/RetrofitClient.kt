/*
 * Lazily builds one shared Retrofit instance and creates API service implementations from it.
 * Every request passes through BaseInterceptor and gets 15 s to connect and 60 s to read. Bodies
 * are converted with Gson.
 */
package com.zaldeno.masterwordconversion.utils

import com.zaldeno.masterwordconversion.common.Constant
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {

    /**
     * The system property "api.base.url" (with its trailing slash) replaces Constant.BASE_URL; it
     * is read once, when the first service is created.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", Constant.BASE_URL))
        .client(
            OkHttpClient.Builder()
                .addInterceptor(BaseInterceptor(null))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        @Volatile
        private var instance: RetrofitClient? = null

        fun getInstance(): RetrofitClient {
            // The unlocked read is the fast path once an instance exists. The second check inside
            // the lock stops a thread that waited there from building a second client.
            return instance ?: synchronized(this) {
                instance ?: RetrofitClient().also { instance = it }
            }
        }
    }
}
