/*
 * Koin definition that builds the WidgetService Retrofit client. It creates an OkHttp client from
 * the scope's Android context and fetches the Gson converter and RxJava 2 call adapter factories
 * registered under fixed names. These pass through ApiGsonBuilder and AppUtils2 into a Retrofit
 * builder, and the definition parameters are not read.
 */
package unnamed

import retrofit2.Retrofit
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.services.model.enums.UrlProviderType

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.CallAdapter
import retrofit2.Converter

object WidgetServiceFactory : (Scope, DefinitionParameters) -> (WidgetService) {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WidgetService =
        with(p1) {
            // A new base client is built on every invocation rather than taken from the scope.
            val garvatoBaseHttpClient = BaseHttpClient().createBaseOkHttpClient(androidContext())
            // Both factories must be registered in Koin under exactly these names, or get fails
            // when WidgetService is resolved.
            val gsonConverterFactory = get<Converter.Factory>(named("named_gson_converter"))
            val rxJava2CallAdapterFactory =
                get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))

            // Requests go to the base URL of the GARVATO provider.
            return@with ApiGsonBuilder(
                garvatoBaseHttpClient,
                gsonConverterFactory,
                rxJava2CallAdapterFactory
            ).let { builder ->
                AppUtils2.createRetrofitService(builder, AppUtils2.configureRetrofit(builder, Retrofit.Builder(), ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
                    .addConverterFactory(builder.gsonConverterFactory), WidgetService::class.java) as WidgetService
            }
        }
}
