package unnamed

import java.io.File

import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Every call builds a new client with its own Cache over the same directory.
 */
class OkHttpClientProvider(val owner: AppContextHolder) : Function0<OkHttpClient> {
    // 10 MB HTTP cache kept in the "dns" cache directory.
    override fun invoke(): OkHttpClient = OkHttpClient.Builder().cache(Cache(File(owner.context.cacheDir, "dns"), 10L * 1024 * 1024)).build()
}
