/*
 * Builds the LiveService Retrofit client for Koin. It creates an OkHttp client from the Android
 * context, takes the Gson converter and RxJava 2 call adapter factories from the scope, and
 * bundles all three in an ApiGsonBuilder. That bundle and a new Retrofit builder are then
 * configured with the base URL that ApiHelper gives for the provider type, and the service is
 * created.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object LiveServiceFactory :
    (Scope, DefinitionParameters) -> LiveService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveService {
        val baseOkHttpClient =
            BaseHttpClient().createBaseOkHttpClient(scope.androidContext())

        // Both factories must be registered under these qualifiers, or scope.get fails when
        // LiveService is resolved.
        val gsonConverterFactory: Converter.Factory = scope.get(named("named_gson_converter"))
        val rxJava2CallAdapterFactory: CallAdapter.Factory =
            scope.get(named("named_rx_java_2_adapter"))
        val apiGsonBuilder = ApiGsonBuilder(
            baseOkHttpClient,
            gsonConverterFactory,
            rxJava2CallAdapterFactory
        )
        val retrofitBuilder = Retrofit.Builder()
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        val configuredBuilder = AppUtils2.configureRetrofit(
            apiGsonBuilder,
            retrofitBuilder,
            baseUrl
        ).addConverterFactory(apiGsonBuilder.gsonConverterFactory)

        // If createRetrofitService returns anything other than a LiveService, this cast throws
        // ClassCastException.
        return AppUtils2.createRetrofitService(apiGsonBuilder, configuredBuilder, LiveService::class.java) as LiveService
    }

}
