/*
 * Adapts an authentication call to a Flowable: on subscribe it posts to the provider's apiUrl
 * joined with /user/auth, passes isGuest as true or false from allowStateRestore, and routes the
 * OkHttp response to the emitter through the provider's listener.
 */
package unnamed

import okhttp3.Response
import androidx.navigation.NavController
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.Executors

class NavigationRequestHandler(target: Any, allowStateRestore: Boolean) : FlowableOnSubscribe<Any> {
  @JvmField
  public final val target: Any

  @JvmField
  public final val allowStateRestore: Boolean

  init {
    this.target = target
    this.allowStateRestore = allowStateRestore
  }

  public override fun subscribe(it: FlowableEmitter<Any>) {
    // target must be a UserProvider, otherwise subscribe throws ClassCastException before any
    // request is made.
    val provider = target as UserProvider
    val request: AppRequest = userRequest(provider, "this\$0", it, "it")
    // Each subscription gets its own single-thread executor for the request.
    val executor = Executors.newSingleThreadExecutor()
    postFormatted(arrayOf<Any?>(provider.apiUrl, "/user/auth"), 2, "%s%s", "format(format, *args)", request)
      .addPathParameter("isGuest", if (allowStateRestore) "true" else "false").setExecutor(executor)
      .build().getAsOkHttpResponse(provider.getOkHttpResponseListener(it as FlowableEmitter<Response>))
    // Cancelling shuts the executor down; shutdown lets a request that is already running finish
    // rather than interrupting it.
    it.setCancellable { executor.shutdown() }
  }
}
