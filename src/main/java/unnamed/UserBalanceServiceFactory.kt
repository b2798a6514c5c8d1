/*
 * Koin definition factory that builds the user-balance Retrofit service: it takes the OkHttp
 * client and the named Gson converter and RxJava2 call adapter factories from the scope, wraps
 * them in an ApiGsonBuilder, resolves the USER_BALANCE base URL, and hands a configured Retrofit
 * builder to AppUtils2.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.userbalance.UserBalanceService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object UserBalanceServiceFactory : (Scope, DefinitionParameters) -> UserBalanceService {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): UserBalanceService {
    val okHttpClient: OkHttpClient = scope.get()
    // These qualifier names must match the ones used when the factories were registered, or
    // resolution from the scope fails.
    val gsonConverterFactory: Converter.Factory = scope.get(named("named_gson_converter"))
    val rxJava2CallAdapterFactory: CallAdapter.Factory = scope.get(named("named_rx_java_2_adapter"))
    val apiBuilder = ApiGsonBuilder(okHttpClient, gsonConverterFactory, rxJava2CallAdapterFactory)
    val baseUrl: String = ApiHelper.getBaseURL(UrlProviderType.USER_BALANCE.toString())
    return AppUtils2.createRetrofitService(
      apiBuilder,
      AppUtils2.configureRetrofit(apiBuilder, Retrofit.Builder(), baseUrl)
        .addConverterFactory(apiBuilder.gsonConverterFactory),
      UserBalanceService::class.java
    ) as UserBalanceService
  }
}
