/*
 * Koin definition that builds the ReferralService Retrofit client. It creates its own OkHttpClient
 * through BaseHttpClient from the Android context, fetches the Gson converter and RxJava 2 adapter
 * by qualifier, bundles all three in an ApiGsonBuilder, then has AppUtils2 configure a builder for
 * the GARVATO base URL and create the service.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

internal object ReferralServiceFactory : (Scope, DefinitionParameters) -> ReferralService {

    override fun invoke(p1: Scope, p2: DefinitionParameters): ReferralService {
        // Each resolution builds a fresh client; androidContext throws if Koin was started without
        // an Android context.
        val client = BaseHttpClient().createBaseOkHttpClient(p1.androidContext())
        val gsonConverter = p1.get<Converter.Factory>(named("named_gson_converter"))
        val rxJava2Adapter = p1.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val apiGsonBuilder = ApiGsonBuilder(client, gsonConverter, rxJava2Adapter)

        // Uses the GARVATO base URL. The Gson converter is added after configureRetrofit's setup.
        val retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
                .addConverterFactory(apiGsonBuilder.gsonConverterFactory)

        // The cast throws ClassCastException if AppUtils2 returns something other than a
        // ReferralService.
        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofit, ReferralService::class.java) as ReferralService
    }
}
