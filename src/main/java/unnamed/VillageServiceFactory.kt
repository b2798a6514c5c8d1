/*
 * Builds a VillageService for Koin on each invocation. The OkHttp client and the named Gson
 * converter and Rx call adapter factories come from the scope and are wrapped in an
 * ApiGsonBuilder. A Retrofit builder is configured with that builder and the base URL, and the
 * builder's gsonConverterFactory is added. AppUtils2 then creates the service.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.village.VillageService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object VillageServiceFactory : Function2<Scope, DefinitionParameters, VillageService> {
    /**
     * Each scope.get throws at resolution if no matching definition or qualifier is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VillageService =
            ApiGsonBuilder(
                    scope.get<OkHttpClient>(),
                    scope.get<Converter.Factory>(qualifier = named("named_gson_converter")),
                    scope.get<CallAdapter.Factory>(qualifier = named("named_rx_java_2_adapter"))
            ).run {
                // The base URL is looked up on every invocation, from the GARVATO provider.
                val baseURL = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
                // The same ApiGsonBuilder instance goes to both AppUtils2 calls. The converter
                // factory is added after configureRetrofit returns.
                AppUtils2.createRetrofitService(
                        this,
                        AppUtils2.configureRetrofit(this, Retrofit.Builder(), baseURL)
                                .addConverterFactory(gsonConverterFactory),
                        VillageService::class.java
                ) as VillageService
            }

}
