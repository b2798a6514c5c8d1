/*
 * Builds the QuestionsService as a Koin definition. It takes the HTTP client and the named Gson
 * converter and RxJava adapter from the scope, bundles them, configures a Retrofit builder with
 * the base URL and creates the service from it. One shared instance is held in the companion.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.qa.QuestionsService
import com.melnevex.garvato.services.model.enums.UrlProviderType

import okhttp3.OkHttpClient

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Create Questions Service
 */
class QuestionsServiceFactory: Function2<Scope,DefinitionParameters,QuestionsService>  {

    companion object {
        val instance = QuestionsServiceFactory()
    }

    override fun invoke(scope: Scope, params: DefinitionParameters): QuestionsService {
        val client: OkHttpClient = scope.get()
        // Each get throws from Koin if the scope has no definition registered under the matching
        // qualifier.
        val gsonConverter: Converter.Factory = scope.get(named("named_gson_converter"))
        val rxJavaAdapter: CallAdapter.Factory = scope.get(named("named_rx_java_2_adapter"))
        val apiGsonBuilder =  ApiGsonBuilder(client,gsonConverter, rxJavaAdapter)
        // The base URL always comes from the GARVATO provider; params are never read.
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        val retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl)
                .addConverterFactory(apiGsonBuilder.gsonConverterFactory)
        // The created service is cast to QuestionsService, so a mismatched return type fails here
        // with a ClassCastException.
        return AppUtils2.createRetrofitService(
                apiGsonBuilder,
                retrofit,
                QuestionsService::class.java
        ) as QuestionsService
    }
}
