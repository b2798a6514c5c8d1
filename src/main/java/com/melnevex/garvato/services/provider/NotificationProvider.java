/*
 * Exposes the notification calls of the GARVATO API as RxJava Observables. Reading the settings
 * goes through AppHelpers.fetchObservable, like the other providers. Every write-style call
 * instead wraps a callback object in Flowable.create with BUFFER backpressure and converts the
 * result into an Observable of raw okhttp Responses. The three token methods share
 * FirebaseTokenSubscriber and the three per-notification methods share NotificationCallback; each
 * gets this provider, a token or id, and a trailing int that is the only difference between them.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.leftdrawer.model.NotificationSettingModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import unnamed.AppHelpers;
import unnamed.CaseDispatcher;
import unnamed.FirebaseTokenSubscriber;
import unnamed.NotificationCallback;

public class NotificationProvider extends BaseProvider {
    public NotificationProvider(UserRequest request) {
        super(request);
    }

    @NotNull
    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

//region :: /notification/settings
    public Observable<NotificationSettingModel> getNotificationSetting() {
        // The request object comes from the inherited getMRequest() and the path is fixed, so this
        // call takes no arguments.
        AppRequest instance = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                "/notification/settings"
        }, instance, NotificationSettingModel.class);
    }
//endregion

    public Observable<Response> firebaseRegister(String token) {
        // Flowable.create runs the callback's subscribe on each subscription, so nothing is sent
        // until the Observable is subscribed, and subscribing twice repeats the call. BUFFER keeps
        // every emission until downstream asks for it. This method passes 0, where
        // firebaseNotificationDisable passes 1 and firebaseNotificationEnable passes 2.
        return Flowable.create(new FirebaseTokenSubscriber(this, token, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> deleteNotification(int notificationId) {
        // This uses the same NotificationCallback as disableNotification and enableNotification,
        // with 0 here against 1 and 2 there.
        return Flowable.create(new NotificationCallback(this, notificationId, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> deleteAllNotification() {
        // Unlike the per-notification methods, no id is passed; CaseDispatcher gets only this
        // provider and the int 19.
        return Flowable.create(new CaseDispatcher(this, 19), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> firebaseNotificationDisable(String token) {
        return Flowable.create(new FirebaseTokenSubscriber(this, token, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> disableNotification(int notificationId) {
        return Flowable.create(new NotificationCallback(this, notificationId, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> firebaseNotificationEnable(String token) {
        return Flowable.create(new FirebaseTokenSubscriber(this, token, 2), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> enableNotification(int notificationId) {
        return Flowable.create(new NotificationCallback(this, notificationId, 2), BackpressureStrategy.BUFFER)
                .toObservable();
    }
}
