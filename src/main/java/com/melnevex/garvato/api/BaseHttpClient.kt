/*
 * Builds the app's base OkHttp client with 60-second read, write and connect timeouts, a chain of
 * interceptors and a DNS resolver shared across calls. Application interceptors run in the order
 * they are added: auth, Chucker, upload-progress tagging, then the header wrapper.
 */
package com.melnevex.garvato.api

import android.content.Context
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.interceptor.HeaderWrapperInterceptor
import com.melnevex.garvato.api.interceptor.UploadProgressTagInterceptor

import com.melnevex.garvato.helper.ChuckerHelper
import com.melnevex.garvato.services.auth.AuthInterceptor
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import unnamed.AppDns

class BaseHttpClient {

    fun createBaseOkHttpClient(context: Context): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .writeTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .addInterceptor(AuthInterceptor(GarvaToApplication.instance.appContext))

        // This adds the interceptor that ChuckerHelper returns for this context.
        okHttpBuilder.addInterceptor(ChuckerHelper.getChucker(context))

        // newBuilder copies the built client, so HeaderWrapperInterceptor is added after the
        // others and runs last. The final newBuilder().build() gives a client with the same
        // settings.
        return okHttpBuilder.addInterceptor(UploadProgressTagInterceptor(context))
            .dns(getOrCreateDns(context)).build()
                .newBuilder()
                .addInterceptor(HeaderWrapperInterceptor(context))
                .build().newBuilder().build()
    }

    companion object {
        private var dns: Dns? = null

        // One resolver is created lazily and shared by every client built here.
        @Synchronized
        private fun getOrCreateDns(context: Context): Dns {
            // The context is used only on the first call. Later calls return the existing resolver
            // and ignore the context passed in.
            return if (dns != null) dns!! else AppDns(context).also { dns = it }
        }
    }
}
