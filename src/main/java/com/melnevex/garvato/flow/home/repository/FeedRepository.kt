/*
 * Wraps the user context's feed, comment, live, replay, article, quiz, service and notification
 * requests for the screens that show them. Most methods subscribe at once, with the work on the io
 * scheduler and delivery on the Android main thread. They forward each Rx event into a new
 * StateLiveData and return that holder before any result arrives. Each of those subscriptions is
 * also put in the shared disposables set, so disposing or clearing that set cancels whatever is
 * still running. The last five methods instead return the scheduled Observable unsubscribed,
 * leaving subscription and disposal to the caller; their subscriptions never enter disposables.
 */
package com.melnevex.garvato.flow.home.repository

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.StateLiveData
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationCountModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.services.model.enums.ServicesSort
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.CommonHelpers

/**
 * A Kotlin object, so there is one instance per process, and the disposables set below is shared
 * by every screen that calls into it.
 */
object FeedRepository {

    /**
     * Collects the Disposable of every request started by the StateLiveData-returning methods.
     * clear() cancels them and leaves the set usable. After dispose(), RxJava disposes anything
     * added later straight away, so every later request started here would be cancelled as soon as
     * it subscribed.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Starts a feed page request now, not when the result is first observed, so calling this twice
     * sends two requests. The four arguments go to userContext.getFeedList unchanged; getFeedList
     * further down makes the same call without the StateLiveData wrapper.
     */
    fun getFeedModelList(
        length: Int,
        latestId: Int,
        feedSource: String?,
        feedTypeList: ArrayList<String>?
    ): StateLiveData<List<FeedModelOld>> {
        // A fresh holder per call, so two screens asking for the same page never share state or
        // see each other's results.
        val data: StateLiveData<List<FeedModelOld>> = StateLiveData()
        // subscribeOn moves the request to the io scheduler, and observeOn makes every callback
        // below run on the main thread, where the holder is updated.
        GarvaToApplication.instance.appContext.userContext.getFeedList(
            length,
            latestId,
            feedSource,
            feedTypeList
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FeedModelOld>> {

                // Rx calls onComplete only after a successful stream and never after onError, so
                // the holder gets exactly one of these two ending events.
                override fun onComplete() {
                    data.setOnComplete()
                }

                // The throwable is passed through as it is; nothing here retries or maps it, so
                // callers see the raw network or parsing error.
                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                // Rx delivers onSubscribe before any other event. Adding the Disposable here lets
                // clearing disposables cancel this request; the holder also receives it through
                // setOnSubscribe.
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                // The whole list is handed on as received; an empty page reaches observers as an
                // empty list, not as an error.
                override fun onNext(feedModelList: List<FeedModelOld>) {
                    data.setOnNext(feedModelList)
                }
            })
        // Returned while the request is still in flight, so observers must expect the subscribe
        // state before any data or error.
        return data
    }

    /**
     * Posts a comment on a post. The Int id travels as text, for example 42 becomes "42", and the
     * third argument of postFeedComment is always null here.
     */
    fun sendComment(postId: Int, comment: String): StateLiveData<FeedCommentModel> {
        val data: StateLiveData<FeedCommentModel> = StateLiveData()
        // Goes through GarvaToApplication.getUserContext() and its feedProvider rather than
        // instance.appContext.userContext, unlike getFeedModelList.
        GarvaToApplication.getUserContext()
            .feedProvider.postFeedComment(postId.toString(), comment, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FeedCommentModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(feedCommentModel: FeedCommentModel) {
                    data.setOnNext(feedCommentModel)
                }
            })
        return data
    }

    /**
     * Sends a like for the post and exposes the raw OkHttp Response, so the caller must read the
     * status and body itself.
     */
    fun likePost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        // likeFeed takes the id as a String, so postId is converted with toString before the call.
        GarvaToApplication.getUserContext()
            .likeFeed(postId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * The counterpart of likePost; the two share no state, so sending both quickly starts two
     * independent requests whose results may arrive in either order.
     */
    fun unLikePost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        GarvaToApplication.getUserContext()
            .unLikeFeed(postId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Hides a post for this user. Unlike the like calls, the Int id is passed to
     * userContext.hidePost without being turned into text.
     */
    fun hidePost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        // Uses instance.appContext.userContext directly rather than getUserContext().
        GarvaToApplication.instance.appContext.userContext.hidePost(postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Reverses hidePost through userContext.showPost, again with the Int id as it is; the observer
     * receives the raw Response.
     */
    fun showPost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.showPost(postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Shares a post through feedProvider.sharePost, which takes the id as text.
     */
    fun sharePost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        GarvaToApplication.getUserContext()
            .feedProvider.sharePost(postId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Deletes a post through userContext.deleteFeed, not through feedProvider as deleteComment
     * does. The raw Response is returned, so success has to be judged from its status.
     */
    fun deletePost(postId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        GarvaToApplication.getUserContext()
            .deleteFeed(postId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Loads one page of comments for a post. postId is turned into text, while firstId, page and
     * length are passed to getFeedCommentList as Ints without any range checks here.
     */
    fun getCommentModelList(
        postId: Int,
        firstId: Int,
        page: Int,
        length: Int
    ): StateLiveData<List<FeedCommentModel>> {
        val data: StateLiveData<List<FeedCommentModel>> = StateLiveData()
        // The result type is a list, so one onNext carries the whole page rather than one comment
        // at a time.
        GarvaToApplication.getUserContext()
            .feedProvider.getFeedCommentList(postId.toString(), firstId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FeedCommentModel>> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(feedCommentModelList: List<FeedCommentModel>) {
                    data.setOnNext(feedCommentModelList)
                }
            })
        return data
    }

    /**
     * Removes a single comment by its own id, not the id of its post, converted to text for
     * feedProvider.deleteFeedComment.
     */
    fun deleteComment(commentId: Int): StateLiveData<Response> {
        val data: StateLiveData<Response> = StateLiveData()
        GarvaToApplication.getUserContext()
            .feedProvider.deleteFeedComment(commentId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(response: Response) {
                    data.setOnNext(response)
                }
            })
        return data
    }

    /**
     * Fetches one post by id through feedProvider.getFeed and delivers a single FeedModelOld, not
     * a list.
     */
    fun getFeedMode(postId: Int): StateLiveData<FeedModelOld> {
        val data: StateLiveData<FeedModelOld> = StateLiveData()
        GarvaToApplication.getUserContext()
            .feedProvider.getFeed(postId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<FeedModelOld> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(feedModelList: FeedModelOld) {
                    data.setOnNext(feedModelList)
                }
            })
        return data
    }

    /**
     * Loads one live room by its Int id through userContext.getLive, without converting it to
     * text.
     */
    fun getLiveModel(liveRoomId: Int): StateLiveData<LiveModel> {
        val data: StateLiveData<LiveModel> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.getLive(liveRoomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LiveModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(liveModel: LiveModel) {
                    data.setOnNext(liveModel)
                }
            })
        return data
    }

    /**
     * Loads a recorded live session. getLiveReplay takes the id as text, so 7 is sent as "7".
     */
    fun getPlaybackModel(playbackSessionId: Int): StateLiveData<LiveReplayModel> {
        val data: StateLiveData<LiveReplayModel> = StateLiveData()
        GarvaToApplication.getUserContext()
            .getLiveReplay(playbackSessionId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<LiveReplayModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(liveReplayModel: LiveReplayModel) {
                    data.setOnNext(liveReplayModel)
                }
            })
        return data
    }

    /**
     * Loads one article by id through getShortArticlesById, so the result is a ShortArticleModel,
     * not the ArticleModel that getArticleList returns.
     */
    fun getArticleModel(articleId: Int): StateLiveData<ShortArticleModel> {
        val data: StateLiveData<ShortArticleModel> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.getShortArticlesById(articleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ShortArticleModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(articleByIdModel: ShortArticleModel) {
                    data.setOnNext(articleByIdModel)
                }
            })
        return data
    }

    /**
     * Loads the details of one quiz by its Int id through userContext.getQuizDetail.
     */
    fun getQuizModel(quizId: Int): StateLiveData<QuizInfoModel> {
        val data: StateLiveData<QuizInfoModel> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.getQuizDetail(quizId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QuizInfoModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(quizInfoModel: QuizInfoModel) {
                    data.setOnNext(quizInfoModel)
                }
            })
        return data
    }

    /**
     * Loads one service by its Int id through userContext.getServicesById.
     */
    fun getServiceModel(serviceId: Int): StateLiveData<ServicesModel> {
        val data: StateLiveData<ServicesModel> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.getServicesById(serviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServicesModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                override fun onNext(servicesModel: ServicesModel) {
                    data.setOnNext(servicesModel)
                }
            })
        return data
    }

    /**
     * Takes no arguments; the count is requested for whichever user the user context currently
     * holds.
     */
    fun getNotificationModel(): StateLiveData<NotificationCountModel> {
        val data: StateLiveData<NotificationCountModel> = StateLiveData()
        GarvaToApplication.instance.appContext.userContext.getNotificationCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NotificationCountModel> {

                override fun onComplete() {
                    data.setOnComplete()
                }

                override fun onError(e: Throwable) {
                    data.setOnError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                    data.setOnSubscribe(d)
                }

                // The count model is forwarded unchanged; nothing here stores it or adds it to
                // earlier counts.
                override fun onNext(dailyHoro: NotificationCountModel) {
                    data.setOnNext(dailyHoro)

                }
            })
        return data
    }

    /**
     * Makes the same getFeedList call as getFeedModelList but returns the Observable without
     * subscribing, so no request is started until the caller subscribes.
     */
    fun getFeedList(
        length: Int,
        lastestId: Int,
        feedSource: String?,
        feedTypeList: ArrayList<String>?
    ): Observable<List<FeedModelOld>> {
        // Because nothing subscribes here, the caller owns the Disposable and must dispose it;
        // clearing disposables does not cancel this request.
        return GarvaToApplication.instance.appContext.userContext
            .getFeedList(length, lastestId, feedSource, feedTypeList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Pages through one user's articles, passing userId, page and length to getUserArticles as
     * given.
     */
    fun getArticleList(userId: Int, page: Int, length: Int): Observable<List<ArticleModel>> {
        return GarvaToApplication.instance.appContext.userContext
            .getUserArticles(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Requests a page of quizzes through getQuizList with page, length and a null third argument.
     */
    fun getQuizList(userId: Int, page: Int, length: Int): Observable<List<QuizInfoModel>> {
        return GarvaToApplication.instance.appContext.userContext
            .getQuizList(page, length, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lists one user's services always in the order named by ServicesSort.TOP, sent as the text
     * form of that enum value.
     */
    fun getServiceList(userId: Int, page: Int, length: Int): Observable<List<ServicesModel>> {
        // Goes through getUserContext() like the feedProvider calls above, while its neighbours
        // use instance.appContext.userContext.
        return GarvaToApplication.getUserContext()
            .getUserServices(userId, ServicesSort.TOP.toString(), page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Pages through the live replays returned by getMeLiveReplayList for the current user context;
     * like the other Observable methods, the caller must subscribe and dispose.
     */
    fun getLivePlayback(page: Int, length: Int): Observable<List<LiveReplayModel>> {
        return GarvaToApplication.instance.appContext.userContext
            .getMeLiveReplayList(page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
