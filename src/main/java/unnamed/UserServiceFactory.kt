/*
 * Builds the Retrofit UserService from the OkHttpClient, Gson converter factory and RxJava 2 call
 * adapter factory that Koin provides, with the base URL chosen for the GARVATO provider type.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

// Koin factory definition that builds the UserService for the GARVATO base URL.
internal object UserServiceFactory : (Scope, DefinitionParameters) -> UserService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserService {
        val httpClient = scope.get<OkHttpClient>()
        // Both factories are looked up by qualifier, so they must be registered under exactly
        // these names or Koin resolution fails.
        val converter = scope.get<Converter.Factory>(named("named_gson_converter"))
        val rxJavaCallAdapter = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))

        val gson = ApiGsonBuilder(httpClient, converter, rxJavaCallAdapter)

        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        // configureRetrofit sets up the builder with the helper and base URL, and the Gson
        // converter factory is then added to that builder.
        val builder = AppUtils2.configureRetrofit(gson, Retrofit.Builder(), baseUrl)
            .addConverterFactory(gson.gsonConverterFactory)
        // The created service is cast to UserService, so any other returned type throws
        // ClassCastException here.
        return AppUtils2.createRetrofitService(gson, builder, UserService::class.java) as UserService
    }
}
