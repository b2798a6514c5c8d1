/*
 * Koin definition that builds the in-app purchase API service. It creates an OkHttp client from
 * the Android context, takes a Gson converter and an RxJava 2 call adapter from the scope by name,
 * and points Retrofit at the APP_GALLERY base URL.
 */
package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.inapppurchase.IAPInterface
import com.melnevex.garvato.services.model.enums.UrlProviderType

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object IapServiceFactory : (Scope, DefinitionParameters) -> IAPInterface {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): IAPInterface {
        val mOkHttpClient = BaseHttpClient().createBaseOkHttpClient(scope.androidContext())
        // Both factories must be registered in the same Koin scope under these exact qualifiers,
        // or get throws when this definition is resolved.
        val mConverterFactory: Converter.Factory =
            scope.get(named("named_gson_converter"))
        val mCallAdapterFactory: CallAdapter.Factory =
            scope.get(named("named_rx_java_2_adapter"))
        val mApiBuilder =
            ApiGsonBuilder(mOkHttpClient, mConverterFactory, mCallAdapterFactory)

        val retrofitBuilder = AppUtils2.configureRetrofit(
            mApiBuilder,
            Retrofit.Builder(),
            ApiHelper.getBaseURL(UrlProviderType.APP_GALLERY.toString())
        ).addConverterFactory(mApiBuilder.gsonConverterFactory)
        return AppUtils2.createRetrofitService(
            mApiBuilder,
            retrofitBuilder,
            IAPInterface::class.java
        ) as IAPInterface
    }

}
