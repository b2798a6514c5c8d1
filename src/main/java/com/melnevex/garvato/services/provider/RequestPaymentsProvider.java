/*
 * Issues the coin-request calls of the GARVATO API. Only checkRequestCoinStatus reads a typed
 * model, through AppHelpers.fetchObservable into OfferPriceModel. Every other method returns an
 * Observable of raw okhttp Responses by wrapping a callback in Flowable.create with BUFFER
 * backpressure, so nothing is sent until it is subscribed. Methods that carry data build a
 * JSONObject first: requestCoin gives ListenerDispatcher the target and amount, and the two review
 * methods give ReviewCallback a rate and a comment. The plain state changes pass only the id and
 * an int to RequestCoinCallback.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.live.model.OfferPriceModel;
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

import unnamed.AppHelpers;
import unnamed.CommonHelpers;
import unnamed.ListenerDispatcher;
import unnamed.RequestCoinCallback;
import unnamed.ReviewCallback;

public class RequestPaymentsProvider extends BaseProvider {
    public RequestPaymentsProvider(UserRequest request) {
        super(request);
    }

    @NotNull
    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

    public Observable<Response> requestCoin(int targetId, int coinAmount) {
        // Both values are put as ints with no range or sign check, so a zero or negative amount is
        // passed on as given.
        JSONObject data = new JSONObject();
        try {
            data.put("targetId", targetId);
            data.put("amount", coinAmount);
        } catch (JSONException e) {
            // A JSONException only prints its stack trace; the Flowable is still created with
            // whatever keys were put before it.
            e.printStackTrace();
        }
        // ListenerDispatcher takes its int first and this provider second, the reverse of the
        // argument order of the other callbacks here.
        return Flowable.create(new ListenerDispatcher(13, this, data), BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /request/coins/:id
    public Observable<OfferPriceModel> checkRequestCoinStatus(int offerPriceId) {
        AppRequest instance = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/request/coins/", offerPriceId)
        }, instance, OfferPriceModel.class);
    }
//endregion

    public Observable<Response> completeRequestCoin(int requestCoinId) {
        // completeRequestCoin, acceptRequestCoin, unArchiveRequestCoin, archiveRequestCoin,
        // deleteRequestCoin and readRequestCoin share RequestCoinCallback and differ only in the
        // int they pass: 0, 1, 2, 3, 4 and 5 respectively.
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> acceptRequestCoin(int requestCoinId) {
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> archiveRequestCoin(int requestCoinId) {
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 3), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> unArchiveRequestCoin(int requestCoinId) {
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 2), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> editReviewRequestCoin(int requestCoinId, int rate, String comment) {
        // This builds the same rate and comment body as reviewRequestCoin; the two differ only in
        // the int given to ReviewCallback, 1 here and 0 there.
        JSONObject data = new JSONObject();
        try {
            data.put("rate", rate);
            // A null comment leaves the key out, since JSONObject.put removes the mapping for a
            // null value; rate is not range-checked.
            data.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Flowable.create(new ReviewCallback(this, requestCoinId, data, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> deleteRequestCoin(int requestCoinId) {
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 4), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> reviewRequestCoin(int requestCoinId, int rate, String comment) {
        JSONObject data = new JSONObject();
        try {
            data.put("rate", rate);
            data.put("comment", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Flowable.create(new ReviewCallback(this, requestCoinId, data, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> readRequestCoin(int requestCoinId) {
        return Flowable.create(new RequestCoinCallback(this, requestCoinId, 5), BackpressureStrategy.BUFFER)
                .toObservable();
    }
}
