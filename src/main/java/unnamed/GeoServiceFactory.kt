/*
 * Koin definition that builds the GeoService Retrofit client. It makes a new OkHttp client from
 * the Android context and pulls the Gson converter and RxJava 2 call adapter factories from the
 * scope by qualifier name. It bundles these in ApiGsonBuilder, then points Retrofit at the URL
 * ApiHelper returns for MICRO_SERVICE_AUTH. parameters is never read.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.geo.GeoService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object GeoServiceFactory : (Scope, DefinitionParameters) -> GeoService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeoService {
        val builder = ApiGsonBuilder(
            BaseHttpClient().createBaseOkHttpClient(scope.androidContext()),
            scope.get<Converter.Factory>(
                qualifier = named("named_gson_converter")
            ),
            scope.get<CallAdapter.Factory>(
                qualifier = named("named_rx_java_2_adapter")
            )
        )
        // The base URL is looked up by the string form of the MICRO_SERVICE_AUTH provider type.
        val baseURL = ApiHelper.getBaseURL(UrlProviderType.MICRO_SERVICE_AUTH.toString())
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .client(builder.okHttpClient)
            .addConverterFactory(builder.gsonConverterFactory)
            .addCallAdapterFactory(builder.rxJavaAdapterFactory)
            .build()
            .create(GeoService::class.java)
    }
}
