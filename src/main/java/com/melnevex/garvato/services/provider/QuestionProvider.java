/*
 * Wraps the question-and-answer, inbox and flash-sale calls of the GARVATO API in RxJava
 * Observables. Reads are built in one of two ways. Some go through AppHelpers.fetchObservable.
 * Others work directly on the Rx2AndroidNetworking builder from getMRequest(): String.format joins
 * getApiUrl() and the path, query parameters are added, and the built request is parsed into a
 * single object or a list. Actions that return a raw okhttp Response instead wrap QuestionCallback
 * or QuestionJsonCallback in Flowable.create with BUFFER backpressure. Each gets this provider, a
 * question or answer id and a trailing int, and the JSON variant also gets a body assembled here.
 */
package com.melnevex.garvato.services.provider;

import com.google.android.gms.maps.model.LatLng;
import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel;
import com.melnevex.garvato.flow.horobox.model.qa.AnswerModel;
import com.melnevex.garvato.flow.horobox.model.qa.AnswerUnlockResultModel;
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel;
import com.melnevex.garvato.flow.horobox.model.qa.QuestionInfoModel;
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel;
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel;
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel;
import com.melnevex.garvato.flow.userprofile.model.WaitingQuestionCountModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;
import com.rx2androidnetworking.Rx2ANRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;
import unnamed.QuestionCallback;
import unnamed.QuestionJsonCallback;
import unnamed.UtilityFunctionsKt;

public class QuestionProvider extends BaseProvider {
    public QuestionProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

//region :: /questions/following
    public Observable<List<QuestionInfoModel>> getFollowingQuestionList() {
        // No parameters are sent; the path alone selects followed questions, and the response is
        // parsed into a List of QuestionInfoModel.
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/following"))
                .build()
                .getObjectListObservable(QuestionInfoModel.class);
    }
//endregion

//region :: /questions
    public Observable<List<QuestionInfoModel>> getAnsweredQuestionList() {
        // This uses the same model as getFollowingQuestionList; only the path differs, being the
        // bare '/questions'.
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions"))
                .build()
                .getObjectListObservable(QuestionInfoModel.class);
    }
//endregion

//region :: /questions/waiting
    public Observable<List<QuestionStatusModel>> getInboxWaiting(int length, int page, int userId) {
        // All three ints are sent as decimal strings in the query. For example, length 20, page 2
        // and userId 57 give length=20, page=2 and userId=57 on /questions/waiting. No range is
        // checked here, so zero or negative values are passed on unchanged.
        Rx2ANRequest.GetRequestBuilder restBuilder = getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/waiting"))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("userId", String.valueOf(userId));
        return restBuilder.build().getObjectListObservable(QuestionStatusModel.class);
    }
//endregion

//region :: /questions/waiting/count
    public Observable<WaitingQuestionCountModel> getInboxWaitingCount(int userId) {
        // This uses getObjectObservable rather than the list variant, so the response is read as
        // one WaitingQuestionCountModel, and only userId is sent.
        Rx2ANRequest.GetRequestBuilder restBuilder = getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/waiting/count"))
                .addQueryParameter("userId", String.valueOf(userId));
        return restBuilder.build().getObjectObservable(WaitingQuestionCountModel.class);
    }
//endregion

//region :: /questions/done
    public Observable<List<QuestionStatusModel>> getInboxDone(int length, int page, int userId) {
        // This has the same query shape and argument order as getInboxWaiting, but targets
        // /questions/done.
        Rx2ANRequest.GetRequestBuilder restBuilder = getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/done"))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("userId", String.valueOf(userId));
        return restBuilder.build().getObjectListObservable(QuestionStatusModel.class);
    }
//endregion

//region :: /questions/:id
    public Observable<QuestionModel> getQuestionById(int questionId) {
        AppRequest instance = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/questions/", questionId)
        }, instance, QuestionModel.class);
    }
//endregion

//region :: /questions/:id/history
    public Observable<List<QuestionModel>> getQuestionHistory(int questionId) {
        // concatIntWithSuffix places the id between '/questions/' and '/history', and that path
        // follows the base URL. The response is read as a list of QuestionModel rather than a
        // single one.
        String pathVal = UtilityFunctionsKt.concatIntWithSuffix("/questions/", questionId, "/history");
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), pathVal))
                .build()
                .getObjectListObservable(QuestionModel.class);
    }
//endregion


//region :: /questions/add
    public Observable<QuestionModel> sendQuestion(SendQuestionBodyModel body, Boolean usePoint, Boolean isPriority) {
        // This is a POST whose JSON body comes from body.toJsonObject(), with the two flags also
        // sent as query parameters as 'true' or 'false'. Because the flags are boxed Booleans, a
        // null usePoint or isPriority, like a null body, throws NullPointerException while the
        // request is being built.
        return getMRequest()
                .post(String.format("%s%s", getApiUrl(), "/questions/add"))
                .addJSONObjectBody(body.toJsonObject())
                .addQueryParameter("usePoint", usePoint.toString())
                .addQueryParameter("isPriority", isPriority.toString())
                .build()
                .getObjectObservable(QuestionModel.class);
    }
//endregion

    public Observable<Response> sendAnswer(int answerId, String content, List<String> imageUrls, LatLng location) {
        // The answer body is assembled by hand: content, the image URLs as a JSON array, and
        // latitude and longitude only when a location is given. A null location simply leaves
        // those two keys out.
        JSONObject data = new JSONObject();
        try {
            data.put("content", content);
            data.put("imageUrls", new JSONArray(imageUrls));

            if (location != null) {
                data.put("latitude", location.latitude);
                data.put("longitude", location.longitude);
            }
        } catch (JSONException e) {
            // A JSONException is only printed; the Flowable below is still created with whatever
            // keys were put before the failure.
            e.printStackTrace();
        }
        // QuestionJsonCallback gets the answer id, the assembled data and 1; rejectQuestion uses
        // the same class with 0 and a body holding only a reason.
        return Flowable.create(new QuestionJsonCallback(this, answerId, data, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /answer/:id/unlock
    public Observable<AnswerUnlockResultModel> unlockAnswer(int answerId) {
        // This is a POST with no body: the answer id in the path is all that is sent, and the
        // result is parsed as AnswerUnlockResultModel.
        String pathVal = UtilityFunctionsKt.concatIntWithSuffix("/answer/", answerId, "/unlock");
        return getMRequest()
                .post(String.format("%s%s", getApiUrl(), pathVal))
                .build()
                .getObjectObservable(AnswerUnlockResultModel.class);
    }
//endregion

    public Observable<Response> upVoteAnswer(int answerId) {
        // upVoteAnswer, downVoteAnswer, readQuestion, cancelQuestion, deleteQuestion,
        // archiveQuestion and unArchiveQuestion all reuse QuestionCallback with this provider and
        // an id. They differ only in the trailing int: 5, 1, 2, 3, 0, 6 and 4 respectively.
        return Flowable.create(new QuestionCallback(this, answerId, 5), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> downVoteAnswer(int answerId) {
        return Flowable.create(new QuestionCallback(this, answerId, 1), BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /answer/:id
    public Observable<AnswerModel> getAnsweredById(int answerId) {
        AppRequest instance = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/answer/", answerId)
        }, instance, AnswerModel.class);
    }
//endregion

    public Observable<Response> readQuestion(int questionId) {
        // This passes a question id to the same QuestionCallback that the voting methods give an
        // answer id.
        return Flowable.create(new QuestionCallback(this, questionId, 2), BackpressureStrategy.BUFFER)
                .toObservable();
    }


//region :: /questions/new
    public Observable<QuestionCountModel> getQuestionCount(int userId) {
        // Besides userId, excludeExpire is always sent as the fixed string 'true', and callers
        // cannot change it.
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/new"))
                .addQueryParameter("userId", String.valueOf(userId))
                .addQueryParameter("excludeExpire", "true")
                .build()
                .getObjectObservable(QuestionCountModel.class);
    }
//endregion

//region :: /questions/archive
    public Observable<List<QuestionStatusModel>> getQuestionArchive(int length, int page) {
        // Unlike the inbox lists, no userId is sent, only length and page.
        Rx2ANRequest.GetRequestBuilder restBuilder = getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/questions/archive"))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("page", String.valueOf(page));
        return restBuilder.build().getObjectListObservable(QuestionStatusModel.class);
    }
//endregion

    public Observable<Response> cancelQuestion(int questionId) {
        return Flowable.create(new QuestionCallback(this, questionId, 3), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> deleteQuestion(int questionId) {
        return Flowable.create(new QuestionCallback(this, questionId, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> rejectQuestion(int questionId, String reason) {
        // Only the reason key is set. With a null reason, JSONObject.put leaves that key absent,
        // so the callback receives an empty object.
        JSONObject data = new JSONObject();
        try {
            data.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Flowable.create(new QuestionJsonCallback(this, questionId, data, 0), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> archiveQuestion(int questionId) {
        return Flowable.create(new QuestionCallback(this, questionId, 6), BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> unArchiveQuestion(int questionId) {
        return Flowable.create(new QuestionCallback(this, questionId, 4), BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /flashsales
    public Observable<List<WidgetServiceFlashSaleModel>> getServiceFlashSaleList(int page, int length){
        // The arguments here arrive as page then length, while getInboxWaiting, getInboxDone and
        // getQuestionArchive take length then page. Positional callers must follow this signature
        // or the two values are swapped in the query.
        return getMRequest()
                        .get(String.format("%s%s", getApiUrl(), "/flashsales"))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("page", String.valueOf(page))
                .build()
                .getObjectListObservable(WidgetServiceFlashSaleModel.class);
    }
//endregion
}
