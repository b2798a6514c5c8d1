/*
 * Supplies a PdpaService to a Koin definition by creating a Retrofit service from an OkHttp
 * client, the scope's Gson converter and RxJava 2 call adapter, and the base URL for the GARVATO
 * provider type.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.pdpa.PdpaService
import com.melnevex.garvato.services.model.enums.UrlProviderType


import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object PdpaServiceProvider : Function2<Scope, DefinitionParameters, PdpaService> {

    /**
     * The definition parameters are never read, and a new BaseHttpClient is constructed on every
     * call.
     */
    override fun invoke(scope: Scope, datail: DefinitionParameters): PdpaService {
        val httpClient: OkHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both factories are looked up by qualifier name, so scope.get throws if either qualifier
        // is not registered.
        val gsonConverter = scope.get<Converter.Factory>(named("named_gson_converter"))
        val rxJava2Adapter = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val apiGsonBuilder  = ApiGsonBuilder(
            okHttpClient =  httpClient,
            gsonConverterFactory = gsonConverter,
            rxJavaAdapterFactory = rxJava2Adapter
        )
        // The base URL is chosen by the GARVATO provider type's string name.
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        val retrofitBuilder = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl)
        // The Gson converter factory is added to the builder returned by configureRetrofit, and
        // the untyped service is then cast to PdpaService.
        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofitBuilder.addConverterFactory(apiGsonBuilder.gsonConverterFactory), PdpaService::class.java) as PdpaService
    }
}
