/*
 * An OkHttp interceptor that copies each request and adds the caller's headers, then u_userId and
 * a fixed e_efrom value, before passing it down the chain.
 */
package com.zaldeno.masterwordconversion.utils

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class BaseInterceptor(private val headers: MutableMap<String, String>?) : Interceptor {
    /**
     * The delegate is read on every intercept, so a request carries the user id stored at send
     * time.
     */
    var userId: String by Preference("user_id", "")
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request().newBuilder()

        if(!headers.isNullOrEmpty()){
            for ((key, value) in headers) {
                request.addHeader(key, value).build()
            }

        }

        Log.e("zsy","user="+userId)
        request.addHeader("u_userId",userId).build()

        request.addHeader("e_efrom","wzzhds").build()

        return chain.proceed(request.build())

    }
}
