package unnamed

import android.content.Context
import okhttp3.Dns
import java.net.InetAddress

/**
 * The resolver BaseHttpClient gives every OkHttp client it builds (one shared instance); it
 * answers through the system resolver.
 */
class AppDns(context: Context) : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
