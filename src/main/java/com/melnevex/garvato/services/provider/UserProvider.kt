/*
 * Builds the app's user-related HTTP calls against the base URL from getApiUrl, with one method
 * per endpoint. Plain reads start a builder on mRequest, join the base URL and path, add query
 * parameters and return an Observable of a parsed model or list. Calls that give back the raw
 * okhttp Response instead wrap an emitter source from the unnamed package in Flowable.create; each
 * source gets this provider, the arguments and a numeric code. Each suspend method passes a
 * CompletableDeferred to a listener callback and awaits it.
 */
package com.melnevex.garvato.services.provider

import android.text.TextUtils

import com.androidnetworking.interfaces.UploadProgressListener
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.chat.model.InboxModel
import com.melnevex.garvato.flow.fortune.model.HoroCategoryModel
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.VideoCallLogModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import com.melnevex.garvato.flow.leftdrawer.model.LiveNotificationModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationCountModel
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemResponseModel
import com.melnevex.garvato.flow.live.model.BanLiveBody
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.flow.live.model.ViewLiveGetPointHistoryModel
import com.melnevex.garvato.flow.login.model.auth.AuthResponse
import com.melnevex.garvato.flow.login.model.auth.MeMetaUserModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.login.model.support.UserDeviceModel
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.flow.userprofile.model.HoldingRevenueModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDailyModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.RevenueMonthlyModel
import com.melnevex.garvato.flow.userprofile.model.RevenueRecordModel
import com.melnevex.garvato.flow.userprofile.model.RevenueReportModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryMonthlyModel
import com.melnevex.garvato.flow.userprofile.model.SkillModel
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.FollowModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

import java.io.File
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import unnamed.ActionRequestSubscriber
import unnamed.ApiRequestSubscriber
import unnamed.DeferredCompleter
import unnamed.ListenerDispatcher
import unnamed.MultiActionCallback
import unnamed.NavigationRequestHandler
import unnamed.ProfileRequestSubscriber
import unnamed.TaskDispatcher
import unnamed.TipRequestSubscriber
import unnamed.UserRequestSubscriber

/**
 * The UserRequest goes to BaseProvider, and the methods below reach it as mRequest; every emitter
 * source also receives this provider as an argument.
 */
class UserProvider(request: UserRequest) : BaseProvider(request) {
    /**
     * apiUrl in the methods below is Kotlin's property view of this getter, so each request reads
     * the GARVATO base URL from ApiHelper again. Paths such as "/user/me" are appended with no
     * separator added.
     */
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    /**
     * ListenerDispatcher with code 17 is wrapped in a Flowable. BUFFER would queue items for a
     * slow consumer, but toObservable requests without bound, so nothing is held back. cast turns
     * any emitted item that is not a Response into onError with a ClassCastException. The other
     * Flowable-based methods here follow the same pattern.
     */
    fun addUserContact(userContactModel: UserContactModel): Observable<Response> {
        return Flowable.create(ListenerDispatcher(17, this, userContactModel), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * UserRequestSubscriber takes this provider, an id and a code. Across this class the codes
     * passed run from 0 to 10, and no two methods share one. Adding a certificate uses 9.
     */
    fun addMeCertificate(id: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, id, 9), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Code 3. deleteMeEducation uses 2 with the same kind of id.
     */
    fun addMeEducation(id: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, id, 3), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Unlike the other "me" writes, this one parses the body into a model. "%s%s" only joins the
     * base URL and the path. The response is handled on the providers' shared response pool.
     */
    fun addMeSkill(id: Int): Observable<BaseProfileTopicModel> {
        return mRequest.post("%s%s".format(apiUrl, "/user/me/skills/" + id))
                .setExecutor(responseExecutor)
                .build()
                .getObjectObservable(BaseProfileTopicModel::class.java)
    }

    /**
     * ListenerDispatcher gets code 16 and the model object itself, not a JSON string built here.
     */
    fun addUserBankAccount(userBankAccountModel: UserBankAccountModel): Observable<Response> {
        return Flowable.create(ListenerDispatcher(16, this, userBankAccountModel), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * ListenerDispatcher code 15. Together with postDeviceDetail's 14, the dispatcher codes in
     * this class are 14 to 17.
     */
    fun addUserIdCard(userIdCardModel: UserIdCardModel): Observable<Response> {
        return Flowable.create(ListenerDispatcher(15, this, userIdCardModel), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * The flag goes to NavigationRequestHandler unchanged. The no-argument auth further down
     * instead posts /user/auth directly and parses an AuthResponse.
     */
    fun auth(isGuest: Boolean): Observable<Response> {
        return Flowable.create(NavigationRequestHandler(this, isGuest), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * This compiles without cast, so the ActionRequestSubscriber source is already typed for
     * Response. The codes 0 to 5 passed to it in this class each belong to one method, and this
     * one uses 0.
     */
    fun authGuest(): Observable<Response> {
        return Flowable.create(ActionRequestSubscriber(this, 0), BackpressureStrategy.BUFFER).toObservable()
    }

    fun banUserInLive(username: String, body: BanLiveBody): Observable<Response> {
        // The JSON body is built eagerly on the calling thread, before anything subscribes. It is
        // then handed to TaskDispatcher with the username and code 17.
        val json = JSONObject()
        // org.json's put throws JSONException for a NaN or infinite number. Here that exception is
        // only printed, and any keys already put still go out. If a field is null, put removes
        // that key instead of writing JSON null.
        try {
            json.put("duration", body.duration)
            json.put("reason", body.reason)
            json.put("evidenceImageUrl", body.evidenceImageUrl)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return Flowable.create(TaskDispatcher(this, username, 17, json), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * UserRequestSubscriber code 4. unblockUser uses code 0 for the same kind of id.
     */
    fun blockUser(userId: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, userId, 4), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun claimDailyLoginRewarded(): Observable<DailyLoginModel> {
        // The device id comes from DeviceUuidFactory on the application context, reached through
        // the GarvaToApplication singleton, so no Activity is needed.
        val deviceUuid = DeviceUuidFactory(
                GarvaToApplication.instance.applicationContext).deviceUuid.toString()
        // This is a POST to the same path that getDailyLoginInfo reads with GET. String.format
        // joins base and path just as "%s%s".format does elsewhere.
        return mRequest.post(String.format("%s%s", apiUrl, "/user/daily/login"))
                .addQueryParameter("deviceId", deviceUuid)
                .build()
                .getObjectObservable(DailyLoginModel::class.java)
    }

    /**
     * Code 10, the counterpart of addMeCertificate's 9 for the same id.
     */
    fun deleteMeCertificate(id: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, id, 10), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun deleteMeEducation(id: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, id, 2), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Removing a skill goes through UserRequestSubscriber with code 8. addMeSkill posts directly
     * and parses a BaseProfileTopicModel.
     */
    fun deleteMeSkill(id: Int): Observable<Response> {
        return Flowable.create(UserRequestSubscriber(this, id, 8), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * ActionRequestSubscriber code 5. enableCall uses 4.
     */
    fun disableCall(): Observable<Response> {
        return Flowable.create(ActionRequestSubscriber(this, 5), BackpressureStrategy.BUFFER).toObservable()
    }

    fun enableCall(): Observable<Response> {
        return Flowable.create(ActionRequestSubscriber(this, 4), BackpressureStrategy.BUFFER).toObservable()
    }

    fun followUser(userId: Int, sessionId: Int): Observable<Response> {
        // A sessionId of 0 sends only the user id to UserRequestSubscriber with code 6. Any other
        // value, negatives included, goes to ApiRequestSubscriber with both ids and code 2. For
        // example, (7, 3) takes the second branch.
        return if (sessionId == 0) {
            Flowable.create(UserRequestSubscriber(this, userId, 6), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
        } else {
            Flowable.create(ApiRequestSubscriber(userId, sessionId, 2, this), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
        }
    }

    /**
     * Suspends until the listener completes the deferred through DeferredCompleter kind 7.
     * Cancelling the caller only ends the wait, because nothing here cancels the HTTP call. For
     * user 42 the path ends "/user/42/followers".
     */
    suspend fun followUserV2(userId: Int): Response {
        val deferred = CompletableDeferred<Response>()
        // Locale.US keeps %d in ASCII digits, so the path stays the same on a device whose locale
        // uses another digit script. The executor is the same response pool that addMeSkill sets.
        mRequest.post("%s/user/%d/followers".format(Locale.US, apiUrl, userId))
                .setExecutor(responseExecutor)
                .build()
                .getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 7)))
        return deferred.await()
    }

    fun getBlockUserList(page: Int, length: Int): Observable<List<BlockUserModel>> {
        // page and length are sent as Int.toString, which ignores the device locale.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/block"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(BlockUserModel::class.java)
    }

    fun getDailyLoginInfo(): Observable<DailyLoginModel> {
        // GET of the same path that claimDailyLoginRewarded posts to, sent without a device id.
        return mRequest.get("%s%s".format(apiUrl, "/user/daily/login"))
                .build().getObjectObservable(DailyLoginModel::class.java)
    }

    fun getDailyLoginRewarded(): Observable<DailyLoginRewardsModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/daily/login/rewards"))
                .build().getObjectObservable(DailyLoginRewardsModel::class.java)
    }

    fun getFollowers(userId: Int): Observable<List<FollowModel>> {
        // The path is built by concatenation. getUserFollowers builds the same path with %d under
        // Locale.US and returns the same FollowModel list.
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/followers"))
                .build().getObjectListObservable(FollowModel::class.java)
    }

    fun getFollowings(userId: Int): Observable<List<FollowModel>> {
        // Same path and result type as getUserFollowings. Only the way the string is built
        // differs.
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/followings"))
                .build().getObjectListObservable(FollowModel::class.java)
    }

    fun getHasHoldingRevenue(): Observable<HoldingRevenueModel> {
        // The path read is the verification-required endpoint, and its body is parsed as
        // HoldingRevenueModel.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/verification/required"))
                .build().getObjectObservable(HoldingRevenueModel::class.java)
    }

    fun getHoroDaily(): Observable<List<DailyHoroModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/dailyhoro"))
                .build().getObjectListObservable(DailyHoroModel::class.java)
    }

    fun getLiveNotification(page: Int, length: Int): Observable<List<LiveNotificationModel>> {
        // The path segment Notification is capitalised here but written in lower case in
        // getNotificationCount. Both are kept exactly as written, because URL paths are
        // case-sensitive in general.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/Notification/lives"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(LiveNotificationModel::class.java)
    }

    fun getLiveReplay(liveReplayId: String): Observable<LiveReplayModel> {
        // The replay id is a String and goes into the path as given. This path sits under /lives
        // instead of /user.
        return mRequest.get("%s%s".format(apiUrl, "/lives/" + liveReplayId + "/replay"))
                .build().getObjectObservable(LiveReplayModel::class.java)
    }

    fun getMeDailyHoroscope(): Observable<DailyHoroscopeWidgetModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/daily/today"))
                .build().getObjectObservable(DailyHoroscopeWidgetModel::class.java)
    }

    fun getMeImages(page: Int, length: Int): Observable<List<FileModel>> {
        // Parameter order differs from other paged calls, with length before page. The query still
        // carries the same two values.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/images"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("page", page.toString())
                .build().getObjectListObservable(FileModel::class.java)
    }

    fun getMeLiveReplay(page: Int, length: Int): Observable<List<LiveReplayModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/lives/replay"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(LiveReplayModel::class.java)
    }

    fun getMeLiveSchedule(page: Int, length: Int): Observable<List<LiveScheduleModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/lives/schedule"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(LiveScheduleModel::class.java)
    }

    fun getMePrivateProfile(): Observable<UserPrivateModel> {
        // Same path as the no-argument getUserPrivateProfile further down.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/info/private"))
                .build().getObjectObservable(UserPrivateModel::class.java)
    }

    fun getMeService(sortby: String?, page: Int, length: Int): Observable<List<ServicesModel>> {
        // desc is fixed to "true". sortby is passed through as the caller gives it, null included.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/services"))
                .addQueryParameter("desc", "true")
                .addQueryParameter("sortby", sortby)
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ServicesModel::class.java)
    }

    fun getMeSkill(): Observable<List<SkillModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/skills"))
                .build().getObjectListObservable(SkillModel::class.java)
    }

    fun getMeTermStats(): Observable<UserTermStatsModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/terms/stats"))
                .build().getObjectObservable(UserTermStatsModel::class.java)
    }

    fun getMeVideos(page: Int, length: Int): Observable<List<FileModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/videos"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("page", page.toString())
                .build().getObjectListObservable(FileModel::class.java)
    }

    fun getMyMonthlyRanking(): Observable<ShortUserModel> {
        // This resolves to Kotlin's String.format(locale, args), so Locale.getDefault() is used as
        // the locale and is not a format argument. With only %s in the pattern it changes nothing.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/teller/monthly/ranking/self"))
                .build()
                .getObjectObservable(ShortUserModel::class.java)
    }

    fun getMyRevenueReport(walletType: Int): Observable<RevenueReportModel> {
        // walletType is sent as its number. getRevenueMonthly and getRevenueRecord pass it the
        // same way.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue"))
                .addQueryParameter("walletType", walletType.toString())
                .build()
                .getObjectObservable(RevenueReportModel::class.java)
    }


    fun getMyUserProfile(): Observable<UserModel> {
        // Same request as me(). The locale overload of format has no effect on %s.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/me"))
                .build()
                .getObjectObservable(UserModel::class.java)
    }

    fun getNotification(page: Int, length: Int): Observable<List<NotificationResponse>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/Notification"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(NotificationResponse::class.java)
    }

    fun getNotificationCount(): Observable<NotificationCountModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/notification/count"))
                .build().getObjectObservable(NotificationCountModel::class.java)
    }

    fun getPrivacy(): Observable<TermsAndPrivacyModel> {
        // Privacy and terms share TermsAndPrivacyModel, and only the last path segment differs.
        return mRequest.get("%s%s".format(apiUrl, "/user/privacy"))
                .build().getObjectObservable(TermsAndPrivacyModel::class.java)
    }

    fun getReportCategory(): Observable<List<ReportCategoryModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/report"))
                .build().getObjectListObservable(ReportCategoryModel::class.java)
    }

    fun getRevenue(month: Int, year: Int): Observable<RevenueModel> {
        // Only the exact pair (0, 0) sends the bare path with no period. (3, 0) goes to the second
        // branch and sends month=3 and year=0.
        return if (month == 0 && year == 0) {
            mRequest.get("%s%s".format(apiUrl, "/user/me/revenue"))
                    .build().getObjectObservable(RevenueModel::class.java)
        } else {
            mRequest.get("%s%s".format(apiUrl, "/user/me/revenue"))
                    .addQueryParameter("month", month.toString())
                    .addQueryParameter("year", year.toString())
                    .build()
                    .getObjectObservable(RevenueModel::class.java)
        }
    }

    fun getRevenueDaily(date: String?): Observable<List<RevenueDailyModel>> {
        // date is sent in whatever text form the caller supplies, and nothing is parsed or checked
        // here.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/daily"))
                .addQueryParameter("date", date)
                .build().getObjectListObservable(RevenueDailyModel::class.java)
    }

    fun getRevenueDashboard(month: Int, year: Int, type: String?): Observable<RevenueDashboardModel> {
        // type, month and year are always sent, even when month or year is 0. getRevenue drops
        // them only for the pair (0, 0).
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/dashboard"))
                .addQueryParameter("type", type)
                .addQueryParameter("month", month.toString())
                .addQueryParameter("year", year.toString())
                .build()
                .getObjectObservable(RevenueDashboardModel::class.java)
    }

    fun getRevenueMonthly(walletType: Int): Observable<List<RevenueMonthlyModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/monthly"))
                .addQueryParameter("walletType", walletType.toString())
                .build().getObjectListObservable(RevenueMonthlyModel::class.java)
    }

    fun getRevenueRecord(page: Int, length: Int, type: Int, from: String?, to: String?,
                         walletType: Int): Observable<List<RevenueRecordModel>> {
        // The from and to arguments are sent as startDate and untilDate. The four Int values are
        // sent as decimal text.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/record"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("type", type.toString())
                .addQueryParameter("startDate", from)
                .addQueryParameter("untilDate", to).addQueryParameter("walletType", walletType.toString())
                .build().getObjectListObservable(RevenueRecordModel::class.java)
    }

    fun getRevenueSummary(month: Int, year: Int, type: String?): Observable<RevenueSummaryModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/summary"))
                .addQueryParameter("type", type)
                .addQueryParameter("month", month.toString())
                .addQueryParameter("year", year.toString())
                .build()
                .getObjectObservable(RevenueSummaryModel::class.java)
    }

    fun getRevenueSummaryMonthly(year: Int, month: Int, walletType: Int): Observable<List<RevenueSummaryMonthlyModel>> {
        // Year comes before month in the path, so (Y, M) requests /user/me/revenue/monthly/Y/M.
        // walletType stays a query parameter.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/revenue/monthly/" + year + "/" + month))
                .addQueryParameter("walletType", walletType.toString())
                .build().getObjectListObservable(RevenueSummaryMonthlyModel::class.java)
    }

    fun getTeller(tellerSort: TellerSort?, tellerFilter: TellerFilter?,
                  filterPeriod: FilterPeriod?, categoryId: Int, length: Int, page: Int): Observable<List<ShortUserModel>> {
        // length, desc=true and page are always sent. The optional parameters below are added to
        // this same builder object before build.
        val request = mRequest.get("%s%s".format(apiUrl, "/user/teller"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("desc", "true")
                .addQueryParameter("page", page.toString())
        // A categoryId of 0 leaves the parameter out. Any other value, negative included, is sent.
        if (categoryId != 0) {
            request.addQueryParameter("categoryId", categoryId.toString())
        }
        // A null enum leaves its parameter out. A present one is sent through toString, so
        // renaming a constant or overriding toString changes the text the server receives.
        filterPeriod?.let {
            request.addQueryParameter("period", it.toString())
        }
        tellerFilter?.let {
            request.addQueryParameter("filter", it.toString())
        }
        tellerSort?.let {
            request.addQueryParameter("sortby", it.toString())
        }
        return request.build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTellerFeature(categoryId: String?, page: Int, length: Int): Observable<List<ShortUserModel>> {
        // categoryId here is a nullable String and is always added. getTeller's Int categoryId is
        // skipped when it is 0.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/teller/feature"))
                .addQueryParameter("categoryId", categoryId)
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTellerMonthlyRanking(page: Int, length: Int): Observable<List<ShortUserModel>> {
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/teller/monthly/ranking"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTellerRecommend(page: Int, length: Int): Observable<List<ShortUserModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/teller/recommend"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTellerSearch(tellerSort: TellerSort?, tellerFilter: TellerFilter?,
                        searchKey: String?, length: Int, page: Int): Observable<List<ShortUserModel>> {
        val request = mRequest.get("%s%s".format(apiUrl, "/user/teller/search"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("desc", "true")
                .addQueryParameter("page", page.toString())
        // period is always FilterPeriod.ALL here. getTeller sends a period only when one is given.
        request.addQueryParameter("period", FilterPeriod.ALL.toString())

        tellerFilter?.let {
            request.addQueryParameter("filter", it.toString())
        }
        tellerSort?.let {
            request.addQueryParameter("sortby", it.toString())
        }
        // TextUtils.isEmpty is true for both null and "", so neither adds query. A single space is
        // not empty and is sent.
        if (!TextUtils.isEmpty(searchKey)) {
            request.addQueryParameter("query", searchKey)
        }
        return request.build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTellerSuggest(page: Int, length: Int): Observable<List<ShortUserModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/teller/suggest"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ShortUserModel::class.java)
    }

    fun getTerms(): Observable<TermsAndPrivacyModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/terms"))
                .build().getObjectObservable(TermsAndPrivacyModel::class.java)
    }

    fun getUserArticle(userId: Int, html: Boolean, page: Int, length: Int, desc: Boolean,
                       sortby: String?): Observable<List<ArticleModel>> {
        // Booleans go out as "true" or "false". getUserArticles calls the same path with only
        // paging and leaves out desc, html and sortby.
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/articles"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("desc", desc.toString())
                .addQueryParameter("html", html.toString())
                .addQueryParameter("sortby", sortby)
                .build().getObjectListObservable(ArticleModel::class.java)
    }

    fun getUserArticles(userId: Int, page: Int, length: Int): Observable<List<ArticleModel>> {
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + userId + "/articles"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ArticleModel::class.java)
    }

    fun getUserBankAccount(): Observable<UserBankAccountModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/bankaccount"))
                .build().getObjectObservable(UserBankAccountModel::class.java)
    }

    fun getUserContact(): Observable<UserContactModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/contact"))
                .build().getObjectObservable(UserContactModel::class.java)
    }

    fun getUserDeviceInfo(username: String): Observable<List<UserDeviceModel>> {
        // username is concatenated into the path. The locale argument of format has no effect with
        // %s.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + username + "/devices"))
                .build().getObjectListObservable(UserDeviceModel::class.java)
    }

    fun getUserFeedPost(userId: Int, page: Int, length: Int): Observable<List<FeedModelOld>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/posts"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("page", page.toString())
                .build().getObjectListObservable(FeedModelOld::class.java)
    }

    fun getUserFollowers(userId: Int): Observable<List<FollowModel>> {
        // Same path as getFollowers. For id 42 it gives base + /user/42/followers in ASCII digits
        // under any device locale.
        return mRequest.get("%s/user/%d/followers".format(Locale.US, apiUrl, userId))
                .build().getObjectListObservable(FollowModel::class.java)
    }

    fun getUserFollowings(userId: Int): Observable<List<FollowModel>> {
        return mRequest.get("%s/user/%d/followings".format(Locale.US, apiUrl, userId))
                .build().getObjectListObservable(FollowModel::class.java)
    }

    fun getUserHoroCategory(): Observable<List<HoroCategoryModel>> {
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/category"))
                .build().getObjectListObservable(HoroCategoryModel::class.java)
    }

    fun getUserIdCard(): Observable<UserIdCardModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/idcard"))
                .build().getObjectObservable(UserIdCardModel::class.java)
    }

    fun getUserImages(userId: Int, page: Int, length: Int): Observable<List<FileModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/images"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("page", page.toString())
                .build().getObjectListObservable(FileModel::class.java)
    }

    fun getUserInbox(page: Int, length: Int): Observable<List<InboxModel>> {
        // This inbox path has a v1 segment, which no other path in this class has.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/v1/inbox"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(InboxModel::class.java)
    }

    fun getUserLiveReplay(username: String, page: Int, length: Int): Observable<List<LiveReplayModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + username + "/lives/replay"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(LiveReplayModel::class.java)
    }

    fun getUserLiveSchedule(username: String, page: Int, length: Int): Observable<List<LiveScheduleModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + username + "/lives/schedule"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(LiveScheduleModel::class.java)
    }

    fun getUserPrivateProfile(): Observable<UserPrivateModel> {
        // Same request as getMePrivateProfile.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/me/info/private"))
                .build()
                .getObjectObservable(UserPrivateModel::class.java)
    }

    fun getUserPrivateProfile(userId: Int): Observable<UserPrivateModel> {
        // Overload for another user: the id goes into the path in place of me.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + userId + "/info/private"))
                .build()
                .getObjectObservable(UserPrivateModel::class.java)
    }

    fun getUserProfile(userId: Int): Observable<UserModel> {
        // Four slots: the base, "/user/", the id via %d under Locale.US, then "/profile". For
        // example, userId 42 gives base + /user/42/profile.
        return mRequest.get("%s%s%d%s".format(Locale.US, apiUrl, "/user/", userId, "/profile"))
                .build()
                .getObjectObservable(UserModel::class.java)
    }

    suspend fun getUserProfileV2(userName: String): UserModel {
        val deferred = CompletableDeferred<UserModel>()
        // The path is plain concatenation. Unlike followUserV2, no executor is set here.
        mRequest.get(apiUrl + "/user/" + userName + "/profile")
                .build()
                .getAsObject(UserModel::class.java, UserProfileListener(deferred))
        // On failure UserProfileListener completes the deferred with the ANError, so await throws
        // that ANError. Cancelling the caller ends the wait only.
        return deferred.await()
    }

    fun getUserProfile(userName: String?): Observable<UserModel> {
        // userName may be null, and %s then writes the text null into the path, giving base +
        // /user/null/profile.
        return mRequest.get("%s%s%s%s".format(Locale.getDefault(), apiUrl, "/user/", userName, "/profile"))
                .build()
                .getObjectObservable(UserModel::class.java)
    }

    fun getUserReviews(userId: Int, page: Int, length: Int): Observable<List<UserReviewsModel>> {
        // sortby and desc are fixed to reviewDate and true. Callers choose only page and length.
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + userId + "/reviews"))
                .addQueryParameter("sortby", "reviewDate")
                .addQueryParameter("desc", "true")
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(UserReviewsModel::class.java)
    }

    fun getUserReviewsCount(userId: Int): Observable<UserReviewsCountModel> {
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + userId + "/reviews/count"))
                .build()
                .getObjectObservable(UserReviewsCountModel::class.java)
    }

    fun getUserServices(userId: Int, sortby: String?, page: Int, length: Int): Observable<List<ServicesModel>> {
        // Same parameter set as getMeService, but for the given user id in the path.
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/services"))
                .addQueryParameter("desc", "true")
                .addQueryParameter("sortby", sortby)
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(ServicesModel::class.java)
    }

    fun getUserSkill(userId: Int): Observable<List<BaseProfileTopicModel>> {
        return mRequest.get("%s%s".format(Locale.getDefault(), apiUrl, "/user/" + userId + "/skills"))
                .build().getObjectListObservable(BaseProfileTopicModel::class.java)
    }

    fun getUserSupport(): Observable<UserSupportModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/support"))
                .build().getObjectObservable(UserSupportModel::class.java)
    }

    fun getUserTopGift(userId: Int, page: Int, length: Int, period: String? = null): Observable<List<TopGiftModel>> {
        val builder = mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/topgift"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
        // period defaults to null and is then left out. Any non-null text, even an empty one, is
        // sent.
        period?.let {
            builder.addQueryParameter("period", it)
        }
        return builder.build().getObjectListObservable(TopGiftModel::class.java)
    }

    fun getUserTransferLog(page: Int, length: Int, filter: Int): Observable<List<TransferLogModel>> {
        val builder = mRequest.get("%s%s".format(apiUrl, "/user/me/transfers"))
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
        // Only values of 0 or more are sent. -1 or any other negative leaves filter out, while
        // filter = 0 is still added.
        if (filter > -1) {
            builder.addQueryParameter("filter", filter.toString())
        }
        return builder.build().getObjectListObservable(TransferLogModel::class.java)
    }

    fun getUserVerification(username: String): Observable<UserVerificationModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + username + "/verification"))
                .build().getObjectObservable(UserVerificationModel::class.java)
    }

    fun getUserVideos(userId: Int, page: Int, length: Int): Observable<List<FileModel>> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/videos"))
                .addQueryParameter("length", length.toString())
                .addQueryParameter("page", page.toString())
                .build().getObjectListObservable(FileModel::class.java)
    }

    fun getUserViewLiveGetPointHistory(userId: Int): Observable<List<ViewLiveGetPointHistoryModel>> {
        // This path uses the singular segment live, not lives as elsewhere.
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/live/campaign/history"))
                .build()
                .getObjectListObservable(ViewLiveGetPointHistoryModel::class.java)
    }

    fun getVideoCallInfo(videoCallId: Int): Observable<VideoCallLogModel> {
        // This is the one request here under /videocalls instead of /user.
        return mRequest.get("%s%s".format(apiUrl, "/videocalls/" + videoCallId + "/info"))
                .build().getObjectObservable(VideoCallLogModel::class.java)
    }

    fun getVideoCallLog(userId: Int, page: Int, length: Int): Observable<List<VideoCallLogModel>> {
        // userId is sent as a query parameter on the current account's path, not placed in the
        // path.
        return mRequest.get("%s%s".format(apiUrl, "/user/me/videocalls"))
                .addQueryParameter("userId", userId.toString())
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build().getObjectListObservable(VideoCallLogModel::class.java)
    }

    fun hideUserInbox(userId: Int): Observable<Response> {
        // UserRequestSubscriber code 7, with the user id in the id slot.
        return Flowable.create(UserRequestSubscriber(this, userId, 7), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun isUserFollowing(userId: Int): Observable<IsFollowingModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/" + userId + "/isfollowing"))
                .build().getObjectObservable(IsFollowingModel::class.java)
    }

    fun me(): Observable<UserModel> {
        // Same request as getMyUserProfile.
        return mRequest.get("%s%s".format(apiUrl, "/user/me"))
                .build().getObjectObservable(UserModel::class.java)
    }

    fun meMeta(): Observable<MeMetaUserModel> {
        return mRequest.get("%s%s".format(apiUrl, "/user/me/meta"))
                .build().getObjectObservable(MeMetaUserModel::class.java)
    }

    fun postDeviceDetail(body: DeviceDetailBody): Observable<Response> {
        // ListenerDispatcher code 14, the lowest of the four dispatcher codes in this class.
        return Flowable.create(ListenerDispatcher(14, this, body), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun postMeProviderApply(): Observable<Response> {
        // ActionRequestSubscriber code 3.
        return Flowable.create(ActionRequestSubscriber(this, 3), BackpressureStrategy.BUFFER).toObservable()
    }

    fun postMeTermAccept(termId: String?): Observable<Response> {
        // A null termId becomes "" through orEmpty before it reaches ProfileRequestSubscriber with
        // code 0. updateProfile uses code 1 with a JSON string.
        return Flowable.create(ProfileRequestSubscriber(this, termId.orEmpty(), 0), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun readAllNotification(): Observable<Response> {
        // ActionRequestSubscriber code 2. It takes no id, unlike readNotification.
        return Flowable.create(ActionRequestSubscriber(this, 2), BackpressureStrategy.BUFFER).toObservable()
    }

    fun readNotification(notificationId: Int): Observable<Response> {
        // UserRequestSubscriber code 5, with the notification id in the id slot.
        return Flowable.create(UserRequestSubscriber(this, notificationId, 5), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun sendEmailVerify(): Observable<Response> {
        // ActionRequestSubscriber code 1.
        return Flowable.create(ActionRequestSubscriber(this, 1), BackpressureStrategy.BUFFER).toObservable()
    }

    suspend fun sendOtpToPhone(phoneNumber: String): OtpRefData {
        val deferred = CompletableDeferred<OtpRefData>()
        // The phone number is sent as the mobileNumber query parameter of a POST, not in a body.
        mRequest.post(apiUrl + "/user/me/profile/mobile/verify/request")
            .addQueryParameter("mobileNumber", phoneNumber)
            .build()
            .getAsObject(OtpRefData::class.java, OtpRequestListener(deferred))
        // If the request fails, await throws the ANError that OtpRequestListener.onError received.
        return deferred.await()
    }

    fun sendRedeemCode(redeemCode: String): Observable<RedeemResponseModel> {
        // A new random UUID is made on every call and placed in the path. Two calls with the same
        // code therefore use different paths, and the id is never returned to the caller.
        val refIdId = UUID.randomUUID().toString()
        return mRequest.post("%s%s".format(apiUrl, "/user/redeem/" + refIdId + "/code"))
                .addQueryParameter("code", redeemCode)
                .build()
                .getObjectObservable(RedeemResponseModel::class.java)
    }

    fun sendReportUser(username: String, userReportBody: UserReportBody): Observable<Response> {
        // TaskDispatcher gets the body object with code 16. banUserInLive uses 17 with prebuilt
        // JSON, and uploadProfileImageUrl uses 15 with a file.
        return Flowable.create(TaskDispatcher(this, username, 16, userReportBody), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun sendTips(userId: Int, tipCode: String?): Observable<Response> {
        // MultiActionCallback code 8, with tipCode passed through even when null. The
        // four-argument sendTips turns null into "" first.
        return Flowable.create(MultiActionCallback(this, userId, tipCode, 8), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun unblockUser(userId: Int): Observable<Response> {
        // UserRequestSubscriber code 0. blockUser uses 4.
        return Flowable.create(UserRequestSubscriber(this, userId, 0), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun unfollowUser(userId: Int): Observable<Response> {
        // UserRequestSubscriber code 1. followUser uses 6 when there is no session.
        return Flowable.create(UserRequestSubscriber(this, userId, 1), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun updateProfile(jsonPatchModels: List<JsonPatchModel>?): Observable<Response> {
        // Gson serialises the list as a JSON array, so one model gives a one-element array of its
        // fields, and a null list becomes the text null. That string goes to
        // ProfileRequestSubscriber with code 1.
        return Flowable.create(ProfileRequestSubscriber(this, Gson().toJson(jsonPatchModels), 1), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun uploadProfileImageUrl(file: File?, progressListener: UploadProgressListener?): Observable<Response> {
        // file and progressListener may both be null and are passed to TaskDispatcher unchecked.
        return Flowable.create(TaskDispatcher(this, file, 15, progressListener), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * otp and refKey are sent as query parameters of a POST, and the method suspends for the raw
     * Response.
     */
    suspend fun verifyOtp(otp: String, refKey: String): Response {
        val deferred = CompletableDeferred<Response>()
        // Both completers wrap the same deferred, with codes 8 and 9. A CompletableDeferred keeps
        // only its first completion, and later complete calls return false.
        mRequest.post(apiUrl + "/user/me/profile/mobile/verify/confirm")
                .addQueryParameter("otp", otp)
                .addQueryParameter("refKey", refKey)
                .setExecutor(responseExecutor)
                .build()
                .getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 8), DeferredCompleter(deferred, 9)))
        return deferred.await()
    }

    fun auth(): Observable<AuthResponse> {
        // No-argument overload: it posts /user/auth directly and parses AuthResponse.
        // auth(isGuest) instead returns the raw Response through NavigationRequestHandler.
        return mRequest.post(String.format("%s%s", apiUrl, "/user/auth"))
                .addPathParameter("isGuest", "false")
                .build()
                .getObjectObservable(AuthResponse::class.java)
    }

    fun sendTips(userId: Int, tipCode: String?, type: ProductType, refId: String): Observable<Response> {
        // A null tipCode becomes "" through orEmpty. type and refId go to TipRequestSubscriber
        // unchanged, and no cast is applied.
        return Flowable.create(TipRequestSubscriber(this, userId, tipCode.orEmpty(), type, refId), BackpressureStrategy.BUFFER).toObservable()
    }
}
