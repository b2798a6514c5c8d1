/*
 * Builds Retrofit service interfaces that all share one OkHttp client, converter factory and
 * call-adapter factory. The base URL comes from ApiHelper for the given provider type, and
 * AppUtils2.configureRetrofit can adjust the builder before the factories are added.
 */
package com.melnevex.garvato.api

import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.AppUtils2

open class ApiGsonBuilder internal constructor(
    val okHttpClient: OkHttpClient,
    val gsonConverterFactory: Converter.Factory,
    val rxJavaAdapterFactory: CallAdapter.Factory
) {

    /**
     * The function is inline with a reified type parameter, so T::class.java is available to
     * create the service without passing a Class argument.
     */
    inline fun <reified T> build(type: UrlProviderType): T {
        val retrofit = AppUtils2.configureRetrofit(
            this@ApiGsonBuilder,
            Retrofit.Builder(),
            ApiHelper.getBaseURL(type.toString())
        )
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaAdapterFactory)
            .build()
        return retrofit.create(T::class.java)
    }
}
