/*
 * Builds the ArticleService for Koin: a fresh OkHttp client and the scope's named Gson converter
 * and RxJava 2 adapter factories are bundled into an ApiGsonBuilder, which AppUtils2 uses first to
 * configure a new Retrofit.Builder with the base URL and then to create the service.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.article.ArticleService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object ArticleServiceDefinition : Function2<Scope, DefinitionParameters, ArticleService> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ArticleService {
    val baseOkHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
    // Koin's get throws if no definition matches the qualifier, so both named factories must be
    // registered before this runs.
    val converterFactory: Converter.Factory = scope.get(qualifier = named("named_gson_converter"))
    val callAdapterFactory: CallAdapter.Factory = scope.get(qualifier = named("named_rx_java_2_adapter"))
    val apiGsonBuilder = ApiGsonBuilder(baseOkHttpClient, converterFactory, callAdapterFactory)
    val builder = Retrofit.Builder()
    var retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, builder, ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
    retrofit = retrofit.addConverterFactory(apiGsonBuilder.gsonConverterFactory)
    return AppUtils2.createRetrofitService(apiGsonBuilder, retrofit, ArticleService::class.java) as ArticleService
  }
}
