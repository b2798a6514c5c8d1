/*
 * Acts as a Koin definition that builds the ChatService Retrofit client. It makes an OkHttp client
 * from the scope's Android context and looks up the Gson converter and RxJava2 call adapter by
 * qualifier. It wraps all three in an ApiGsonBuilder, then sets the base URL and creates the
 * service proxy from the configured builder.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.chat.ChatService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object ChatServiceDefinition : Function2<Scope, DefinitionParameters, ChatService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChatService {
        // A fresh OkHttp client is created on every invocation rather than taken from the scope.
        val okHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both factories must be registered in the same Koin graph under exactly these qualifier
        // names, or resolution throws here.
        val gsonConverter = scope.get<Converter.Factory>(named("named_gson_converter"), null)
        val rxJava2Adapter = scope.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"), null)
        
        val apiGsonBuilder = ApiGsonBuilder(okHttpClient, gsonConverter, rxJava2Adapter)
        // The base URL is the one for the GARVATO provider type.
        val retrofitBuilder = AppUtils2.configureRetrofit(
            apiGsonBuilder,
            Retrofit.Builder(),
            ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
        )
        return AppUtils2.createRetrofitService(
            apiGsonBuilder, 
            retrofitBuilder.addConverterFactory(apiGsonBuilder.gsonConverterFactory), 
            ChatService::class.java
        ) as ChatService
    }
}
