package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Koin definition of a Retrofit service of the GARVATO host, built as VillageServiceFactory builds
 * VillageService; for the services that have no factory of their own (ServicesService,
 * DiscountCodeService).
 */
class RetrofitServiceDefinition<T : Any>(private val service: Class<T>) : Function2<Scope, DefinitionParameters, T> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): T =
            ApiGsonBuilder(
                    scope.get<OkHttpClient>(),
                    scope.get<Converter.Factory>(qualifier = named("named_gson_converter")),
                    scope.get<CallAdapter.Factory>(qualifier = named("named_rx_java_2_adapter"))
            ).run {
                service.cast(AppUtils2.createRetrofitService(
                        this,
                        AppUtils2.configureRetrofit(this, Retrofit.Builder(), ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
                                .addConverterFactory(gsonConverterFactory),
                        service
                ))
            }
}
