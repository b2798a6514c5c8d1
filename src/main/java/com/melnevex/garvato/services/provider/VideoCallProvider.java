/*
 * Sends and reads video-call data on the GARVATO host. One pair of methods posts or edits a rating
 * and comment for a call; the other pair fetches a call's chat info and rate. Both review methods
 * build the same JSON body and differ only in the last argument, 0 or 1, passed to
 * VideoCallReviewRequestSubscriber along with this provider, the call id and the body. The result
 * is a Flowable with BUFFER backpressure, converted to an Observable of the raw OkHttp Response.
 * The two read methods place the call id between a fixed prefix and suffix in the path and parse
 * the reply into their model classes.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.live.model.VideoCallChatModel;
import com.melnevex.garvato.flow.live.model.VideoCallsRateModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UtilityFunctionsKt;
import unnamed.VideoCallReviewRequestSubscriber;
import unnamed.AppHelpers;

public class VideoCallProvider extends BaseProvider {

    public VideoCallProvider(UserRequest request) {
        super(request);
    }

    @NotNull
    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

    public Observable<Response> reviewVideoCall(int videoCallId, final int rating, final String message) {
        // The rating is stored under "rating" and the message under "comment". If put throws, the
        // exception is only printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rating", rating);
            jsonObject.put("comment", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // BUFFER keeps every emitted item until downstream takes it, and toObservable then drops
        // backpressure for Observable callers.
        return Flowable.create(new VideoCallReviewRequestSubscriber(this, videoCallId, jsonObject, 0), BackpressureStrategy.BUFFER).toObservable();
    }

    public Observable<Response> editReviewVideoCall(int videoCallId, final int rating, final String message) {
        // This body must keep the same keys as in reviewVideoCall; the two methods differ only in
        // the 1 passed to the subscriber.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rating", rating);
            jsonObject.put("comment", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Flowable.create(new VideoCallReviewRequestSubscriber(this, videoCallId, jsonObject, 1), BackpressureStrategy.BUFFER).toObservable();
    }

    public Observable<VideoCallChatModel> getVideoCallChatInfo(int videoCallId) {
        AppRequest mRequest = getMRequest();
        // For call 42 the helper receives "/videocalls/", 42 and "/info", so the id sits between
        // the two fixed parts.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(),
                UtilityFunctionsKt.concatIntWithSuffix("/videocalls/", videoCallId, "/info")},
                mRequest, VideoCallChatModel.class);
    }

    public Observable<VideoCallsRateModel> getVideoCallsRate(int videoCallId) {
        AppRequest mRequest = getMRequest();
        // This path has an extra /users/ segment, so the id goes under /videocalls/users/ rather
        // than /videocalls/.
        return AppHelpers.fetchObservable("%s%s", new Object[]{getApiUrl(),
                UtilityFunctionsKt.concatIntWithSuffix("/videocalls/users/", videoCallId, "/rate")},
                mRequest, VideoCallsRateModel.class);
    }
}
