package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.inapppurchase.CoinInterface
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

// Constructs a CoinInterface by:
//   1. Building an OkHttpClient via BaseHttpClient().createBaseOkHttpClient(ctx).
//   2. Looking up two Retrofit dependencies by named qualifier:
//      named_gson_converter -> Converter.Factory, named_rx_java_2_adapter ->
//      CallAdapter.Factory.
//   3. Wrapping them into ApiGsonBuilder.
//   4. Reading the base URL of UrlProviderType.GARVATO via ApiHelper.getBaseURL.
//   5. Building a Retrofit.Builder via AppUtils2.configureRetrofit, adding the gson
//      converter factory, then AppUtils2.createRetrofitService(builder, retrofit, CoinInterface::class).
object CoinInterfaceFactory : Function2<Scope, DefinitionParameters, CoinInterface> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoinInterface {
        // Koin must have been started with an Android context, or this call throws.
        val context = scope.androidContext();
        val httpClient = BaseHttpClient().createBaseOkHttpClient(context);
        // Both factories must be registered under exactly these qualifier names, or resolution
        // throws when CoinInterface is first requested.
        val gsonFactory: Converter.Factory = scope.get(Converter.Factory::class, named("named_gson_converter"), null);
        val rxAdapter: CallAdapter.Factory = scope.get(CallAdapter.Factory::class, named("named_rx_java_2_adapter"), null);
        val apiGsonBuilder = ApiGsonBuilder(httpClient, gsonFactory, rxAdapter);
        val baseUrl = ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString());
        val retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), baseUrl)
                .addConverterFactory(apiGsonBuilder.gsonConverterFactory);
        // The cast holds only if createRetrofitService returns an implementation of the class
        // passed in.
        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofit, CoinInterface::class.java) as CoinInterface;
    }
}
