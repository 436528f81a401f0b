/*
 * Builds Retrofit services against getBaseUrl with Gson parsing. Each service gets its own OkHttp
 * client, and that client stamps every request with the shared Common headers.
 */
package com.hnyyqj.cygz.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    // Ends with "/"; the system property "api.baseUrl" points it elsewhere.
    fun getBaseUrl(): String = System.getProperty("api.baseUrl", "https://api.example/")

    fun <T> create(service: Class<T>): T {
        // The headers are read as each request goes out, so ones added after create still apply,
        // while the base URL is read only once here. header replaces any header of the same name
        // already on the request.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            Common.headers.forEach { request.header(it.key, it.value) }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
