/*
 * Koin definition that builds the payment requests Retrofit service. It makes an OkHttp client
 * from the Android context and resolves the Gson converter and RxJava 2 call adapter through named
 * qualifiers. It then picks the base URL for the GARVATO provider and creates the service from the
 * configured builder. Koin's androidContext and both named factories must be registered in the
 * same graph, or resolution throws when the service is first requested.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.requestpayments.RequestPaymentsService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal val requestPaymentsDefinition: Function2<Scope, DefinitionParameters, RequestPaymentsService> = { scope, params ->
    val baseHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
    val converterFactory = scope.get<Converter.Factory>(named("named_gson_converter"))
    val adapterFactory = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
    val builder = ApiGsonBuilder(baseHttpClient, converterFactory, adapterFactory)
    val urlProvider = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    val retrofit = AppUtils2.configureRetrofit(builder, Retrofit.Builder(), urlProvider)
    val retrofitBuilder = retrofit.addConverterFactory(builder.gsonConverterFactory)
    AppUtils2.createRetrofitService(builder, retrofitBuilder, RequestPaymentsService::class.java) as RequestPaymentsService
}
