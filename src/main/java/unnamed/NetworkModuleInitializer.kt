/*
 * Fills a Koin module with network singletons: the OkHttp client, a call adapter factory and a
 * converter factory under fixed name qualifiers, and Gson itself.
 */
package unnamed

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.CallAdapter
import retrofit2.Converter

class NetworkModuleInitializer : Lambda<Unit>(1), (Module) -> Unit {

    override fun invoke(module: Module) {
        // Koin singles are built lazily on first request, so the order declared here does not set
        // the order of creation.
        module.single<OkHttpClient>(definition = { ServiceDefinition.okHttpClientDefinition(this, it) as OkHttpClient })

        // The factories are qualified by name, so a lookup must use the same string; an
        // unqualified request for the type does not match them.
        module.single<CallAdapter.Factory>(
            named("named_rx_java_2_adapter"),
            definition = RxCallAdapterFactoryProvider
        )

        module.single<Converter.Factory>(
            named("named_gson_converter"),
            definition = GsonConverterFactoryProvider
        )

        module.single<Gson>(definition = { ServiceDefinition.gsonDefinition(this, it) as Gson })
    }

    companion object {
        @JvmField
        val INSTANCE = NetworkModuleInitializer()
    }
}
