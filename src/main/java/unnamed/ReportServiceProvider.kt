package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.report.ReportService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Koin definition for ReportService. The definition parameters are accepted but never read.
 */
object ReportServiceProvider : Function2<Scope, DefinitionParameters, ReportService> {

    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ReportService {
        val networkContext = scope.androidContext()

        // Base OkHttp client bound to the Android context
        val okHttpClientBuilder = BaseHttpClient().createBaseOkHttpClient(networkContext)


        // Both factories are resolved by qualifier name, so each name must match a registered
        // definition or resolution fails here.
        val gsonConverterFactory = scope.get<Converter.Factory>(qualifier = named(name = "named_gson_converter"), parameters = null)
        val rxJava2CallAdapterFactory = scope.get<CallAdapter.Factory>(qualifier = named(name = "named_rx_java_2_adapter"), parameters = null)

        val apiGsonBuilder = ApiGsonBuilder(
            okHttpClientBuilder,
            gsonConverterFactory,
            rxJava2CallAdapterFactory
        )

        val urlProviderType = UrlProviderType.GARVATO
        // The base URL is looked up by the enum constant's string form, so renaming GARVATO changes
        // the lookup key.
        val determinedBaseUrl = ApiHelper.getBaseURL(urlProviderType.toString())

        // A fresh Retrofit.Builder with the base URL and the Gson converter
        val retrofitBuilder = AppUtils2
            .configureRetrofit(apiGsonBuilder, Retrofit.Builder(), determinedBaseUrl)
            .addConverterFactory(apiGsonBuilder.gsonConverterFactory)

        // The result is cast to ReportService, which fails if createService returns another type.
        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofitBuilder, ReportService::class.java) as ReportService
    }
}
