/*
 * Koin definition function that builds the CreatePostService Retrofit client. It takes the Gson
 * converter factory and the RxJava 2 call adapter factory from the scope by name and pairs them
 * with a new OkHttp client in an ApiGsonBuilder. It then configures a Retrofit builder from that
 * and has AppUtils2 create the service interface.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object CreatePostServiceFactory : Function2<Scope, DefinitionParameters, CreatePostService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePostService {
        // Both factories are looked up under named qualifiers, so they must be registered under
        // exactly these names in the same Koin graph.
        val apiGsonBuilder = ApiGsonBuilder(
            BaseHttpClient().createBaseOkHttpClient(scope.androidContext()),
            scope.get<Converter.Factory>(
                Converter.Factory::class,
                named("named_gson_converter"),
                null
            ),
            scope.get<CallAdapter.Factory>(
                CallAdapter.Factory::class,
                named("named_rx_java_2_adapter"),
                null
            )
        )

        // The base URL comes from the GARVATO provider type, and the Gson converter is added on top
        // of the configured builder.
        val baseRetrofit = AppUtils2.configureRetrofit(
            apiGsonBuilder,
            Retrofit.Builder(),
            ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        ).addConverterFactory(apiGsonBuilder.gsonConverterFactory)
        // The result of createRetrofitService is cast back, so any other returned type fails here
        // with ClassCastException.
        return AppUtils2.createRetrofitService(
            apiGsonBuilder,
            baseRetrofit,
            CreatePostService::class.java
        ) as CreatePostService
    }
}
