/*
 * Sends a video call review to the server when a Flowable subscribes. The URL joins the provider's
 * API URL with a path built from callId, the JSON body is attached, and a listener obtained from
 * the provider for this emitter receives the OkHttp response. mode decides the HTTP verb, while
 * the path, body, executor and listener are the same for both.
 */
package unnamed;

import com.melnevex.garvato.services.provider.BaseProvider;
import com.melnevex.garvato.services.provider.VideoCallProvider;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import org.json.JSONObject;

public final class VideoCallReviewRequestSubscriber implements FlowableOnSubscribe {

    public final int mode;
    public final VideoCallProvider provider;
    public final int callId;
    public final JSONObject body;

    public VideoCallReviewRequestSubscriber(VideoCallProvider provider, int callId, JSONObject body, int mode) {
        super();
        this.mode = mode;
        this.provider = provider;
        this.callId = callId;
        this.body = body;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        // mode 0 posts a new review, any other mode patches the existing one
        switch (mode) {
            // Each subscribe call builds and sends a fresh request, so subscribing again repeats
            // the post.
            case 0: {
                // Requests share one pooled executor whose idle threads are reclaimed.
                provider.getMRequest().post(String.format("%s%s", this.provider.getApiUrl(), UtilityFunctionsKt.concatIntWithSuffix("/videocalls/", callId, "/review")))
                        .addJSONObjectBody(body).setExecutor(BaseProvider.Companion.getResponseExecutor()).build()
                        .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter));
                return;
            }
            default: {
                // The patch request targets the same review path as the post.
                provider.getMRequest().patch(String.format("%s%s", this.provider.getApiUrl(), UtilityFunctionsKt.concatIntWithSuffix("/videocalls/", callId, "/review")))
                        .addJSONObjectBody(body).setExecutor(BaseProvider.Companion.getResponseExecutor()).build()
                        .getAsOkHttpResponse(provider.getOkHttpResponseListener(emitter));
                return;
            }
        }
    }
}
