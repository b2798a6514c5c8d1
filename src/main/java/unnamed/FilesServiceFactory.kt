package unnamed

import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.api.files.FilesService
import com.melnevex.garvato.services.model.enums.UrlProviderType
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Koin definition for FilesService, built from the scope's shared client and its named factories.
 */
internal object FilesServiceFactory : (Scope, DefinitionParameters) -> FilesService {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FilesService = service(p1, FilesService::class.java)

    /** A Retrofit service of the app's server (FileUploadService and ServicesService are built the same way). */
    fun <T> service(p1: Scope, cls: Class<T>): T {
        // Resolves the OkHttpClient registered in the scope, and throws if none is defined.
        val client: OkHttpClient = p1.get()
        val gsonConverter = p1.get<Converter.Factory>(named("named_gson_converter"))
        val rxJava2Adapter = p1.get<CallAdapter.Factory>(named("named_rx_java_2_adapter"))
        val apiGsonBuilder = ApiGsonBuilder(client, gsonConverter, rxJava2Adapter)

        // Uses the same GARVATO base URL as the referral service. The Gson converter is added after
        // configureRetrofit runs.
        val retrofit = AppUtils2.configureRetrofit(apiGsonBuilder, Retrofit.Builder(), ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString()))
                .addConverterFactory(apiGsonBuilder.gsonConverterFactory)

        @Suppress("UNCHECKED_CAST")
        return AppUtils2.createRetrofitService(apiGsonBuilder, retrofit, cls) as T
    }
}
