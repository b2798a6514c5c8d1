/*
 * Builds the AnswersService client for a Koin definition. It resolves the shared OkHttpClient
 * together with the Gson converter and RxJava 2 adapter factories registered under fixed
 * qualifiers, wraps them in an ApiGsonBuilder, and creates a Retrofit service against the GARVATO
 * base URL.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.qa.AnswersService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object ApiServiceFactory : (@ParameterName(name = "scope") Scope, @ParameterName(name = "parametersHolder") DefinitionParameters) -> AnswersService {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AnswersService {
        val okHttpClient = scope.get<OkHttpClient>()
        // Both qualified lookups need definitions registered under exactly these names, or Koin
        // cannot resolve them.
        val converterFactory = scope.get<Converter.Factory>(named("named_gson_converter"))
        val rxJavaAdapterFactory =
            scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val apiGsonBuilder = ApiGsonBuilder(
            okHttpClient,
            converterFactory,
            rxJavaAdapterFactory
        )
        val baseURL = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        // The builder returned by configureRetrofit also gets the ApiGsonBuilder's Gson converter
        // factory before the service is created.
        val retrofitBuilder = AppUtils2.configureRetrofit(
            apiGsonBuilder,
            Retrofit.Builder(),
            baseURL
        )
            .addConverterFactory(apiGsonBuilder.gsonConverterFactory)
        return AppUtils2.createRetrofitService(
            apiGsonBuilder,
            retrofitBuilder,
            AnswersService::class.java
        ) as AnswersService
    }
}
