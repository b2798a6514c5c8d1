/*
 * Fetches and updates user-related server data: each method takes an RxJava Observable from a user
 * context, runs it on the io scheduler and delivers results on the Android main thread. Most
 * methods subscribe at once and mirror the stream into a new MutableLiveData as a Resource: first
 * loading with the Disposable, then success for each item, or error on failure. A few methods
 * return the scheduled Observable itself, so the caller subscribes and disposes it. No state is
 * shared between calls; the user context comes from the application singleton, or from
 * CommonHelpers.getUserContext2 for some requests about other users.
 */
package com.melnevex.garvato.services.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.Resource
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.enums.RevenueSummaryType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.Response

import unnamed.CommonHelpers

/**
 * The class has no fields, so one shared instance is enough; each call builds its own LiveData and
 * subscription and never touches another call's result.
 */
@Singleton
class UserRepository {

    /**
     * Wraps the follow status for userId in a Resource stream. As in every subscribing method
     * here, the caller must be on the main thread: with subscribeOn, RxJava calls onSubscribe
     * synchronously on the subscribing thread, and MutableLiveData.setValue rejects other threads.
     * Because of that synchronous call, the returned LiveData already holds the loading Resource
     * when this method returns.
     */
    fun getUserFollowStatus(userId: Int): MutableLiveData<Resource<IsFollowingModel>> {
        val data = MutableLiveData<Resource<IsFollowingModel>>()

        GarvaToApplication.instance.appContext.getUserContext()
            .isUserFollowing(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<IsFollowingModel> {
                // The Disposable is handed only to the loading Resource; the repository keeps no
                // reference, so a consumer that wants to cancel the request must take it from
                // there.
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                // Each emitted item replaces the previous value; for a single-response request
                // this is the one success value.
                override fun onNext(t: IsFollowingModel) {
                    data.value = Resource.success(t)
                }

                // An error ends the stream with an error Resource that overwrites loading; no
                // retry is done here.
                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                // Left empty, so the success value stays as the final state; a stream that
                // completes without any item leaves the LiveData on loading.
                override fun onComplete() {
                }
            })

        // Returned as MutableLiveData, so callers can also write to it; the subscription is
        // already running whether or not anything observes it.
        return data
    }

    /**
     * Loads a page of services sorted by sort. The call is chosen from userId: null, 0 or the
     * active user's own id use getMeService, any other id uses getUserServices via
     * getUserContext2. Example: with active user 42, userId 42 or null gives getMeService, userId
     * 7 gives getUserServices(7, ...).
     */
    fun getUserService(userId: Int?, sort: String, page: Int, length: Int): LiveData<Resource<List<ServicesModel>>> {
        val data = MutableLiveData<Resource<List<ServicesModel>>>()
        // Declared without a value and assigned once in each branch, so the single subscribe chain
        // below serves all three cases.
        val observable: Observable<List<ServicesModel>>

        if (userId != null && userId!= 0) {
            // If activeUser.user is null the safe call yields null, which never equals a non-null
            // userId, so any nonzero id then goes to getUserServices.
            if (GarvaToApplication.activeUser.user?.userId != userId) {
                observable = CommonHelpers.getUserContext2(GarvaToApplication)
                    .getUserServices(userId, sort, page, length)
            } else {
                observable = GarvaToApplication.instance.appContext.getUserContext()
                    .getMeService(sort, page, length)
            }

        } else {
            // Reached when userId is null or 0; no id is passed on, only sort, page and length.
            observable = GarvaToApplication.instance.appContext.getUserContext()
                .getMeService(sort, page, length)
        }

        // From here the handling matches the other subscribing methods: io for the request, main
        // thread for the LiveData writes.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ServicesModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<ServicesModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Loads one page of reviews for userId; page and length are passed through unchanged, with no
     * range or sign checks here.
     */
    fun getUserReviewList(userId: Int, page: Int, length: Int): LiveData<Resource<List<UserReviewsModel>>> {
        val data = MutableLiveData<Resource<List<UserReviewsModel>>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getUserReviews(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<UserReviewsModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<UserReviewsModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Loads the review count for userId with the same Resource sequence as getUserFollowStatus.
     */
    fun getUserReviewCount(userId: Int): LiveData<Resource<UserReviewsCountModel>> {
        val data = MutableLiveData<Resource<UserReviewsCountModel>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getUserReviewsCount(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserReviewsCountModel> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: UserReviewsCountModel) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }


    /**
     * Loads a page of userId's scheduled live sessions. Unlike getMyLiveSchedule, this goes
     * through CommonHelpers.getUserContext2 and passes the id as its decimal string, e.g. 15
     * becomes "15".
     */
    fun getUserLiveSchedule(userId: Int, page: Int, length: Int): LiveData<Resource<List<LiveScheduleModel>>> {
        val data = MutableLiveData<Resource<List<LiveScheduleModel>>>()
        CommonHelpers.getUserContext2(GarvaToApplication).getUserLiveSchedule(userId.toString(), page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveScheduleModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<LiveScheduleModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Loads a page of userId's feed posts as FeedModelOld items from getUserFeedPost.
     */
    fun getFeedList(userId: Int, page: Int, length: Int): LiveData<Resource<List<FeedModelOld>>> {
        val data = MutableLiveData<Resource<List<FeedModelOld>>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getUserFeedPost(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FeedModelOld>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<FeedModelOld>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Loads a page of userId's live replays through getUserContext2 with the id as a string; the
     * other-user counterpart of getMyLivePlayback.
     */
    fun getUserLivePlayback(userId: Int, page: Int, length: Int): LiveData<Resource<List<LiveReplayModel>>> {
        val data = MutableLiveData<Resource<List<LiveReplayModel>>>()
        CommonHelpers.getUserContext2(GarvaToApplication).getUserLiveReplayList(userId.toString(), page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveReplayModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<LiveReplayModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Ends the subscription to a scheduled live session. The result is the raw okhttp3 Response
     * and no status check happens here, so a success Resource only means a Response was emitted;
     * callers must inspect it.
     */
    fun unSubscribeScheduleLive(liveScheduleId: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()
        GarvaToApplication.instance.appContext.getUserContext().unSubscribeScheduleLive(liveScheduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })
        return data
    }

    /**
     * Counterpart of unSubscribeScheduleLive; two calls in quick succession start independent
     * requests on io threads with no ordering between their results.
     */
    fun subscribeScheduleLive(liveScheduleId: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()
        GarvaToApplication.instance.appContext.getUserContext().subscribeScheduleLive(liveScheduleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })
        return data
    }

    /**
     * Blocks userId and wraps the raw Response; the repository holds no cached follow or profile
     * data, so screens must reload those themselves.
     */
    fun blockUser(userId: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()
        GarvaToApplication.instance.appContext.getUserContext().blockUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })
        return data
    }

    /**
     * Follows userId with the same raw Response handling as blockUser.
     */
    fun followUser(userId: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()
        // The second argument is always the literal 0 here; callers cannot choose it through this
        // method.
        GarvaToApplication.instance.appContext.getUserContext().followUser(userId, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })
        return data
    }

    /**
     * Reverses followUser through unfollowUser; each call yields a new LiveData, so a screen
     * toggling follow state must observe the newest one.
     */
    fun unFollowUser(userId: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()
        GarvaToApplication.instance.appContext.getUserContext().unfollowUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })
        return data
    }

    /**
     * Loads a page of userId's images as FileModel items; myImages is the same for the current
     * user without an id.
     */
    fun userImages(userId: Int, page: Int, length: Int) : MutableLiveData<Resource<List<FileModel>>> {
        val data = MutableLiveData<Resource<List<FileModel>>>()

        GarvaToApplication.instance.appContext.getUserContext().getUserImages(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FileModel>> {

                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<FileModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }


    /**
     * Current-user form of userImages, via getMeImages.
     */
    fun myImages(page: Int, length: Int) : MutableLiveData<Resource<List<FileModel>>> {
        val data = MutableLiveData<Resource<List<FileModel>>>()

        GarvaToApplication.instance.appContext.getUserContext().getMeImages(page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FileModel>> {

                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<FileModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Video counterpart of userImages, with the same page and length handling.
     */
    fun userVideos(userId: Int, page: Int, length: Int) : MutableLiveData<Resource<List<FileModel>>> {
        val data = MutableLiveData<Resource<List<FileModel>>>()

        GarvaToApplication.instance.appContext.getUserContext().getUserVideos(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FileModel>> {

                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<FileModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Current-user form of userVideos, via getMeVideos.
     */
    fun myVideos(page: Int, length: Int) : MutableLiveData<Resource<List<FileModel>>> {
        val data = MutableLiveData<Resource<List<FileModel>>>()

        GarvaToApplication.instance.appContext.getUserContext().getMeVideos(page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<FileModel>> {

                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<FileModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Sends a new position for serviceId via patchServiceOrder; orderPosition is passed as given,
     * with no bounds check here. Moving several services means one call and one LiveData per
     * service.
     */
    fun changeServiceOrder(serviceId: Int, orderPosition: Int) : MutableLiveData<Resource<Response>> {
        val data = MutableLiveData<Resource<Response>>()

        GarvaToApplication.instance.appContext.getUserContext().patchServiceOrder(serviceId, orderPosition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: Response) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }

            })

        return data
    }

    /**
     * Loads userId's verification state through getUserContext2, sending the id as a string as
     * getUserLiveSchedule does.
     */
    fun getUserVerificationStatus(userId: Int): LiveData<Resource<UserVerificationModel>> {
        val data = MutableLiveData<Resource<UserVerificationModel>>()

        CommonHelpers.getUserContext2(GarvaToApplication).getUserVerification(userId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserVerificationModel> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: UserVerificationModel) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Returns the current user's profile stream without subscribing; the caller subscribes, gets
     * results on the main thread and owns the Disposable. The declared type is nullable, so Kotlin
     * callers must handle null.
     */
    fun getMyProfile() : Observable<UserModel>? {
        return GarvaToApplication.instance.appContext.getUserContext().myUserProfile
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up a profile by userName and wraps it in a Resource LiveData, while the overload
     * taking an Int id returns the bare Observable instead.
     */
    fun getUserProfile(userName: String): LiveData<Resource<UserModel>> {
        val data = MutableLiveData<Resource<UserModel>>()

        GarvaToApplication.instance.appContext.getUserContext().getUserProfile(userName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserModel> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: UserModel) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Id-based profile lookup; like getMyProfile it leaves subscribing and disposing to the
     * caller.
     */
    fun getUserProfile(userId: Int): Observable<UserModel>? {
        return GarvaToApplication.instance.appContext.getUserContext().getUserProfile(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads a page of userId's articles via getUserArticles.
     */
    fun getUserArticle(userId: Int, page: Int, length: Int): LiveData<Resource<List<ArticleModel>>> {
        val data = MutableLiveData<Resource<List<ArticleModel>>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getUserArticles(userId, page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ArticleModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<ArticleModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Returns the revenue stream for one month and year without subscribing; both numbers are
     * passed as given, with no range checks here.
     */
    fun getMyRevenue(month : Int, year : Int) : Observable<RevenueModel>?{
        return GarvaToApplication.instance.appContext.getUserContext().getRevenue(month,year)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * revenueSummaryType is passed as its toString() text; for an enum that does not override
     * toString this is the constant's name.
     */
    fun getRevenueDashboard(month: Int, year: Int, revenueSummaryType: RevenueSummaryType): Observable<RevenueDashboardModel>? {
        return GarvaToApplication.instance.appContext.getUserContext().getRevenueDashboard(month,year,revenueSummaryType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes the same inputs as getRevenueDashboard, so a dashboard and its summary for one month
     * and type can be fetched side by side; the caller subscribes to and disposes each stream
     * separately.
     */
    fun getRevenueSummary(month: Int, year: Int, revenueSummaryType: RevenueSummaryType): Observable<RevenueSummaryModel>? {
        return GarvaToApplication.instance.appContext.getUserContext().getRevenueSummary(month,year,revenueSummaryType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Loads a page of the current user's own scheduled live sessions through the application's
     * user context with no id, unlike getUserLiveSchedule.
     */
    fun getMyLiveSchedule(page: Int, length: Int): LiveData<Resource<List<LiveScheduleModel>>> {
        val data = MutableLiveData<Resource<List<LiveScheduleModel>>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getMyLiveSchedule(page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveScheduleModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<LiveScheduleModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

    /**
     * Current-user form of getUserLivePlayback, via getMeLiveReplayList; as in every list method
     * here, an emitted empty list still becomes a success value, so the end of data must be
     * recognised from the list size.
     */
    fun getMyLivePlayback(page: Int, length: Int): LiveData<Resource<List<LiveReplayModel>>> {
        val data = MutableLiveData<Resource<List<LiveReplayModel>>>()
        GarvaToApplication.instance.appContext.getUserContext()
            .getMeLiveReplayList(page, length)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<LiveReplayModel>> {
                override fun onSubscribe(d: Disposable) {
                    data.value = Resource.loading(d)
                }

                override fun onNext(t: List<LiveReplayModel>) {
                    data.value = Resource.success(t)
                }

                override fun onError(e: Throwable) {
                    data.value = Resource.error(e)
                }

                override fun onComplete() {
                }
            })

        return data
    }

}
