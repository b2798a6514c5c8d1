/*
 * Builds the inventory Retrofit service as a Koin definition lambda. It creates an OkHttp client
 * from the Android context and fetches the Gson converter and RxJava2 call adapter factories
 * registered under fixed qualifiers. It bundles them into an ApiGsonBuilder and passes that, with
 * the base URL, to the AppUtils2 helpers that configure Retrofit and create the service.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.inventory.InventoryService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

val inventoryServiceFactory = { scope: Scope, _: DefinitionParameters ->
    val httpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
    val gsonConverterFactory = scope.get<Converter.Factory>(named("named_gson_converter"))
    val rxJava2CallAdapterFactory = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))

    val builder = ApiGsonBuilder(
        httpClient,
        gsonConverterFactory,
        rxJava2CallAdapterFactory
    )
    val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    val retrofitBuilder = AppUtils2.configureRetrofit(builder, Retrofit.Builder(), baseUrl)
        .addConverterFactory(builder.gsonConverterFactory)
    AppUtils2.createRetrofitService(builder, retrofitBuilder, InventoryService::class.java) as InventoryService
}
