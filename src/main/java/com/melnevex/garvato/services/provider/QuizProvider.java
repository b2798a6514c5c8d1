/*
 * Wraps the GARVATO quiz API: listing, detail, play, questions, results, comments and share links,
 * plus state changes. Reads use either AppHelpers.fetchObservable or the Rx2AndroidNetworking
 * builder from getMRequest(), with id-bearing paths built by CommonHelpers and UtilityFunctionsKt
 * helpers. Writes return raw okhttp Responses by wrapping MultiActionCallback or QuizCallback in
 * Flowable.create with BUFFER backpressure. Each callback gets this provider, the quiz id and a
 * trailing int, and MultiActionCallback also gets a body or flag. No state is held between calls,
 * so nothing here enforces an order between the start, question, finish and result calls.
 */
package com.melnevex.garvato.services.provider;

import com.melnevex.garvato.api.ApiHelper;
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel;
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel;
import com.melnevex.garvato.flow.quiz.model.QuizModel;
import com.melnevex.garvato.flow.quiz.model.QuizPatchBody;
import com.melnevex.garvato.flow.quiz.model.QuizQuestionModel;
import com.melnevex.garvato.flow.quiz.model.QuizResultModel;
import com.melnevex.garvato.flow.quiz.model.QuizShareModel;
import com.melnevex.garvato.services.model.enums.UrlProviderType;
import com.melnevex.garvato.services.request.AppRequest;
import com.melnevex.garvato.services.request.UserRequest;
import com.rx2androidnetworking.Rx2ANRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.Response;

import unnamed.AppHelpers;
import unnamed.CommonHelpers;
import unnamed.MultiActionCallback;
import unnamed.QuizCallback;
import unnamed.UtilityFunctionsKt;

public class QuizProvider extends BaseProvider {
    public QuizProvider(UserRequest request) {
        super(request);
    }

    @Override
    public String getApiUrl() {
        return ApiHelper.Companion.getBaseURL(UrlProviderType.GARVATO.toString());
    }

//region :: /quizzes GET
    public Observable<List<QuizInfoModel>> getQuizList(int length, String filter) {
        // filter is sent exactly as given, with no null check, and no page parameter is sent. The
        // three-argument overload below adds page and omits filter when it is null.
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), "/quizzes"))
                .addQueryParameter("length", String.valueOf(length))
                .addQueryParameter("filter", filter)
                .build()
                .getObjectListObservable(QuizInfoModel.class);
    }

//endregion

    public Observable<Response> patchQuiz(int quizId, QuizPatchBody body) {
        // The patch body is passed to MultiActionCallback unchanged, together with 4;
        // unlockQuizPlay uses the same class with its Boolean flag and 5.
        return Flowable.create(
                new MultiActionCallback(this, quizId, body, 4),
                BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> unlockQuizPlay(int quizId, Boolean isFreeQues) {
        return Flowable.create(
                new MultiActionCallback(this, quizId, isFreeQues, 5),
                BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> postQuizActive(int quizId) {
        // postQuizActive, postQuizDeActive and finishQuizPlay share QuizCallback and differ only
        // in the int they pass: 2, 1 and 0 respectively.
        return Flowable.create(
                new QuizCallback(this, quizId, 2),
                BackpressureStrategy.BUFFER)
                .toObservable();
    }

    public Observable<Response> postQuizDeActive(int quizId) {
        return Flowable.create(
                new QuizCallback(this, quizId, 1),
                BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /quizzes GET LIST
    public Observable<List<QuizInfoModel>> getQuizList(int pageIndex, int length, String filter) {
        // This overload adds page. For example, pageIndex 0, length 10 and a null filter send
        // page=0 and length=10 with no filter key.
        Rx2ANRequest.GetRequestBuilder getRequestBuilder =
                getMRequest()
                        .get(String.format("%s%s", getApiUrl(), "/quizzes"))
                        .addQueryParameter("page", String.valueOf(pageIndex))
                        .addQueryParameter("length", String.valueOf(length));
        // Here filter is optional: a null filter skips the parameter entirely instead of handing
        // null to the builder.
        if (filter != null)
            getRequestBuilder.addQueryParameter("filter", filter);
        return getRequestBuilder.build().getObjectListObservable(QuizInfoModel.class);
    }
//endregion

//region :: /quizzes/:quizzId GET
    public Observable<QuizInfoModel> getQuizDetail(int quizId) {
        AppRequest instance = getMRequest();
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                CommonHelpers.concatWithInt("/quizzes/", quizId)
        }, instance, QuizInfoModel.class);
    }
//endregion

//region :: /quizzes/:quizzId/start
    public Observable<QuizModel> getQuizPlay(int quizzId) {
        AppRequest instance = getMRequest();
        // concatIntWithSuffix puts the quiz id between '/quizzes/' and '/start'. The response is
        // read as a QuizModel, not the QuizInfoModel that getQuizDetail returns.
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                UtilityFunctionsKt.concatIntWithSuffix("/quizzes/", quizzId, "/start")
        }, instance, QuizModel.class);
    }
//endregion

//region :: /quizzes/:quizzId/question/:questionId
    public Observable<QuizQuestionModel> getQuestion(int quizId, int questionId) {
        AppRequest instance = getMRequest();
        // The four arguments alternate a literal and an id in the order of the region's path
        // pattern, with the quiz id first and the question id second.
        String pathVal = UtilityFunctionsKt.concatTwoInts("/quizzes/", quizId, "/question/", questionId);
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                pathVal
        }, instance, QuizQuestionModel.class);
    }
//endregion

    public Observable<Response> finishQuizPlay(int quizId) {
        return Flowable.create(
                new QuizCallback(this, quizId, 0),
                BackpressureStrategy.BUFFER)
                .toObservable();
    }

//region :: /quizzes/:quizzId/result/:resultId
    public Observable<QuizResultModel> getQuizResult(int quizId, int resultId) {
        AppRequest instance = getMRequest();
        // The path is built like getQuestion's, with '/result/' and the result id in place of the
        // question part.
        String pathVal = UtilityFunctionsKt.concatTwoInts("/quizzes/", quizId, "/result/", resultId);
        return AppHelpers.fetchObservable("%s%s", new Object[]{
                getApiUrl(),
                pathVal
        }, instance, QuizResultModel.class);
    }
//endregion

    public Observable<QuizShareModel> getLinkShareQuiz(String shareCode) {
        // shareCode is handed to get() as the whole URL, with no getApiUrl() prefix, so callers
        // must pass a complete address rather than a bare code.
        return getMRequest()
                .get(shareCode)
                .build()
                .getObjectObservable(QuizShareModel.class);
    }

//region :: /quizzes/:quizzId/comments
    public Observable<List<QuizCommentModel>> getQuizComment(int quizzId) {
        // The quiz id sits between '/quizzes/' and '/comments', and the response is parsed as a
        // list.
        String pathVal = UtilityFunctionsKt.concatIntWithSuffix("/quizzes/", quizzId, "/comments");
        return getMRequest()
                .get(String.format("%s%s", getApiUrl(), pathVal))
                .build()
                .getObjectListObservable(QuizCommentModel.class);
    }
//endregion
}
