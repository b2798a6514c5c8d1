/*
 * Builds the NotificationService as a Koin definition. It creates an OkHttp client bound to the
 * Android context and takes the Gson converter and RxJava 2 call adapter factories from the scope.
 * It combines these in an ApiGsonBuilder. A Retrofit builder configured with that builder and the
 * GARVATO base URL is then turned into the service interface.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object NotificationServiceFactory : Function2<Scope, DefinitionParameters, NotificationService> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationService {
        val okHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both lookups need factories registered under exactly these qualifier names in the same
        // Koin graph, or resolution fails when the service is created.
        val gsonConverterFactory = scope.get<Converter.Factory>(named("named_gson_converter"))
        val rxJava2CallAdapterFactory = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val apiBuilder = ApiGsonBuilder(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory)
        // The base URL is looked up by the string form of the GARVATO provider type.
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        // The result is cast to NotificationService, so createRetrofitService must return an
        // instance of the class passed as its last argument.
        return AppUtils2.createRetrofitService(
                apiBuilder,
                AppUtils2.configureRetrofit(
                        apiBuilder,
                        Retrofit.Builder(),
                        baseUrl
                )
                        .addConverterFactory(apiBuilder.gsonConverterFactory),
                NotificationService::class.java
        ) as NotificationService
    }

}
