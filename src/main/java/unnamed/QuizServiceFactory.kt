/*
 * Builds the quiz Retrofit service inside a Koin scope. It resolves the shared OkHttp client, the
 * Gson converter and the RxJava 2 call adapter registered under those names, and bundles them into
 * one builder. It then configures Retrofit for the GARVATO base URL and creates the service from
 * it. The companion exposes one shared factory instance.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.quiz.QuizService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Koin definition that builds a QuizService Retrofit client against the GARVATO base URL.
 */
class QuizServiceFactory : Function2<Scope, DefinitionParameters, QuizService> {

    override fun invoke(_scope: Scope, _definition: DefinitionParameters): QuizService {
        val restConfig: Retrofit.Builder = Retrofit.Builder()
        // The client is resolved with no qualifier or parameters, so the scope must hold one
        // unqualified OkHttpClient definition or resolution fails.
        val okHttpClient: OkHttpClient = _scope.get(OkHttpClient::class, null, null)
        val converter: Converter.Factory = _scope.get(
            Converter.Factory::class,
            named("named_gson_converter"), null)
        val adaptor: CallAdapter.Factory = _scope.get(
            CallAdapter.Factory::class,
            named("named_rx_java_2_adapter"), null)
        val builder =
            ApiGsonBuilder(okHttpClient, converter, adaptor)
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        val retrofit = AppUtils2.configureRetrofit(builder, restConfig, baseUrl)
            .addConverterFactory(builder.gsonConverterFactory)

        return AppUtils2.createRetrofitService(builder, retrofit, QuizService::class.java) as QuizService
    }

    companion object {
        val instance = QuizServiceFactory()
    }
}
