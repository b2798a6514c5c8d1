/*
 * Holds the session's state, the current user and private profile, and one UserRequest from which
 * 41 providers are built, each given that same request. The constructor runs init(), so every
 * provider is set before any method can reach it. Calling init() again replaces the request and
 * every provider together and leaves the user and private profile as they were. Nearly every
 * method hands one call to one provider and returns its Observable, suspend result or Flowable
 * unchanged. A few compose steps: me() chains the profile fetches and stores the results, the
 * upload methods compress first, and checkAvailablePayment picks between a balance result and a
 * blacklist result.
 */
package com.melnevex.garvato.services

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import android.content.Context
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.listener.CoinCheckingListener
import com.melnevex.garvato.services.model.enums.DevEnvironment
import com.melnevex.garvato.services.provider.*
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.melnevex.garvato.compress.video.VideoCompressor
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.OnUserPrivateModelReceived
import unnamed.UserSessionLambda
import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.ads.AdsInfoModel
import com.melnevex.garvato.flow.ads.RewardedPointModel
import com.melnevex.garvato.flow.announce.model.AnnounceModel
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignInfoModel
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.discountcode.model.DiscountCodeDetailModel
import com.melnevex.garvato.flow.fortune.model.CardOfTheDayTypeModel
import com.melnevex.garvato.flow.fortune.model.HoroCategoryModel
import com.melnevex.garvato.flow.fortune.model.PhoneNumberModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotCategoriesModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotCourtModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.flow.fortune.reading.model.TarotSuitModel
import com.melnevex.garvato.flow.fortune.servicefilter.data.model.request.ServiceFilterRequest
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.flow.home.model.FeedModelOld
import com.melnevex.garvato.flow.home.model.FeedReportBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.DiscountServiceModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.model.qa.SendQuestionBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesBodyModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.key.model.PointTransactionModel
import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationCountModel
import com.melnevex.garvato.flow.leftdrawer.model.NotificationSettingModel
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemResponseModel
import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerGiftRankResponseData
import com.melnevex.garvato.flow.live.model.BanLiveBody
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.live.model.LiveViewerCountModel
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import com.melnevex.garvato.flow.live.model.VideoCallsRateModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.login.model.support.UserDeviceModel
import com.melnevex.garvato.flow.lottery.model.LotteryCheckResultModel
import com.melnevex.garvato.flow.lottery.model.LotteryDateModel
import com.melnevex.garvato.flow.lottery.model.LotteryModel
import com.melnevex.garvato.flow.portune.model.AisOtpClaimModel
import com.melnevex.garvato.flow.portune.model.AisOtpRequestModel
import com.melnevex.garvato.flow.portune.model.AisTortuneModel
import com.melnevex.garvato.flow.portune.model.GatewayProductModel
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.flow.portune.model.PortuneVendorModel
import com.melnevex.garvato.flow.portune.model.ProductSettingAllModel
import com.melnevex.garvato.flow.portune.model.QrCodeSimulateConfirmModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.flow.portune.model.TransferLogModel
import com.melnevex.garvato.flow.portune.model.TransferProductsModel
import com.melnevex.garvato.flow.portune.model.TrueMortuneModel
import com.melnevex.garvato.flow.portune.model.TrueMoveOtpClaimModel
import com.melnevex.garvato.flow.portune.model.TrueTortuneModel
import com.melnevex.garvato.flow.portune.model.UpdateAirporModel
import com.melnevex.garvato.flow.portune.model.UpdatePorplusModel
import com.melnevex.garvato.flow.portune.model.UpdateQrCodeModel
import com.melnevex.garvato.flow.portune.model.UpdateScSpModel
import com.melnevex.garvato.flow.quiz.model.QuizCommentModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.quiz.model.QuizModel
import com.melnevex.garvato.flow.quiz.model.QuizQuestionModel
import com.melnevex.garvato.flow.quiz.model.QuizResultModel
import com.melnevex.garvato.flow.quiz.model.QuizShareModel
import com.melnevex.garvato.flow.ticket.model.TicketBalanceModel
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.ReportCategoryModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDailyModel
import com.melnevex.garvato.flow.userprofile.model.RevenueDashboardModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.model.RevenueSummaryModel
import com.melnevex.garvato.flow.userprofile.model.ReviewInfoModel
import com.melnevex.garvato.flow.userprofile.model.ReviewModel
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.TopicModel
import com.melnevex.garvato.flow.userprofile.model.UserBankAccountModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserIdCardModel
import com.melnevex.garvato.flow.userprofile.model.UserReportBody
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.services.model.FollowModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.ShareModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.LiveViewerType
import com.melnevex.garvato.services.model.enums.OgShareType
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort
import com.melnevex.garvato.services.model.enums.TellerFilter
import com.melnevex.garvato.services.model.enums.TellerSort
import okhttp3.Response
import org.json.JSONObject
import unnamed.VideoDurationMapper

/**
 * The signed-in (or guest) user's session: the user, their private profile, and every provider,
 * all sharing one UserRequest that carries the user's access token. AppContext builds a new one on
 * login, logout and token refresh; init() rebuilds the request and providers in place.
 */
class UserContext(
    private val appContext: AppContext,
    tokenModel: ObTokenModel?,
    apiKey: String?
) {

    /**
     * Null until setUser or the me() chain stores a user. The JvmName on both accessors names the
     * JVM getter and setter user, which leaves getUser() and setUser() below free to exist without
     * a clashing signature.
     */
    var user: UserModel? = null
        @JvmName("user") get
        @JvmName("user") set

    /**
     * This is the backing field for the private profile. The userPrivate property and
     * setUserPrivate both write here, so all three names see one value.
     */
    var userPrivateModel: UserPrivateModel? = null

    /**
     * An alias of userPrivateModel. Its JvmName frees the default setUserPrivate name for the
     * explicit setter further down.
     */
    var userPrivate: UserPrivateModel?
        @JvmName("userPrivate") get() = userPrivateModel
        @JvmName("userPrivate") set(value) {
            userPrivateModel = value
        }

    /**
     * Read from appContext on every access; it is not stored here.
     */
    val context: Context
        get() = appContext.context

    /**
     * Every provider is built on this one object. init() replaces it rather than changing it.
     */
    private lateinit var request: UserRequest

    /**
     * Every provider field is lateinit with a private setter: outside code can read it, but only
     * init() assigns it. Reading one before init() ran would throw, and the constructor's init
     * block rules that out.
     */
    lateinit var mActivitiesProvider: ActivitiesProvider
        private set
    lateinit var mAisProvider: AisProvider
        private set
    lateinit var mAnnounceProvider: AnnouncementProvider
        private set
    lateinit var mArticleProvider: ArticleProvider
        private set
    lateinit var mBannerProvider: BannerProvider
        private set
    lateinit var mCampaignProvider: CampaignProvider
        private set
    lateinit var mCategoriesProvider: CategoriesProvider
        private set
    lateinit var mChatProvider: ChatProvider
        private set
    lateinit var mCoinProvider: CoinProvider
        private set
    lateinit var mCoinTransactionProvider: CoinTransactionProvider
        private set
    lateinit var mCouponProvider: CouponProvider
        private set
    lateinit var mDiscountCodeProvider: DiscountCodeProvider
        private set
    lateinit var mFeedProvider: FeedProvider
        private set
    lateinit var mFileProvider: FileProvider
        private set
    lateinit var mGbPrimeProvider: GbPrimeProvider
        private set
    lateinit var mGiftProvider: GiftProvider
        private set
    lateinit var mHoroscopesProvider: HoroscopesProvider
        private set
    lateinit var mLiveProvider: LiveProvider
        private set
    lateinit var mLotteryProvider: LotteryProvider
        private set
    lateinit var mNotificationProvider: NotificationProvider
        private set
    lateinit var mPaymentProvider: PaymentProvider
        private set
    lateinit var mPhoneNumberProvider: PhoneNumberProvider
        private set
    lateinit var mPointProvider: PointProvider
        private set
    lateinit var mQuestionProvider: QuestionProvider
        private set
    lateinit var mQuizProvider: QuizProvider
        private set
    lateinit var mRequestPaymentProvider: RequestPaymentsProvider
        private set
    lateinit var mServicesProvider: ServicesProvider
        private set
    lateinit var mSettingsProvider: SettingsProvider
        private set
    lateinit var mSignalRProvider: SignalRProvider
        private set
    lateinit var mTarotProvider: TarotProvider
        private set
    lateinit var mTicketProvider: TicketProvider
        private set
    lateinit var mToolsMongoProvider: ToolsMongoProvider
        private set
    lateinit var mToolsProvider: ToolsProvider
        private set
    lateinit var mTopicProvider: TopicProvider
        private set
    lateinit var mTrueMortuneProvider: TrueMortuneProvider
        private set
    lateinit var mTrueMoveProvider: TrueMoveProvider
        private set
    lateinit var mUserBalanceProvider: UserBalanceProvider
        private set
    lateinit var mUserProvider: UserProvider
        private set
    lateinit var mVideoCallProvider: VideoCallProvider
        private set
    lateinit var mWebProvider: WebProvider
        private set
    lateinit var mWidgetProvider: WidgetProvider
        private set

    /**
     * This runs after the initializers declared above, so user and userPrivateModel are already
     * null when the providers are built.
     */
    init {
        init(tokenModel, apiKey)
    }

    /**
     * Builds the request with the token's access token (none for a guest) and all providers on it.
     */
    fun init(tokenModel: ObTokenModel?, apiKey: String?) {
        // The request comes first because every provider below takes it. A null tokenModel and a
        // null access token both end up as an empty string here.
        request = UserRequest(appContext.getAppCode(), tokenModel?.accessToken ?: "", apiKey)
        // Every provider is replaced on each call, so a reference taken from one of these fields
        // before a re-init still points at the old provider object.
        mActivitiesProvider = ActivitiesProvider(request)
        mAisProvider = AisProvider(request)
        mAnnounceProvider = AnnouncementProvider(request)
        mArticleProvider = ArticleProvider(request)
        mBannerProvider = BannerProvider(request)
        mCampaignProvider = CampaignProvider(request)
        mCategoriesProvider = CategoriesProvider(request)
        mChatProvider = ChatProvider(request)
        mCoinProvider = CoinProvider(request)
        mCoinTransactionProvider = CoinTransactionProvider(request)
        mCouponProvider = CouponProvider(request)
        mDiscountCodeProvider = DiscountCodeProvider(request)
        mFeedProvider = FeedProvider(request)
        mFileProvider = FileProvider(request)
        mGbPrimeProvider = GbPrimeProvider(request)
        mGiftProvider = GiftProvider(request)
        mHoroscopesProvider = HoroscopesProvider(request)
        mLiveProvider = LiveProvider(request)
        mLotteryProvider = LotteryProvider(request)
        mNotificationProvider = NotificationProvider(request)
        mPaymentProvider = PaymentProvider(request)
        mPhoneNumberProvider = PhoneNumberProvider(request)
        mPointProvider = PointProvider(request)
        mQuestionProvider = QuestionProvider(request)
        mQuizProvider = QuizProvider(request)
        mRequestPaymentProvider = RequestPaymentsProvider(request)
        mServicesProvider = ServicesProvider(request)
        mSettingsProvider = SettingsProvider(request)
        mSignalRProvider = SignalRProvider(request)
        mTarotProvider = TarotProvider(request)
        mTicketProvider = TicketProvider(request)
        mToolsMongoProvider = ToolsMongoProvider(request)
        mToolsProvider = ToolsProvider(request)
        mTopicProvider = TopicProvider(request)
        mTrueMortuneProvider = TrueMortuneProvider(request)
        mTrueMoveProvider = TrueMoveProvider(request)
        mUserBalanceProvider = UserBalanceProvider(request)
        mUserProvider = UserProvider(request)
        mVideoCallProvider = VideoCallProvider(request)
        mWebProvider = WebProvider(request)
        mWidgetProvider = WidgetProvider(request)
    }

    /**
     * Declared nullable, but it never returns null once the object is constructed; it is the same
     * object as userRequest.
     */
    fun getUserRequest(): UserRequest? = request

    /**
     * The JvmName keeps this getter's JVM name apart from getUserRequest().
     */
    val userRequest: UserRequest
        @JvmName("userRequest") get() = request

    /**
     * Gives the same value as the user property.
     */
    fun getUser(): UserModel? = user

    fun setUser(user: UserModel?) {
        this.user = user
    }

    /**
     * Writes the same field as the userPrivate setter.
     */
    fun setUserPrivate(userPrivateModel: UserPrivateModel?) {
        this.userPrivateModel = userPrivateModel
    }

    /**
     * These read-only properties return the current provider field, so after a re-init they give
     * the new provider. Only some providers have one; the rest are read through their m-prefixed
     * field.
     */
    val aisProvider: AisProvider
        get() = mAisProvider

    val articleProvider: ArticleProvider
        get() = mArticleProvider

    val bannerProvider: BannerProvider
        get() = mBannerProvider

    val signalRProvider: SignalRProvider
        get() = mSignalRProvider

    val categoriesProvider: CategoriesProvider
        get() = mCategoriesProvider

    val chatProvider: ChatProvider
        get() = mChatProvider

    val coinProvider: CoinProvider
        get() = mCoinProvider

    val couponProvider: CouponProvider
        get() = mCouponProvider

    val discountCodeProvider: DiscountCodeProvider
        get() = mDiscountCodeProvider

    val feedProvider: FeedProvider
        get() = mFeedProvider

    val fileProvider: FileProvider
        get() = mFileProvider

    val gbPrimeProvider: GbPrimeProvider
        get() = mGbPrimeProvider

    val liveProvider: LiveProvider
        get() = mLiveProvider

    val lotteryProvider: LotteryProvider
        get() = mLotteryProvider

    val notificationProvider: NotificationProvider
        get() = mNotificationProvider

    val paymentProvider: PaymentProvider
        get() = mPaymentProvider

    val phoneNumberProvider: PhoneNumberProvider
        get() = mPhoneNumberProvider

    val questionProvider: QuestionProvider
        get() = mQuestionProvider

    val quizProvider: QuizProvider
        get() = mQuizProvider

    val requestPaymentsProvider: RequestPaymentsProvider
        get() = mRequestPaymentProvider

    val servicesProvider: ServicesProvider
        get() = mServicesProvider

    val settingsProvider: SettingsProvider
        get() = mSettingsProvider

    val tarotProvider: TarotProvider
        get() = mTarotProvider

    val toolsProvider: ToolsProvider
        get() = mToolsProvider

    val topicProvider: TopicProvider
        get() = mTopicProvider

    val trueMortuneProvider: TrueMortuneProvider
        get() = mTrueMortuneProvider

    val trueMoveProvider: TrueMoveProvider
        get() = mTrueMoveProvider

    val userProvider: UserProvider
        get() = mUserProvider

    val videoCallProvider: VideoCallProvider
        get() = mVideoCallProvider

    val widgetProvider: WidgetProvider
        get() = mWidgetProvider

    /**
     * Fetches the user, stores it (onMeResponse, which then asks for the private profile) and
     * stores the private profile (onMeUpdated); emits the stored user.
     */
    fun me(): Observable<UserModel> = mUserProvider.me()
        .flatMap { response -> onMeResponse(response) }
        .flatMap { response -> onMeUpdated(response) }

    /**
     * The cast only checks that the result is an Observable, not its element type, so a mismatch
     * would fail later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun onMeResponse(user: UserModel): Observable<UserPrivateModel> =
        UserSessionLambda(this, 0).invoke(user) as Observable<UserPrivateModel>

    /**
     * Same unchecked cast as onMeResponse, here for the user that the chain emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun onMeUpdated(userPrivateModel: UserPrivateModel): Observable<UserModel> =
        OnUserPrivateModelReceived(this).invoke(userPrivateModel) as Observable<UserModel>

    /**
     * Always takes the guest route; auth below lets the caller choose.
     */
    fun authWithGuest() = mUserProvider.authGuest()

    fun auth(isGuest: Boolean) = mUserProvider.auth(isGuest)

    /**
     * This is the same provider call as claimDailyLoginRewarded(); its return type is inferred.
     */
    fun claimDailyLoginReward() = mUserProvider.claimDailyLoginRewarded()

    /**
     * Posts a new service through the services provider. editServices below changes an existing
     * one by its id.
     */
    fun createServices(servicesBodyModel: ServicesBodyModel) = mServicesProvider.postServices(servicesBodyModel)

    /**
     * This uses the mongo tools provider, not the tools provider that serves the card of the day.
     */
    fun getFortuneStickById(id: Int) = mToolsMongoProvider.getFortuneStick(id)

    /**
     * Replays of the signed-in user; getUserLiveReplayList takes a username instead.
     */
    fun getMeLiveReplayList(page: Int, length: Int) = mUserProvider.getMeLiveReplay(page, length)

    /**
     * Reviews are usually fetched by service id; this one fetches the review tied to a single
     * answer.
     */
    fun getReviewByAnswerId(answerId: Int): Observable<ReviewModel> = mServicesProvider.getReviewByAnswerId(answerId)

    /**
     * sendReply further down makes this same provider call, with the comment it replies to as the
     * quote.
     */
    fun postFeedComment(feedId: String?, comment: String?, quoteCommentId: String?): Observable<FeedCommentModel> =
        mFeedProvider.postFeedComment(feedId, comment, quoteCommentId)

    /**
     * Page comes before length here, as in most of the paged calls of this class.
     */
    fun getTellerSuggest(page: Int, length: Int): Observable<List<ShortUserModel>> = mUserProvider.getTellerSuggest(page, length)

    fun sendGift(liveId: Int, giftId: Int, amount: Int): Observable<SendGiftModel> = mLiveProvider.sendGift(liveId, giftId, amount)

    /**
     * The schedule of another user, looked up by username; getMyLiveSchedule gives the signed-in
     * user's own schedule.
     */
    fun getUserLiveSchedule(username: String, page: Int, length: Int): Observable<List<LiveScheduleModel>> = mUserProvider.getUserLiveSchedule(username, page, length)

    fun getUserLiveReplayList(username: String, page: Int, length: Int) =
        mUserProvider.getUserLiveReplay(username, page, length)

    fun getMyLiveSchedule(page: Int, length: Int) = mUserProvider.getMeLiveSchedule(page, length)

    /**
     * This is one of three ways to the same provider call, together with getPoint() and the point
     * property.
     */
    fun getPointBalance() = mPointProvider.getPoint()

    /**
     * Reads the provider's ticketBalance; the property below gives the same value.
     */
    fun getTicketBalance() = mTicketProvider.ticketBalance

    /**
     * The JvmName stops this getter from clashing with getTicketBalance() on the JVM.
     */
    val ticketBalance
        @JvmName("ticketBalance") get() = mTicketProvider.ticketBalance

    /**
     * likeFeed and unLikeFeed map onto the provider's likePost and unLikePost.
     */
    fun likeFeed(feedId: String?) = mFeedProvider.likePost(feedId)

    fun unLikeFeed(feedId: String?) = mFeedProvider.unLikePost(feedId)

    fun postTopics(name: String?) = mTopicProvider.postTopic(name)

    /**
     * Passes the phone number and short code to the TrueMove provider; the AIS path,
     * postAisOtpRequest, takes the same pair.
     */
    fun postTrueMoveOptRequest(phoneNumber: String, shortCode: String) =
        mTrueMoveProvider.postTrueMoveOtpRequest(phoneNumber, shortCode)

    /**
     * The suspend form returns the list directly; the serviceCategory property gives the
     * Observable form.
     */
    suspend fun getServiceCategory(): List<ServiceCategoryModel> = mServicesProvider.getServiceCategoryV2()

    /**
     * Stops push for this device: the Firebase token is unregistered through the notification
     * provider (the server knows the device by its token).
     */
    fun removeFirebaseToken(deviceId: String, firebaseToken: String) =
        mNotificationProvider.firebaseNotificationDisable(firebaseToken)

    /**
     * The arguments go through in the same order. The provider's result may be null, and that null
     * is passed on.
     */
    suspend fun postBroadcastRoomToServerV2(
        title: String?,
        liveCover: String?,
        tagsList: List<String>,
        liveAccessType: LiveAccessData,
        maxAudience: Int,
        startDate: String?,
        categoryId: Int
    ): LiveModel? = mLiveProvider.postBroadcastToServerV2(
        title, liveCover, tagsList, liveAccessType, maxAudience, startDate, categoryId
    )

    /**
     * The image is compressed first; [listener] hears the upload progress.
     */
    fun uploadImage(context: Context, file: File, listener: UploadFileListener?): Flowable<FileModel> =
        Flowable.fromCallable { FileHelper.compressImage(context, listOf(file)).first() }
            .flatMap { mFileProvider.uploadFile(it, it.extension, listener).toFlowable(BackpressureStrategy.BUFFER) }

    /**
     * Compression runs inside fromCallable, so it happens only on subscription and on the
     * subscribing thread. All compressed files go up together in one uploadFiles call, while
     * uploadImage sends only the first. An exception from compression reaches the subscriber as
     * onError.
     */
    fun uploadImages(context: Context, files: List<File>, listener: UploadFileListener?): Flowable<List<FileModel>> =
        Flowable.fromCallable { FileHelper.compressImage(context, files) }
            .flatMap { mFileProvider.uploadFiles(it, listener).toFlowable(BackpressureStrategy.BUFFER) }

    /** Once uploaded, the video's length is posted for it (VideoDurationMapper). */
    fun uploadVideo(context: Context, file: File, listener: UploadFileListener?): Flowable<FileModel> =
        mFileProvider.uploadFile(file, file.extension, listener).toFlowable(BackpressureStrategy.BUFFER)
            .flatMap(VideoDurationMapper(this, file)).map { it as FileModel }

    /**
     * Compresses the video into the cache folder; [listener] gets the compressed file's path, or
     * the source path when compression fails.
     */
    fun uploadVideoWithCompress(
        file: File,
        disposable: CompositeDisposable,
        listener: VideoCompressor.CompressListener
    ) {
        // Falls back to the source file's own folder when there is no cache folder.
        val cacheDir = FileHelper.getCacheDir()?.absolutePath ?: file.parent
        // The name is VID_, then the current time as yyyyMMdd_HHmmss in the default locale, then
        // .mp4.
        val newName = "VID_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}.mp4"
        // The caller's CompositeDisposable is handed on to the compressor. This method returns
        // nothing, so the result arrives only through the listener.
        VideoCompressor.compressVideoMedium(file.absolutePath, "$cacheDir${File.separator}$newName", disposable, listener)
    }

    /**
     * The provider takes length before page, so the arguments are swapped here and callers pass
     * page first.
     */
    fun getDiscountCodeHistory(page: Int, length: Int) = mDiscountCodeProvider.getDiscountHistory(length, page)

    /**
     * Replies to one comment of a post; untilId is passed through unchanged to the provider.
     */
    fun getFeedReplyList(feedId: String?, commentId: String?, untilId: Int, page: Int, length: Int) =
        mFeedProvider.getFeedReplyList(feedId, commentId, untilId, page, length)

    /** A reply is a comment on the post that quotes [commentId]. */
    fun sendReply(feedId: String?, commentId: String?, comment: String?) =
        mFeedProvider.postFeedComment(feedId, comment, commentId)

    /**
     * getLiveUsers, getLiveViewer and getSmallLiveViewer all page through the people in a live;
     * the last two also filter by viewer type and make different provider calls.
     */
    fun getLiveUsers(liveId: Int, page: Int, length: Int) = mLiveProvider.getLiveUsers(liveId, page, length)

    fun getLiveViewer(liveId: Int, page: Int, length: Int, type: LiveViewerType) =
        mLiveProvider.getLiveViewer(liveId, page, length, type)

    fun getSmallLiveViewer(liveId: Int, page: Int, length: Int, type: LiveViewerType) =
        mLiveProvider.getSmallLiveViewer(liveId, page, length, type)

    /**
     * The tarot form adds align and collection to what getShareLink sends.
     */
    fun getShareLinkTarot(ogShareType: OgShareType?, userId: Int, content: String?, align: String?, collection: String?) =
        mWebProvider.getShareLinkTarot(ogShareType, userId, content, align, collection)

    /**
     * Length comes before page here, unlike getTellerSuggest.
     */
    fun getTellerSearch(tellerSort: TellerSort?, tellerFilter: TellerFilter?, searchKey: String?, length: Int, page: Int) =
        mUserProvider.getTellerSearch(tellerSort, tellerFilter, searchKey, length, page)

    /**
     * Each call sends one id to its provider; the result is the raw okhttp Response.
     */
    fun readQuestion(questionId: Int) = mQuestionProvider.readQuestion(questionId)

    fun readRequestCoin(requestCoinId: Int) = mRequestPaymentProvider.readRequestCoin(requestCoinId)

    /**
     * isFreeQues may be null and is passed on as it is.
     */
    fun unlockQuizPlay(quizId: Int, isFreeQues: Boolean?) = mQuizProvider.unlockQuizPlay(quizId, isFreeQues)

    /** The signed-in user's own balance check (no provider to pay), for the coin screen. */
    fun checkCoinBalance(listener: CoinCheckingListener) = checkAvailablePayment(user, 0, CompositeDisposable(), listener)

    /** The coin screen's banners (group "portune"); none when the request fails. */
    suspend fun getBanners(): List<com.melnevex.garvato.flow.home.model.BannerModel> =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            // blockingFirst waits on the IO dispatcher for the first emitted list. runCatching
            // turns any error, including a stream that ends without an item, into an empty list.
            runCatching { mBannerProvider.getBanner("portune").blockingFirst() }.getOrDefault(emptyList())
        }

    /**
     * A payment is open to everyone, except that the store's tester account paying a provider in
     * production goes through only when that provider is a global tester. The balance observable
     * goes to onAvailablePayment; errors go to onError.
     */
    fun checkAvailablePayment(
        user: UserModel?,
        targetUserId: Int,
        disposable: CompositeDisposable,
        listener: CoinCheckingListener
    ) {
        // With a null user the method returns without calling the listener, so a caller waiting on
        // it hears nothing.
        if (user == null) return
        // The list is rebuilt on each call. Outside production it stays empty, so no user is on it
        // and every call takes the direct balance path below.
        val onlyAppleTesters = mutableListOf<Int>()
        if (SharedPrefUtils.getEnvironment(context, "ALL") == DevEnvironment.PRODUCTION) {
            onlyAppleTesters.add(679209) // Tester account ID
        }
        // True only for a user whose id is on the list built above.
        val allowToTest = onlyAppleTesters.contains(user.userId)
        // This is the balance path for anyone not on the list and for any call with a zero target.
        // Example: in production, with the listed user and target 42, this branch is skipped and
        // the profile of user 42 is fetched.
        if (!allowToTest || targetUserId == 0) {
            // The listener gets the provider's balance Observable itself, keyed by the user's
            // numeric id.
            listener.onAvailablePayment(mUserBalanceProvider.getCoinBalance(user.melnevexNumericId))
            return
        }
        // The profile is fetched on the io scheduler and handled on the main thread, so the
        // listener callbacks in doOnNext run on the main thread. The caller's disposable goes to
        // CheckAvailablePaymentObserver.
        mUserProvider.getUserProfile(targetUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { targetUser ->
                if (targetUser.isGlobalTester) {
                    // For a target that is a global tester the listener gets the same balance
                    // Observable as on the direct path.
                    listener.onAvailablePayment(mUserBalanceProvider.getCoinBalance(user.melnevexNumericId))
                } else {
                    // For any other target the listener hears onBlacklistPayment and gets no
                    // balance.
                    listener.onBlacklistPayment()
                }
            }
            .subscribe(CheckAvailablePaymentObserver(disposable, listener))
    }

    /**
     * This and the next two calls send the user's bank, contact and ID card details through the
     * user provider; each returns the raw okhttp Response.
     */
    fun addUserBankAccount(userBankAccountModel: UserBankAccountModel): Observable<Response> = mUserProvider.addUserBankAccount(userBankAccountModel)

    fun addUserContact(userContactModel: UserContactModel): Observable<Response> = mUserProvider.addUserContact(userContactModel)

    fun addUserIdCard(userIdCardModel: UserIdCardModel): Observable<Response> = mUserProvider.addUserIdCard(userIdCardModel)

    /**
     * Archiving has an undo call for each kind: unArchiveQuestion and unArchiveRequestCoin.
     */
    fun archiveQuestion(questionId: Int): Observable<Response> = mQuestionProvider.archiveQuestion(questionId)

    fun archiveRequestCoin(requestCoinId: Int): Observable<Response> = mRequestPaymentProvider.archiveRequestCoin(requestCoinId)

    /**
     * Goes through the user provider, keyed by username, not through the live provider.
     */
    fun banUserInLive(username: String, body: BanLiveBody): Observable<Response> = mUserProvider.banUserInLive(username, body)

    /**
     * unblockUser undoes this for the same id; getBlockUserList pages through the blocked users.
     */
    fun blockUser(userId: Int): Observable<Response> = mUserProvider.blockUser(userId)

    /**
     * The JSONObject is passed on as it is, together with the lottery id.
     */
    fun checkLottery(id: String, jsonObject: JSONObject): Observable<List<LotteryCheckResultModel>> = mLotteryProvider.checkLottery(id, jsonObject)

    /**
     * Looks the request up by its offer price id and returns the OfferPriceModel.
     */
    fun checkRequestCoinStatus(offerPriceId: Int): Observable<OfferPriceModel> = mRequestPaymentProvider.checkRequestCoinStatus(offerPriceId)

    /**
     * This is the same provider call as claimDailyLoginReward().
     */
    fun claimDailyLoginRewarded(): Observable<DailyLoginModel> = mUserProvider.claimDailyLoginRewarded()

    /**
     * The returned ChatInfoModel is the type Navigator.goToChatRoom takes; there its id becomes
     * the chat screen's session_id.
     */
    fun createChatRoom(targetUserIdList: List<Int>?): Observable<ChatInfoModel> = mChatProvider.createChatRoom(targetUserIdList)

    fun deleteFeed(feedId: String?): Observable<Response> = mFeedProvider.deleteFeed(feedId)

    /**
     * The singular form takes one playback id; the plural form below sends a whole list.
     */
    fun deleteLivePlayback(playbackId: Int): Observable<Response> = mLiveProvider.deleteLivePlayback(playbackId)

    fun deleteLivePlaybacks(playbackIdList: ArrayList<Int>): Observable<Response> = mLiveProvider.deleteLivePlaybacks(playbackIdList)

    fun deleteQuestion(questionId: Int): Observable<Response> = mQuestionProvider.deleteQuestion(questionId)

    fun deleteRequestCoin(requestCoinId: Int): Observable<Response> = mRequestPaymentProvider.deleteRequestCoin(requestCoinId)

    /**
     * A suspend delete; the provider's result may be null, and that null is passed on.
     */
    suspend fun deleteScheduleLiveV2(scheduleLiveId: Int): Response? = mLiveProvider.deleteScheduleLiveV2(scheduleLiveId)

    /**
     * enableNotification and disableNotification take the same notification id.
     */
    fun disableNotification(notificationId: Int): Observable<Response> = mNotificationProvider.disableNotification(notificationId)

    /**
     * Takes the same arguments as reviewRequestCoin and changes the review that already exists.
     */
    fun editReviewRequestCoin(requestCoinId: Int, rate: Int, comment: String?): Observable<Response> = mRequestPaymentProvider.editReviewRequestCoin(requestCoinId, rate, comment)

    /**
     * This form sends a list of JSON patch entries as an Observable; the suspend form below takes
     * the fields directly.
     */
    fun editScheduleLive(scheduleLiveId: Int, jsonPatchModelList: List<JsonPatchModel>?): Observable<Response> = mLiveProvider.editScheduleLive(scheduleLiveId, jsonPatchModelList)

    suspend fun editScheduleLive(scheduleLiveId: Int, title: String?, startDate: String?, categoryId: Int?, liveCover: String?): Response? = mLiveProvider.editScheduleLive(scheduleLiveId, title, startDate, categoryId, liveCover)

    /**
     * Returns the updated ServicesModel rather than a bare Response.
     */
    fun editServices(serviceId: Int, serviceBodyModel: ServicesBodyModel): Observable<ServicesModel> = mServicesProvider.editServices(serviceId, serviceBodyModel)

    fun deleteService(servicesId: Int): Observable<Response> = mServicesProvider.deleteService(servicesId)

    fun enableNotification(notificationId: Int): Observable<Response> = mNotificationProvider.enableNotification(notificationId)

    /**
     * Ends the live by its id and returns an end summary model.
     */
    fun endBroadcastLive(liveId: Int): Observable<LiveEndModel> = mLiveProvider.endBroadcastLive(liveId)

    /**
     * This is the same provider call that removeFirebaseToken makes; firebaseRegister is its
     * counterpart.
     */
    fun firebaseNotificationDisable(token: String?): Observable<Response> = mNotificationProvider.firebaseNotificationDisable(token)

    fun firebaseRegister(token: String?): Observable<Response> = mNotificationProvider.firebaseRegister(token)

    /**
     * This form also sends a session id; the suspend followUserV2 takes the user id only.
     */
    fun followUser(userId: Int, sessionId: Int): Observable<Response> = mUserProvider.followUser(userId, sessionId)

    suspend fun followUserV2(userId: Int): Response = mUserProvider.followUserV2(userId)

    /**
     * Sorted with TellerSort; getAllLiveV2 takes LiveSort, a filter, a category and paging.
     */
    fun getAllLive(sortBy: TellerSort): Observable<List<LiveModel>> = mLiveProvider.getAllLive(sortBy)

    fun getAllLiveReplay(page: Int, length: Int): Observable<List<LiveReplayModel>> = mLiveProvider.getAllLiveReplay(page, length)

    /**
     * The suspend form filters with a Boolean; the Observable form takes a String filter.
     */
    suspend fun getAllLiveSchedule(page: Int, length: Int, filterLatest: Boolean): List<LiveScheduleModel>? = mLiveProvider.getAllLiveSchedule(page, length, filterLatest)

    fun getAllLiveSchedule(page: Int, length: Int, filter: String?): Observable<List<LiveScheduleModel>> = mLiveProvider.getAllLiveSchedule(page, length, filter)

    suspend fun getAllLiveV2(categoryId: Int?, sortBy: LiveSort?, filter: LiveFilter?, page: Int, length: Int): List<LiveModel>? = mLiveProvider.getAllLiveV2(categoryId, sortBy, filter, page, length)

    /**
     * latestId is sent as it is, for the provider to pick the announcement.
     */
    fun getAnnouncement(latestId: Int): Observable<AnnounceModel> = mAnnounceProvider.getAnnouncement(latestId)

    /**
     * The keyword list may be null; sort order and the sort field go to the provider unchanged.
     */
    fun getArticles(keywordList: ArrayList<String>?, categoryId: Int, page: Int, length: Int, isDesc: Boolean, sortBy: String?): Observable<List<ArticleModel>> = mArticleProvider.getArticles(keywordList, categoryId, page, length, isDesc, sortBy)

    /**
     * isHtml is passed to the provider as a flag.
     */
    fun getArticlesById(articleId: Int, isHtml: Boolean): Observable<ArticleByIdModel> = mArticleProvider.getArticlesById(articleId, isHtml)

    /**
     * Suspend forms that return lists directly rather than through an Observable.
     */
    suspend fun getArticlesCategoryTitleV2(page: Int, length: Int): List<ArticleCategoryTitleModel> = mArticleProvider.getArticlesCategoryTitleV2(page, length)

    suspend fun getArticlesV2(request: ArticleListRequest): List<ArticleModel> = mArticleProvider.getArticlesV2(request)

    fun getBlockUserList(page: Int, length: Int): Observable<List<BlockUserModel>> = mUserProvider.getBlockUserList(page, length)

    /**
     * getCampaignInfo, getCampaignRanking and getMyRankingCampaign all take the same campaign id.
     */
    fun getCampaignInfo(campaignId: Int): Observable<CampaignInfoModel> = mCampaignProvider.getCampaignInfo(campaignId)

    fun getCampaignRanking(campaignId: Int, page: Int, length: Int): Observable<List<CampaignUserRankingModel>> = mCampaignProvider.getCampaignRanking(campaignId, page, length)

    /**
     * With no arguments this form returns an Observable; the suspend overload adds filters and
     * isCurrent.
     */
    fun getCampaignWidget(): Observable<List<CampaignInfoModel>> = mCampaignProvider.getCampaignWidget()

    suspend fun getCampaignWidget(filters: String?, isCurrent: Boolean?): List<CampaignInfoModel> = mCampaignProvider.getCampaignWidget(filters, isCurrent)

    /**
     * Both card-of-the-day calls, this one and reOpenCardOfTheDay, go through the tools provider.
     */
    fun getCardOfTheDayType(type: String): Observable<CardOfTheDayTypeModel> = mToolsProvider.getCardOfTheDayType(type)

    /**
     * The session id here is the one Navigator passes to the chat screen.
     */
    fun getChatInfo(sessionId: Int): Observable<ChatInfoModel> = mChatProvider.getChatInfo(sessionId)

    /**
     * The suspend balance lookup returns ResultCoinBalance; checkAvailablePayment uses the
     * Observable getCoinBalance instead.
     */
    suspend fun getCoinBalanceV2(melnevexNumbericId: Int): ResultCoinBalance = mUserBalanceProvider.getCoinBalanceV2(melnevexNumbericId)

    /**
     * Detail of one code, looked up by campaign id and code string.
     */
    fun getDiscountCodeDetail(campaignId: Int, code: String): Observable<DiscountCodeDetailModel> = mDiscountCodeProvider.getDiscountCodeDetail(campaignId, code)

    /**
     * This form goes to the discount code provider and may return a null Observable; the flash
     * sale form below goes to the services provider.
     */
    fun getDiscountDetail(serviceId: Int, discountCode: String?): Observable<DiscountServiceModel>? = mDiscountCodeProvider.getDiscountDetail(serviceId, discountCode)

    fun getDiscountDetail(serviceId: Int, discountCode: String?, flashSaleId: Int): Observable<DiscountServiceModel> = mServicesProvider.getDiscountDetail(serviceId, discountCode, flashSaleId)

    /**
     * Feed paging is by latest id, not by page.
     */
    fun getFeedList(length: Int, lastestId: Int, source: String?, typeAll: ArrayList<String>?): Observable<List<FeedModelOld>> = mFeedProvider.getFeedList(length, lastestId, source, typeAll)

    /**
     * Followers and followings of any user, looked up by id.
     */
    fun getFollowers(userId: Int): Observable<List<FollowModel>> = mUserProvider.getFollowers(userId)

    fun getFollowings(userId: Int): Observable<List<FollowModel>> = mUserProvider.getFollowings(userId)

    fun getGiftById(giftId: Int): Observable<GiftModel> = mGiftProvider.getGiftById(giftId)

    /**
     * Each horoscope period has a by-id call and a today call; the today calls also exist as
     * properties further down.
     */
    fun getHoroDailyById(id: Int): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroDailyById(id)

    fun getHoroDailyToday(): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroDailyToday()

    fun getHoroMonthlyById(id: Int): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroMonthlyById(id)

    fun getHoroMonthlyToday(): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroMonthlyToday()

    fun getHoroWeeklyById(id: Int): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroWeeklyById(id)

    fun getHoroWeeklyToday(): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroWeeklyToday()

    fun getHoroYearlyById(id: Int): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroYearlyById(id)

    fun getHoroYearlyToday(): Observable<DailyHoroModel> = mHoroscopesProvider.getHoroYearlyToday()

    /**
     * getLatestLottery, getLottery() and getLottery(id) are three distinct provider calls.
     */
    fun getLatestLottery(): Observable<LotteryModel> = mLotteryProvider.getLatestLottery()

    /**
     * Resolves a quiz share code into a share model.
     */
    fun getLinkShareQuiz(shareCode: String?): Observable<QuizShareModel> = mQuizProvider.getLinkShareQuiz(shareCode)

    /**
     * This form returns an Observable; getLiveV2 is the suspend form and may give null.
     */
    fun getLive(liveId: Int): Observable<LiveModel> = mLiveProvider.getLive(liveId)

    fun getLiveCampaignList(liveId: Int): Observable<List<LiveCampaignModel>> = mLiveProvider.getLiveCampaignList(liveId)

    /**
     * getAll is passed on as it is.
     */
    suspend fun getLiveCategoryList(getAll: Boolean): List<LiveCategoryResponseData>? = mLiveProvider.getLiveCategoryList(getAll)

    /**
     * Replays are fetched through the user provider by a String id, unlike the live schedules,
     * which use Int ids.
     */
    fun getLiveReplay(liveReplayId: String): Observable<LiveReplayModel> = mUserProvider.getLiveReplay(liveReplayId)

    fun getLiveSchedule(liveScheduleId: Int): Observable<LiveScheduleModel> = mLiveProvider.getLiveSchedule(liveScheduleId)

    /**
     * The suspend form may return null.
     */
    suspend fun getLiveScheduleV2(liveScheduleId: Int): LiveScheduleModel? = mLiveProvider.getLiveScheduleV2(liveScheduleId)

    /**
     * Send-point rankings: all time for a user, or per live.
     */
    suspend fun getLiveSendPointAllTimeRank(userId: Int, page: Int, length: Int): List<LiveViewerGiftRankResponseData>? = mLiveProvider.getLiveSendPointAllTimeRank(userId, page, length)

    suspend fun getLiveSendPointInfo(): LiveSendPointInfoData? = mLiveProvider.getLiveSendPointInfo()

    suspend fun getLiveSendPointRank(liveId: Int, page: Int, length: Int): List<LiveViewerGiftRankResponseData>? = mLiveProvider.getLiveSendPointRank(liveId, page, length)

    suspend fun getLiveSendPointStatus(liveId: Int): LiveSendPointStatusResponseData? = mLiveProvider.getLiveSendPointStatus(liveId)

    suspend fun getLiveSuggestChat(): List<LiveSuggestChatData>? = mLiveProvider.getLiveSuggestChat()

    /**
     * Top gifts within one live; getUserTopGift gives them for a user.
     */
    fun getLiveTopGift(liveId: Int, page: Int, length: Int): Observable<List<TopGiftModel>> = mLiveProvider.getLiveTopGift(liveId, page, length)

    suspend fun getLiveV2(liveId: Int): LiveModel? = mLiveProvider.getLiveV2(liveId)

    /**
     * Returns the viewer count model for one live.
     */
    fun getLiveViewerCount(liveId: Int): Observable<LiveViewerCountModel> = mLiveProvider.getLiveViewerCount(liveId)

    fun getLottery(): Observable<LotteryModel> = mLotteryProvider.getLottery()

    fun getLottery(id: String): Observable<LotteryModel> = mLotteryProvider.getLottery(id)

    /**
     * These me calls need no user id; the request's token identifies the user.
     */
    fun getMeDailyHoroscope(): Observable<DailyHoroscopeWidgetModel> = mUserProvider.getMeDailyHoroscope()

    fun getMeImages(page: Int, length: Int): Observable<List<FileModel>> = mUserProvider.getMeImages(page, length)

    /**
     * A provider call distinct from getUserPrivateProfile(); both return UserPrivateModel.
     */
    fun getMePrivateProfile(): Observable<UserPrivateModel> = mUserProvider.getMePrivateProfile()

    fun getMeService(sortby: String?, page: Int, length: Int): Observable<List<ServicesModel>> = mUserProvider.getMeService(sortby, page, length)

    /**
     * Pages through the signed-in user's videos; getUserVideos takes another user's id.
     */
    fun getMeVideos(page: Int, length: Int): Observable<List<FileModel>> = mUserProvider.getMeVideos(page, length)

    fun getMyRankingCampaign(campaignId: Int): Observable<CampaignUserRankingModel> = mCampaignProvider.getMyRankingCampaign(campaignId)

    /**
     * Only fetches the profile. Unlike me(), it stores nothing in user.
     */
    fun getMyUserProfile(): Observable<UserModel> = mUserProvider.getMyUserProfile()

    fun getNotificationCount(): Observable<NotificationCountModel> = mUserProvider.getNotificationCount()

    /**
     * The id is a String here, unlike most ids in this class.
     */
    fun getPhoneNumberResult(id: String): Observable<PhoneNumberModel> = mPhoneNumberProvider.getPhoneNumberResult(id)

    /**
     * The same call as getPointBalance() and the point property; getPointV2 is the suspend form.
     */
    fun getPoint(): Observable<PointModel> = mPointProvider.getPoint()

    suspend fun getPointV2(): PointModel = mPointProvider.getPointV2()

    /**
     * location and gateway are passed on as they are and may be null.
     */
    fun getProductSettingAll(location: String?, gateway: String?): Observable<ProductSettingAllModel> = mCoinProvider.getProductSettingAll(location, gateway)

    fun getProductsQrCode(): Observable<List<GatewayProductModel>> = mCoinProvider.getProductsQrCode()

    fun getProductsScSp(): Observable<List<GatewayProductModel>> = mCoinProvider.getProductsScSp()

    /**
     * The quiz calls take the quiz id first and then the question or result id where needed.
     */
    fun getQuestion(quizId: Int, questionId: Int): Observable<QuizQuestionModel> = mQuizProvider.getQuestion(quizId, questionId)

    fun getQuestionArchive(length: Int, page: Int): Observable<List<QuestionStatusModel>> = mQuestionProvider.getQuestionArchive(length, page)

    fun getQuestionById(questionId: Int): Observable<QuestionModel> = mQuestionProvider.getQuestionById(questionId)

    fun getQuestionHistory(questionId: Int): Observable<List<QuestionModel>> = mQuestionProvider.getQuestionHistory(questionId)

    fun getQuizComment(quizzId: Int): Observable<List<QuizCommentModel>> = mQuizProvider.getQuizComment(quizzId)

    fun getQuizDetail(quizId: Int): Observable<QuizInfoModel> = mQuizProvider.getQuizDetail(quizId)

    /**
     * Without pageIndex only a length and a filter are sent; the overload below adds the page.
     */
    fun getQuizList(length: Int, filter: String?): Observable<List<QuizInfoModel>> = mQuizProvider.getQuizList(length, filter)

    fun getQuizList(pageIndex: Int, length: Int, filter: String?): Observable<List<QuizInfoModel>> = mQuizProvider.getQuizList(pageIndex, length, filter)

    fun getQuizPlay(quizzId: Int): Observable<QuizModel> = mQuizProvider.getQuizPlay(quizzId)

    fun getQuizResult(quizId: Int, resultId: Int): Observable<QuizResultModel> = mQuizProvider.getQuizResult(quizId, resultId)

    fun finishQuizPlay(quizId: Int): Observable<Response> = mQuizProvider.finishQuizPlay(quizId)

    /**
     * The categories that a user report is filed under; sendReportUser sends the report.
     */
    fun getReportCategory(): Observable<List<ReportCategoryModel>> = mUserProvider.getReportCategory()

    /**
     * The revenue calls take a month and a year; the dashboard and summary also take a type
     * string.
     */
    fun getRevenue(month: Int, year: Int): Observable<RevenueModel> = mUserProvider.getRevenue(month, year)

    fun getRevenueDaily(date: String?): Observable<List<RevenueDailyModel>> = mUserProvider.getRevenueDaily(date)

    fun getRevenueDashboard(month: Int, year: Int, type: String?): Observable<RevenueDashboardModel> = mUserProvider.getRevenueDashboard(month, year, type)

    fun getRevenueSummary(month: Int, year: Int, type: String?): Observable<RevenueSummaryModel> = mUserProvider.getRevenueSummary(month, year, type)

    /**
     * Length comes before page here.
     */
    fun getReview(serviceId: Int, length: Int, page: Int): Observable<List<ReviewModel>> = mServicesProvider.getReview(serviceId, length, page)

    fun getReviewInfo(serviceId: Int): Observable<ReviewInfoModel> = mServicesProvider.getReviewInfo(serviceId)

    fun getServicesById(serviceId: Int): Observable<ServicesModel> = mServicesProvider.getServicesById(serviceId)

    fun getServiceFlashSaleList(page: Int, length: Int): Observable<List<WidgetServiceFlashSaleModel>> = mServicesProvider.getServiceFlashSaleList(page, length)

    /**
     * Length comes before page here too; all eight arguments go on in order.
     */
    fun getServicesList(period: FilterPeriod?, sortBy: ServicesSort?, filter: ServicesPriceFilter?, desc: Boolean?, length: Int, page: Int, keywordList: List<String>?, filterValuesList: List<String>?): Observable<List<ShortServiceModel>> = mServicesProvider.getServicesList(period, sortBy, filter, desc, length, page, keywordList, filterValuesList)

    /**
     * The V2 form takes all its filters in one request object.
     */
    suspend fun getServicesListV2(serviceFilterRequest: ServiceFilterRequest): List<ShortServiceModel> = mServicesProvider.getServicesListV2(serviceFilterRequest)

    /**
     * The plain share link; getShareLinkTarot adds align and collection.
     */
    fun getShareLink(ogShareType: OgShareType?, userId: Int, content: String?): Observable<ShareModel> = mWebProvider.getShareLink(ogShareType, userId, content)

    fun getShortArticlesById(articleId: Int): Observable<ShortArticleModel> = mArticleProvider.getShortArticlesById(articleId)

    /**
     * By id this returns one topic; by name it returns a list.
     */
    fun getSpecifyTopic(id: Int): Observable<TopicModel> = mTopicProvider.getSpecifyTopic(id)

    fun getSpecifyTopic(name: String?): Observable<List<TopicModel>> = mTopicProvider.getSpecifyTopic(name)

    /**
     * Tarot lists page by offset and limit, not by page and length.
     */
    fun getTarotCardListV2(offset: Int, limit: Int): Observable<List<TarotModel>> = mTarotProvider.getTarotCardListV2(offset, limit)

    fun getTarotCategories(offset: Int, limit: Int): Observable<List<TarotCategoriesModel>> = mTarotProvider.getTarotCategories(offset, limit)

    fun getTarotCourt(id: String?): Observable<TarotCourtModel> = mTarotProvider.getTarotCourt(id)

    fun getTarotCategoriesReading(id: String, offset: Int, limit: Int): Observable<List<TarotReadingModel>> = mTarotProvider.getTarotCategoriesReading(id, offset, limit)

    fun getTarotSuit(id: String?): Observable<TarotSuitModel> = mTarotProvider.getTarotSuit(id)

    /**
     * Length comes before page, after the sort, the filters and the category.
     */
    fun getTeller(tellerSort: TellerSort?, tellerFilter: TellerFilter?, filterPeriod: FilterPeriod?, categoryId: Int, length: Int, page: Int): Observable<List<ShortUserModel>> = mUserProvider.getTeller(tellerSort, tellerFilter, filterPeriod, categoryId, length, page)

    /**
     * The ranking list; myMonthlyRanking gives the signed-in user's own entry.
     */
    fun getTellerMonthlyRanking(page: Int, length: Int): Observable<List<ShortUserModel>> = mUserProvider.getTellerMonthlyRanking(page, length)

    /**
     * The same call as the terms property.
     */
    fun getTerms(): Observable<TermsAndPrivacyModel> = mUserProvider.getTerms()

    fun getTransactionPoint(page: Int, length: Int): Observable<List<PointTransactionModel>> = mPointProvider.getTransactionPoint(page, length)

    /**
     * Paged articles of a user; getUserArticle adds the html, order and sort arguments.
     */
    fun getUserArticles(userId: Int, page: Int, length: Int): Observable<List<ArticleModel>> = mUserProvider.getUserArticles(userId, page, length)

    fun getUserArticle(userId: Int, html: Boolean, page: Int, length: Int, desc: Boolean, sortby: String?): Observable<List<ArticleModel>> =
        mUserProvider.getUserArticle(userId, html, page, length, desc, sortby)

    /**
     * Looked up by username, like getUserVerification.
     */
    fun getUserDeviceInfo(username: String): Observable<List<UserDeviceModel>> = mUserProvider.getUserDeviceInfo(username)

    fun getUserFeedPost(userId: Int, page: Int, length: Int): Observable<List<FeedModelOld>> = mUserProvider.getUserFeedPost(userId, page, length)

    fun getUserHoroCategory(): Observable<List<HoroCategoryModel>> = mUserProvider.getUserHoroCategory()

    fun getUserIdCard(): Observable<UserIdCardModel> = mUserProvider.getUserIdCard()

    /**
     * A user's images and videos come in pages.
     */
    fun getUserImages(userId: Int, page: Int, length: Int): Observable<List<FileModel>> = mUserProvider.getUserImages(userId, page, length)

    fun getUserPrivateProfile(): Observable<UserPrivateModel> = mUserProvider.getUserPrivateProfile()

    /**
     * The overload with a user id fetches someone else's private profile.
     */
    fun getUserPrivateProfile(userId: Int): Observable<UserPrivateModel> = mUserProvider.getUserPrivateProfile(userId)

    /**
     * Profile by id or by name; getUserProfileV2 is the suspend form and takes a non-null name.
     */
    fun getUserProfile(userId: Int): Observable<UserModel> = mUserProvider.getUserProfile(userId)

    fun getUserProfile(userName: String?): Observable<UserModel> = mUserProvider.getUserProfile(userName)

    suspend fun getUserProfileV2(userName: String): UserModel = mUserProvider.getUserProfileV2(userName)

    /**
     * UserReviewsModel has a no-arg constructor, so Gson starts each review from its defaults: an
     * empty user and a rate of 0.
     */
    fun getUserReviews(userId: Int, page: Int, length: Int): Observable<List<UserReviewsModel>> = mUserProvider.getUserReviews(userId, page, length)

    fun getUserReviewsCount(userId: Int): Observable<UserReviewsCountModel> = mUserProvider.getUserReviewsCount(userId)

    fun getUserServices(userId: Int, sortby: String?, page: Int, length: Int): Observable<List<ServicesModel>> = mUserProvider.getUserServices(userId, sortby, page, length)

    fun getUserSupport(): Observable<UserSupportModel> = mUserProvider.getUserSupport()

    /**
     * period defaults to null, so callers may leave it out.
     */
    fun getUserTopGift(userId: Int, page: Int, length: Int, period: String? = null): Observable<List<TopGiftModel>> = mUserProvider.getUserTopGift(userId, page, length, period)

    /**
     * Looks up a transfer log by its code.
     */
    fun getUserTransfer(code: String?): Observable<TransferLogModel> = mCoinProvider.getUserTransfer(code)

    fun getUserVerification(username: String): Observable<UserVerificationModel> = mUserProvider.getUserVerification(username)

    fun getUserVideos(userId: Int, page: Int, length: Int): Observable<List<FileModel>> = mUserProvider.getUserVideos(userId, page, length)

    /**
     * Both video call lookups take the call's id.
     */
    fun getVideoCallChatInfo(videoCallId: Int): Observable<VideoCallChatModel> = mVideoCallProvider.getVideoCallChatInfo(videoCallId)

    fun getVideoCallsRate(videoCallId: Int): Observable<VideoCallsRateModel> = mVideoCallProvider.getVideoCallsRate(videoCallId)

    fun getWidgetById(widgetId: String): Observable<WidgetModel> = mWidgetProvider.getWidgetById(widgetId)

    /**
     * Items are typed Any, so callers must check each item's type.
     */
    fun getWidgetItemsList(widgetId: String, page: Int, length: Int): Observable<MutableList<Any>> = mWidgetProvider.getWidgetItemsList(widgetId, page, length)

    /**
     * hidePost and showPost take the same post id.
     */
    fun hidePost(postId: Int): Observable<Response> = mFeedProvider.hidePost(postId)

    fun hideUserInbox(userId: Int): Observable<Response> = mUserProvider.hideUserInbox(userId)

    fun isUserFollowing(userId: Int): Observable<IsFollowingModel> = mUserProvider.isUserFollowing(userId)

    /**
     * connectionId is sent with the live id and may be null.
     */
    fun joinLive(liveId: Int, connectionId: String?): Observable<LiveInfoModel> = mLiveProvider.joinLive(liveId, connectionId)

    /**
     * A suspend send-point call; a null result from the provider is passed on.
     */
    suspend fun liveSendPoint(liveId: Int): Response? = mLiveProvider.liveSendPoint(liveId)

    /**
     * Moves one service to the given position.
     */
    fun patchServiceOrder(servicesId: Int, orderPosition: Int): Observable<Response> = mServicesProvider.patchServiceOrder(servicesId, orderPosition)

    /**
     * The AIS claim takes a transaction id and an OTP, the same shape as postTrueMoveOtpClaim.
     */
    fun postAisOtpClaim(transactionId: String, otp: String): Observable<AisOtpClaimModel> = mAisProvider.postAisOtpClaim(transactionId, otp)

    fun postAisOtpRequest(phoneNumber : String, shortCode : String): Observable<AisOtpRequestModel> = mAisProvider.postAisOtpRequest(phoneNumber, shortCode)

    /**
     * Announcement clicks and views are posted separately.
     */
    fun postAnnounceClick(announceId: Int): Observable<Response> = mAnnounceProvider.postAnnounceClick(announceId)

    fun postAnnounceView(announceId: Int): Observable<Response> = mAnnounceProvider.postAnnounceView(announceId)

    fun postDeviceDetail(body: DeviceDetailBody): Observable<Response> = mUserProvider.postDeviceDetail(body)

    /**
     * Goes through the SignalR provider, not the live provider.
     */
    fun postLiveVideoSetting(liveId: Int, setting: String): Observable<Response> = mSignalRProvider.postLiveVideoSetting(liveId, setting)

    fun postMeProviderApply(): Observable<Response> = mUserProvider.postMeProviderApply()

    /**
     * Returns Observable<Response>, the type that AcceptTermCallback observes.
     */
    fun postMeTermAccept(termId: String?): Observable<Response> = mUserProvider.postMeTermAccept(termId)

    fun postRewardedVideoAdsPoint(): Observable<RewardedPointModel> = mPointProvider.postRewardedVideoAdsPoint()

    /**
     * Each purchase-code post sends the code and the price as strings; the GbPrime form also sends
     * the customer's email and name.
     */
    fun postScSpPurchaseCode(purchaseCode: String, price: String): Observable<PortuneVendorModel> = mPaymentProvider.postScSpPurchaseCode(purchaseCode, price)

    fun post123PurchaseCode(purchaseCode: String, price: String): Observable<PortuneVendorModel> = mPaymentProvider.post123PurchaseCode(purchaseCode, price)

    fun postAirPorPurchaseCode(purchaseCode: String, price: String): Observable<PortuneVendorModel> = mPaymentProvider.postAirPorPurchaseCode(purchaseCode, price)

    fun postPorPlusPurchaseCode(purchaseCode: String, price: String): Observable<PortuneVendorModel> = mPaymentProvider.postPorPlusPurchaseCode(purchaseCode, price)

    fun postGbPrimePurchaseCode(purchaseCode: String, price: String, customerEmail: String, customerName: String): Observable<PortuneVendorModel> =
        mPaymentProvider.postGbPrimePurchaseCode(purchaseCode, price, customerEmail, customerName)

    /**
     * Goes through the GbPrime provider, not the payment provider.
     */
    fun postSimulateConfirmQrCodePortune(invoiceNumber: String): Observable<QrCodeSimulateConfirmModel> = mGbPrimeProvider.postSimulateConfirmQrCodePortune(invoiceNumber)

    fun postTrueMoveOtpClaim(transactionId: String, otp: String): Observable<TrueMoveOtpClaimModel> = mTrueMoveProvider.postTrueMoveOtpClaim(transactionId, otp)

    /**
     * The update-log calls each take an invoice number and return that gateway's model.
     */
    fun postUpdateAirporLog(invoiceNumber: String): Observable<UpdateAirporModel> = mPaymentProvider.postUpdateAirporLog(invoiceNumber)

    fun postUpdatePorPlusLog(invoiceNumber: String): Observable<UpdatePorplusModel> = mPaymentProvider.postUpdatePorPlusLog(invoiceNumber)

    fun postUpdateQrCodeLog(invoiceNumber: String): Observable<UpdateQrCodeModel> = mPaymentProvider.postUpdateQrCodeLog(invoiceNumber)

    fun postUpdateScSpLog(invoiceNumber: String): Observable<UpdateScSpModel> = mPaymentProvider.postUpdateScSpLog(invoiceNumber)

    /**
     * Posts a length in whole units for an uploaded file id.
     */
    fun postVideoDuration(fileId: String?, videoDuration: Int): Observable<FileModel> = mFileProvider.postVideoDuration(fileId, videoDuration)

    fun reOpenCardOfTheDay(): Observable<Response> = mToolsProvider.reOpenCardOfTheDay()

    /**
     * Returns the new ticket balance model.
     */
    fun redeemTicket(): Observable<TicketBalanceModel> = mTicketProvider.redeemTicket()

    /**
     * The reason may be null and is passed on as it is.
     */
    fun rejectQuestion(questionId: Int, reason: String?): Observable<Response> = mQuestionProvider.rejectQuestion(questionId, reason)

    /**
     * type is an Int passed on unchanged.
     */
    fun reportPost(feedReportBodyModel: FeedReportBodyModel?, type: Int): Observable<Response> = mFeedProvider.reportPost(feedReportBodyModel, type)

    fun reviewRequestCoin(requestCoinId: Int, rate: Int, comment: String?): Observable<Response> = mRequestPaymentProvider.reviewRequestCoin(requestCoinId, rate, comment)

    /**
     * Review and edit take the same call id, rating and message.
     */
    fun reviewVideoCall(videoCallId: Int, rating: Int, message: String?): Observable<Response> = mVideoCallProvider.reviewVideoCall(videoCallId, rating, message)
    fun editReviewVideoCall(videoCallId: Int, rating: Int, message: String?): Observable<Response> = mVideoCallProvider.editReviewVideoCall(videoCallId, rating, message)

    /**
     * The location may be null; the image URLs go as a list of strings.
     */
    fun sendAnswer(answerId: Int, content: String?, imageUrls: List<String>?, location: LatLng?): Observable<Response> = mQuestionProvider.sendAnswer(answerId, content, imageUrls, location)

    fun sendArticlesCount(articleId: Int): Observable<Response> = mArticleProvider.sendArticlesCount(articleId)

    fun sendEmailVerify(): Observable<Response> = mUserProvider.sendEmailVerify()

    /**
     * The suspend OTP pair: this sends a code to the phone and returns OtpRefData, and verifyOtp
     * takes the OTP and a refKey.
     */
    suspend fun sendOtpToPhone(phoneNumber: String): OtpRefData = mUserProvider.sendOtpToPhone(phoneNumber)

    fun sendQuestion(body: SendQuestionBodyModel?, usePoint: Boolean?, isPriority: Boolean?): Observable<QuestionModel> = mQuestionProvider.sendQuestion(body, usePoint, isPriority)

    fun sendRedeemCode(redeemCode: String): Observable<RedeemResponseModel> = mUserProvider.sendRedeemCode(redeemCode)

    /**
     * The report is keyed by username, with a body of type UserReportBody.
     */
    fun sendReportUser(username: String, userReportBody: UserReportBody): Observable<Response> = mUserProvider.sendReportUser(username, userReportBody)

    fun showPost(postId: Int): Observable<Response> = mFeedProvider.showPost(postId)

    /**
     * refId is a String, while userId is an Int.
     */
    fun sendTips(userId: Int, tipCode: String?, type: ProductType, refId: String): Observable<Response> = mUserProvider.sendTips(userId, tipCode, type, refId)

    /**
     * subscribeScheduleLive and unSubscribeScheduleLive take the same schedule id.
     */
    fun subscribeScheduleLive(scheduleLiveId: Int): Observable<Response> = mLiveProvider.subscribeScheduleLive(scheduleLiveId)

    fun unArchiveQuestion(questionId: Int): Observable<Response> = mQuestionProvider.unArchiveQuestion(questionId)

    fun unArchiveRequestCoin(requestCoinId: Int): Observable<Response> = mRequestPaymentProvider.unArchiveRequestCoin(requestCoinId)

    fun unSubscribeScheduleLive(scheduleLiveId: Int): Observable<Response> = mLiveProvider.unSubscribeScheduleLive(scheduleLiveId)

    fun unblockUser(userId: Int): Observable<Response> = mUserProvider.unblockUser(userId)

    /**
     * Undoes followUser for the same user id.
     */
    fun unfollowUser(userId: Int): Observable<Response> = mUserProvider.unfollowUser(userId)

    /**
     * useKey is passed on as a flag.
     */
    fun unlockArticles(articleId: Int, useKey: Boolean): Observable<Response> = mArticleProvider.unlockArticles(articleId, useKey)

    /**
     * The password may be null; the provider's result may be null too.
     */
    suspend fun unlockLive(liveId: Int, password: String?): Response? = mLiveProvider.unlockLive(liveId, password)

    fun updateLiveShareCount(liveId: Int): Observable<Response> = mLiveProvider.updateLiveShareCount(liveId)

    /**
     * Changes the profile with a list of JSON patch entries.
     */
    fun updateProfile(jsonPatchModels: List<JsonPatchModel>?): Observable<Response> = mUserProvider.updateProfile(jsonPatchModels)

    /**
     * Sends the files as given, with no compression, unlike uploadImages.
     */
    fun uploadFiles(fileList: List<File>, uploadFileListener: UploadFileListener?): Observable<List<FileModel>> = mFileProvider.uploadFiles(fileList, uploadFileListener)

    /**
     * The role and the slip image URL may be null.
     */
    fun uploadTransferSlip(userRole: String?, slipImageUrl: String?): Observable<Response> = mCoinProvider.uploadTransferSlip(userRole, slipImageUrl)

    suspend fun verifyOtp(otp: String, refKey: String): Response = mUserProvider.verifyOtp(otp, refKey)

    /**
     * Takes the playback's Int id.
     */
    fun watchLivePlayback(livePlaybackId: Int): Observable<Response> = mLiveProvider.watchLivePlayback(livePlaybackId)


    /**
     * Every property from here on calls its provider again on each read; nothing is cached.
     */
    val adsPointInfo: Observable<AdsInfoModel>
        get() = mPointProvider.getAdsPointInfo()

    /**
     * Products for transfer through the coin provider.
     */
    val coinProductsTransfer: Observable<List<TransferProductsModel>>
        get() = mCoinProvider.getCoinProductsTransfer()

    /**
     * Two separate calls: the info call and the rewards call.
     */
    val dailyLoginInfo: Observable<DailyLoginModel>
        get() = mUserProvider.getDailyLoginInfo()

    val dailyLoginRewarded: Observable<DailyLoginRewardsModel>
        get() = mUserProvider.getDailyLoginRewarded()

    /**
     * Looked up through the coin provider.
     */
    val geoIp: Observable<GeoIpModel>
        get() = mCoinProvider.getGeoIp()

    /**
     * The JvmName on this and the other today properties keeps their getters from clashing with
     * the like-named get functions above.
     */
    val horoDailyToday: Observable<DailyHoroModel>
        @JvmName("horoDailyToday") get() = mHoroscopesProvider.getHoroDailyToday()

    val horoMonthlyToday: Observable<DailyHoroModel>
        @JvmName("horoMonthlyToday") get() = mHoroscopesProvider.getHoroMonthlyToday()

    val horoWeeklyToday: Observable<DailyHoroModel>
        @JvmName("horoWeeklyToday") get() = mHoroscopesProvider.getHoroWeeklyToday()

    val horoYearlyToday: Observable<DailyHoroModel>
        @JvmName("horoYearlyToday") get() = mHoroscopesProvider.getHoroYearlyToday()

    /**
     * The lottery dates, as a list.
     */
    val lotteryDate: Observable<List<LotteryDateModel>>
        get() = mLotteryProvider.getLotteryDate()

    val meTermStats: Observable<UserTermStatsModel>
        get() = mUserProvider.getMeTermStats()

    /**
     * The signed-in user's own entry in the monthly ranking.
     */
    val myMonthlyRanking: Observable<ShortUserModel>
        get() = mUserProvider.getMyMonthlyRanking()

    val myUserProfile: Observable<UserModel>
        /**
         * The JvmName avoids a clash with getMyUserProfile(), which makes the same call.
         */
        @JvmName("myUserProfile") get() = mUserProvider.getMyUserProfile()

    val notificationSetting: Observable<NotificationSettingModel>
        get() = mNotificationProvider.getNotificationSetting()

    val point: Observable<PointModel>
        /**
         * The JvmName avoids a clash with getPoint(), which makes the same call.
         */
        @JvmName("point") get() = mPointProvider.getPoint()

    val privacy: Observable<TermsAndPrivacyModel>
        get() = mUserProvider.getPrivacy()

    /**
     * The product lists for the 123, AirPor and PorPlus gateways share one model type; the carrier
     * product lists use their own models.
     */
    val products123: Observable<List<GatewayProductModel>>
        get() = mCoinProvider.getProducts123()

    val productsAirPor: Observable<List<GatewayProductModel>>
        get() = mCoinProvider.getProductsAirPor()

    val productsAisTortune: Observable<List<AisTortuneModel>>
        get() = mCoinProvider.getProductsAisTortune()

    val productsPorPlus: Observable<List<GatewayProductModel>>
        get() = mCoinProvider.getProductsPorPlus()

    val productsTrueMortune: Observable<List<TrueMortuneModel>>
        get() = mCoinProvider.getProductsTrueMortune()

    val productsTrueTortune: Observable<List<TrueTortuneModel>>
        get() = mCoinProvider.getProductsTrueTortune()

    val serviceCategory: Observable<List<ServiceCategoryModel>>
        /**
         * The Observable form of the service categories, separate from the suspend
         * getServiceCategory.
         */
        @JvmName("serviceCategory") get() = mServicesProvider.getServiceCategory()

    val terms: Observable<TermsAndPrivacyModel>
        /**
         * The JvmName avoids a clash with getTerms(), which makes the same call; privacy sits
         * beside it.
         */
        @JvmName("terms") get() = mUserProvider.getTerms()

    /**
     * The bank account and contact data that the add calls send.
     */
    val userBankAccount: Observable<UserBankAccountModel>
        get() = mUserProvider.getUserBankAccount()

    val userContact: Observable<UserContactModel>
        get() = mUserProvider.getUserContact()

    val userHoroCategory: Observable<List<HoroCategoryModel>>
        /**
         * The JvmName avoids a clash with getUserHoroCategory(), which makes the same call.
         */
        @JvmName("userHoroCategory") get() = mUserProvider.getUserHoroCategory()

    val userIdCard: Observable<UserIdCardModel>
        /**
         * The JvmName avoids a clash with getUserIdCard(), which makes the same call.
         */
        @JvmName("userIdCard") get() = mUserProvider.getUserIdCard()

    val userPrivateProfile: Observable<UserPrivateModel>
        /**
         * The JvmName avoids a clash with the no-argument getUserPrivateProfile().
         */
        @JvmName("userPrivateProfile") get() = mUserProvider.getUserPrivateProfile()

    val userSupport: Observable<UserSupportModel>
        /**
         * The JvmName avoids a clash with getUserSupport(), which makes the same call.
         */
        @JvmName("userSupport") get() = mUserProvider.getUserSupport()

    /**
     * A mutable list of widget models; getWidgetById fetches a single widget.
     */
    val widgetList: Observable<MutableList<WidgetModel>>
        get() = mWidgetProvider.getWidgetList()

}
