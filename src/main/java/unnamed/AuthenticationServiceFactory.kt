/*
 * Registers with Koin a factory that builds an AuthenticationService each time it is resolved. It
 * uses a new OkHttp client, the named Gson converter and RxJava 2 adapter, and the Garvato base
 * URL.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.auth.AuthenticationService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

val garvatoModule = module {

    factory<AuthenticationService> {
        // Because this is a factory and not a single, each resolution creates a new client.
        val okHttpClient = BaseHttpClient().createBaseOkHttpClient(androidContext())

        val gsonBuilder = ApiGsonBuilder(
            okHttpClient,
                get<Converter.Factory>(named("named_gson_converter")),
                get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        )

        // The Gson converter factory is added to the configured builder before the service is
        // created, and the result is then cast to AuthenticationService.
        AppUtils2.createRetrofitService(
            gsonBuilder,
                AppUtils2.configureRetrofit(
                    gsonBuilder,
                    Retrofit.Builder(),
                    ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
                ).addConverterFactory(gsonBuilder.gsonConverterFactory),
            AuthenticationService::class.java
        ) as AuthenticationService
    }
}
