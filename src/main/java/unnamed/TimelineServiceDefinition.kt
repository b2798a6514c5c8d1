/*
 * Koin definition that builds a TimelineService. It takes the Android context and two named
 * factories from the scope, makes an OkHttp client, configures a Retrofit builder with the GARVATO
 * base URL, adds the Gson converter, and creates the service interface.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.timeline.TimelineService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Definition for TimelineService.
 */
internal object TimelineServiceDefinition : Function2<Scope, DefinitionParameters, TimelineService> {
    /**
     * The parameters argument is unused, and each call creates a new BaseHttpClient and Retrofit
     * builder.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimelineService {
        val client = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both factories are found by qualifier, and Koin's get throws if no definition with that
        // name is registered.
        val converterFactory = scope.get<Converter.Factory>(named("named_gson_converter"))
        val callAdapterFactory = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val builder = ApiGsonBuilder(client, converterFactory, callAdapterFactory)
        val urlProviderTypeString = UrlProviderType.GARVATO.toString()
        // The base URL is chosen from the string form of the GARVATO provider type.
        val baseUrl = ApiHelper.getBaseURL(urlProviderTypeString)
        var retrofit = AppUtils2.configureRetrofit(builder, Retrofit.Builder(), baseUrl)
        // The builder's Gson converter factory is added after configureRetrofit has returned the
        // configured builder.
        retrofit = retrofit.addConverterFactory(builder.gsonConverterFactory)
        return AppUtils2.createRetrofitService(builder, retrofit, TimelineService::class.java) as TimelineService
    }
}
