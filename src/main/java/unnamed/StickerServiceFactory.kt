/*
 * Builds a Retrofit-backed StickerService for the Koin container. Each call creates a fresh OkHttp
 * client from the Android context and takes a converter factory and a call adapter factory from
 * the scope by name. It then configures Retrofit against the base URL returned for the provider
 * type.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.sticker.StickerService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class StickerServiceFactory : Function2<Scope, DefinitionParameters?, StickerService?> {
    override fun invoke(scope: Scope, params: DefinitionParameters?): StickerService {
        val baseHttpClient: BaseHttpClient = BaseHttpClient()
        val context: Context = scope.androidContext()
        val okHttpClient: OkHttpClient = baseHttpClient.createBaseOkHttpClient(context)

        // Both factories must be registered in the scope under exactly these names, or the Koin
        // lookup throws.
        val gsonConverterFactory: Converter.Factory = scope.get<Converter.Factory>(qualifier = named("named_gson_converter"), parameters = null)
        val rxJava2ToCCallAdapterFactory: CallAdapter.Factory = scope.get<CallAdapter.Factory>(qualifier = named("named_rx_java_2_adapter"), parameters = null)

        val apiGsonBuilder: ApiGsonBuilder = ApiGsonBuilder(okHttpClient, gsonConverterFactory, rxJava2ToCCallAdapterFactory)
        val baseUrl: String = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        // The builder gets its base URL before the converter is added, and the created service is
        // cast to the requested interface.
        return AppUtils2.createRetrofitService(
            apiGsonBuilder,
            AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl).addConverterFactory(apiGsonBuilder.gsonConverterFactory),
            StickerService::class.java
        ) as StickerService
    }

    companion object {

        /**
         * One shared instance is enough because the factory holds no state between calls.
         */
        @JvmField
        val instance: StickerServiceFactory = StickerServiceFactory()
    }
}
