/*
 * Builds the LoginService Retrofit client as a Koin definition. It creates an OkHttp client from
 * the Android context and takes the Gson converter and RxJava 2 call adapter that are already
 * registered under named qualifiers, then combines all three in an ApiGsonBuilder. The base URL
 * comes from the GARVATO provider type. Retrofit is configured against that URL, the Gson
 * converter is added, and the service is created from the builder.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.login.LoginService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds LoginService against the GARVATO base URL, reusing the converter and adapter already in
 * the scope.
 */
internal class LoginServiceFactory : (Scope, DefinitionParameters) -> LoginService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginService {
        // A new OkHttp client is built on every invocation rather than taken from the scope.
        val okHttpClient: OkHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())

        // Koin's get throws if no definition exists for the qualifier, so both definitions must be
        // registered before this factory runs.
        val gsonConverter: Converter.Factory = scope.get(named("named_gson_converter"))
        val rxJava2Adapter: CallAdapter.Factory = scope.get(named("named_rx_java_2_adapter"))

        val apiGsonBuilder = ApiGsonBuilder(
            okHttpClient,
            gsonConverter,
            rxJava2Adapter
        )

        val urlProviderType =
            UrlProviderType.GARVATO
        val baseUrl = ApiHelper.getBaseURL(urlProviderType.toString())
        val apiGsonExtensions = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl)

        return AppUtils2.createRetrofitService(
            apiGsonBuilder,
            apiGsonExtensions.addConverterFactory(apiGsonBuilder.gsonConverterFactory),
            LoginService::class.java
        ) as LoginService
    }

    companion object {
        /**
         * A shared instance that can be passed directly as the definition lambda.
         */
        val instance = LoginServiceFactory()
    }
}
