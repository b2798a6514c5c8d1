/*
 * Turns each request on the user context's RxJava streams into a LiveData that carries Resource
 * states for the UI. Every method follows the same pattern. It creates its own MutableLiveData,
 * subscribes on the io scheduler and observes on the Android main thread. It then maps onSubscribe
 * to loading with the Disposable, onNext to success and onError to error. No state is kept between
 * calls, each call starts its request at once and returns a new holder, and two calls never share
 * a result.
 */
package com.melnevex.garvato.services.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Singleton
import okhttp3.Response
import unnamed.CommonHelpers

/**
 * Holds no fields. Every method reaches the user context through GarvaToApplication, either by
 * instance.appContext.userContext or by the static getUserContext(), and the class keeps no
 * reference to it.
 */
@Singleton
class TimelineRepository {

    /**
     * Unlike the post actions, this returns MutableLiveData, so callers can also write into it.
     * The type argument is nullable even though the observer only ever receives a non-null
     * ShortArticleModel.
     */
    fun articleDetail(articleId: Int): MutableLiveData<Resource<ShortArticleModel?>>{
        val mutableLiveData = MutableLiveData<Resource<ShortArticleModel?>>()
        // The request starts here during the call, not when the returned LiveData first gets an
        // observer, so a result may arrive before anyone observes it.
        GarvaToApplication.instance.appContext.userContext.getShortArticlesById(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ShortArticleModel> {
                    override fun onError(e: Throwable) {
                        // Assigning value directly is allowed because observeOn delivers onError
                        // and onNext on the main thread. An error replaces whatever state was set
                        // before, including loading.
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // observeOn does not move onSubscribe: it runs synchronously on the thread
                        // that called articleDetail. Setting value here therefore requires this
                        // method to be called from the main thread. It also means loading is
                        // already set when the method returns.
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // Each emission replaces the previous value, so if the source emits more than
                    // once, only the latest model stays in the LiveData.
                    override fun onNext(articleByIdModel: ShortArticleModel) {
                        mutableLiveData.value = Resource.success(articleByIdModel)
                    }

                    // Does nothing. After a success the value stays success. If the source
                    // completes without emitting, the value stays loading for good.
                    override fun onComplete() {}

                })
        // Returned before any result arrives. Its first value is the loading state set
        // synchronously in onSubscribe.
        return mutableLiveData
    }

    /**
     * The Int id is turned into a String for deleteFeed. The result is exposed read-only as
     * LiveData, unlike the detail methods.
     */
    fun deletePost(postId: Int): LiveData<Resource<Response?>>{
        val mutableLiveData = MutableLiveData<Resource<Response?>>()
        // Gets the user context through the static getter rather than the instance path used by
        // articleDetail.
        val userContext = GarvaToApplication.getUserContext()
        userContext.deleteFeed(postId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // The OkHttp Response is passed on as received. Its body is neither read nor
                    // closed here, so the observer decides what to do with it.
                    override fun onNext(response: Response) {
                        mutableLiveData.value = Resource.success(response)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Paged feed for one user, selected by page number and page size. The overload below picks its
     * page by latestId instead.
     */
    fun getFeedList(userId: Int, page: Int, length: Int): LiveData<Resource<List<FeedModelOld>?>>{
        val mutableLiveData = MutableLiveData<Resource<List<FeedModelOld>?>>()
        GarvaToApplication.instance.appContext.userContext.getUserFeedPost(userId, page, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<FeedModelOld>> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // An empty list is still reported as success, not as error or loading.
                    override fun onNext(t: List<FeedModelOld>) {
                        mutableLiveData.value = Resource.success(t)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Passes the Int id directly, whereas deletePost, likePost and unLikePost convert it to a
     * String first.
     */
    fun hidePost(postId: Int): LiveData<Resource<Response?>>{
        val mutableLiveData = MutableLiveData<Resource<Response?>>()
        GarvaToApplication.instance.appContext.userContext.hidePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(response: Response) {
                        mutableLiveData.value = Resource.success(response)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * The type argument is non-null Response, unlike the Response? used by deletePost, hidePost
     * and showPost, so observers of the two groups see different nullability.
     */
    fun likePost(postId: Int): LiveData<Resource<Response>>{
        val mutableLiveData = MutableLiveData<Resource<Response>>()
        val userContext = GarvaToApplication.getUserContext()
        userContext.likeFeed(postId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // Each delivered Response becomes a new success state, replacing the loading
                    // state from onSubscribe.
                    override fun onNext(response: Response) {
                        mutableLiveData.value = Resource.success(response)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * The room id is passed to getLive as an Int, and the returned LiveModel is wrapped unchanged.
     */
    fun liveDetail(liveRoomId: Int): MutableLiveData<Resource<LiveModel?>>{
        val mutableLiveData = MutableLiveData<Resource<LiveModel?>>()
        // Like every method here, it starts a new subscription, so repeated calls for the same
        // room send repeated requests.
        GarvaToApplication.instance.appContext.userContext.getLive(liveRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LiveModel> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(liveModel: LiveModel) {
                        mutableLiveData.value = Resource.success(liveModel)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * The session id is converted to a String for getLiveReplay, the same way the like and delete
     * calls convert their ids.
     */
    fun playbackDetail(playbackSessionId: Int): MutableLiveData<Resource<LiveReplayModel?>>{
        val mutableLiveData = MutableLiveData<Resource<LiveReplayModel?>>()
        // Gets the user context through the static getter, as deletePost, likePost and unLikePost
        // do.
        val userContext = GarvaToApplication.getUserContext()
        userContext.getLiveReplay(playbackSessionId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<LiveReplayModel> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(liveReplayModel: LiveReplayModel) {
                        mutableLiveData.value = Resource.success(liveReplayModel)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Returns MutableLiveData like the other detail methods. The Disposable handed to
     * Resource.loading is the only handle for cancelling the request.
     */
    fun quizDetail(quizId: Int): MutableLiveData<Resource<QuizInfoModel?>>{
        val mutableLiveData = MutableLiveData<Resource<QuizInfoModel?>>()
        GarvaToApplication.instance.appContext.userContext.getQuizDetail(quizId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<QuizInfoModel> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // Only a successful emission reaches this point. A failed request goes to
                    // onError, so the success state never holds a null model from this path.
                    override fun onNext(quizInfoModel: QuizInfoModel) {
                        mutableLiveData.value = Resource.success(quizInfoModel)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Looks up a service by its Int id, with the same thread rules as the other methods: call it
     * from the main thread, and results arrive on the main thread.
     */
    fun serviceDetail(serviceId: Int): MutableLiveData<Resource<ServicesModel?>>{
        val mutableLiveData = MutableLiveData<Resource<ServicesModel?>>()
        GarvaToApplication.instance.appContext.userContext.getServicesById(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ServicesModel> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(servicesModel: ServicesModel) {
                        mutableLiveData.value = Resource.success(servicesModel)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Counterpart of hidePost. It uses the same Int id and the same instance path to the user
     * context.
     */
    fun showPost(postId: Int): LiveData<Resource<Response?>>{
        val mutableLiveData = MutableLiveData<Resource<Response?>>()
        GarvaToApplication.instance.appContext.userContext.showPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(response: Response) {
                        mutableLiveData.value = Resource.success(response)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Counterpart of likePost. It converts the id to a String and exposes the non-null Response
     * type.
     */
    fun unLikePost(postId: Int): LiveData<Resource<Response>>{
        val mutableLiveData = MutableLiveData<Resource<Response>>()
        val userContext = GarvaToApplication.getUserContext()
        userContext.unLikeFeed(postId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    override fun onNext(response: Response) {
                        // The success value replaces loading. Nothing here changes any cached like
                        // state, so the caller must update its own views.
                        mutableLiveData.value = Resource.success(response)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }

    /**
     * Overload of the paged feed that picks its page by latestId. feedSource and feedTypeList may
     * be null and are passed to getFeedList unchanged.
     */
    fun getFeedList(length: Int, latestId: Int, feedSource: String?, feedTypeList: ArrayList<String>?): LiveData<Resource<List<FeedModelOld>?>>{
        val mutableLiveData = MutableLiveData<Resource<List<FeedModelOld>?>>()
        // The list reference is passed on as is, so changes the caller makes to feedTypeList
        // before the request runs on the io thread may be seen by it.
        GarvaToApplication.instance.appContext.userContext.getFeedList(length, latestId, feedSource, feedTypeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<FeedModelOld>> {
                    override fun onError(e: Throwable) {
                        mutableLiveData.value = Resource.error(e)
                    }

                    override fun onSubscribe(d: Disposable) {
                        mutableLiveData.value = Resource.loading(d)
                    }

                    // The emitted list goes into success as is. Even a list of size zero is
                    // treated as a valid page.
                    override fun onNext(t: List<FeedModelOld>) {
                        mutableLiveData.value = Resource.success(t)
                    }

                    override fun onComplete() {}

                })
        return mutableLiveData
    }
}
