/*
 * Turns a user API call into an RxJava Flowable source. Each branch builds one HTTP request from
 * the provider's base URL and userId, and the provider's OkHttp listener passes the outcome to the
 * emitter. Building the object sends nothing; each subscription sends the request again. The index
 * picks the HTTP method and path, and any index above 9 or below 0 deletes a certificate.
 */
package unnamed

import com.melnevex.garvato.services.provider.BaseProvider
import com.melnevex.garvato.services.provider.UserProvider
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.FlowableEmitter
import okhttp3.Response
import io.reactivex.FlowableOnSubscribe
import java.util.Locale

// Sends one of the user API requests for userId, chosen by caseIndex.
class UserRequestSubscriber(
    private val provider: UserProvider,
    private val userId: Int,
    private val caseIndex: Int
) : FlowableOnSubscribe<Response> {

    /**
     * Each subscription builds and sends a new request on a shared cached executor. The
     * provider's listener passes the response to the emitter.
     */
    override fun subscribe(emitter: FlowableEmitter<Response>) {
        // Every branch runs the same chain: choose the method and URL, attach the shared executor,
        // build, then send with the listener. The listener is the only link from the response to
        // the emitter.
        when (caseIndex) {
            // Example: with apiUrl A and userId 7, case 0 posts to A/user/7/unblock. The path is
            // filled in by Kotlin string templating before String.format appends it to the base
            // URL.
            0 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/$userId/unblock"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            
            // Cases 1 and 6 build the same followers URL, as DELETE here and as POST in case 6.
            // Locale.US makes %d write userId with ASCII digits whatever the device locale.
            1 -> provider.mRequest
                .delete(String.format(Locale.US, "%s/user/%d/followers", provider.apiUrl, userId))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            
            // In the /user/me paths, userId fills the last path segment instead of the segment
            // after /user. Cases 2 and 3 differ only in using DELETE versus POST.
            2 -> provider.mRequest
                .delete(String.format("%s%s", provider.apiUrl, "/user/me/educations/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            
            3 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/me/educations/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            4 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/$userId/block"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            5 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/me/Notification/read/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            6 -> provider.mRequest
                .post(String.format(Locale.US, "%s/user/%d/followers", provider.apiUrl, userId))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            7 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/me/inbox/$userId/hide"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            8 -> provider.mRequest
                .delete(String.format("%s%s", provider.apiUrl, "/user/me/skills/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))

            // Case 9 and the else branch share the certificates path, with POST for 9 and DELETE
            // otherwise. A new index needs its own branch placed before else.
            9 -> provider.mRequest
                .post(String.format("%s%s", provider.apiUrl, "/user/me/certificates/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
            
            else -> provider.mRequest
                .delete(String.format("%s%s", provider.apiUrl, "/user/me/certificates/$userId"))
                .setExecutor(BaseProvider.responseExecutor)
                .build()
                .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter))
        }
    }
}
