/*
 * Koin factory for the banner Retrofit service on the GARVATO base URL. It is assembled the same
 * way as the authentication definition: a base OkHttp client, the converter and adapter named in
 * the scope, ApiGsonBuilder and AppUtils2's Retrofit setup.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.banner.BannerService
import com.melnevex.garvato.services.model.enums.UrlProviderType

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Builds api.banner.BannerService on the GARVATO base URL, as ChatServiceDefinition builds ChatService. */
object BannerServiceDefinition : Function2<Scope, DefinitionParameters, BannerService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannerService {
        val okHttpClient: OkHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both lookups need named_gson_converter and named_rx_java_2_adapter to be registered, or
        // Koin's get throws.
        val gsonConverter: Converter.Factory = scope.get(named("named_gson_converter"))
        val rxAdapter: CallAdapter.Factory = scope.get(named("named_rx_java_2_adapter"))

        val apiGsonBuilder = ApiGsonBuilder(okHttpClient, gsonConverter, rxAdapter)
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        // ApiGsonBuilder's Gson converter is added to the builder that configureRetrofit returns,
        // before the service is created.
        val retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl)
            .addConverterFactory(apiGsonBuilder.gsonConverterFactory)

        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofit, BannerService::class.java) as BannerService
    }
}
