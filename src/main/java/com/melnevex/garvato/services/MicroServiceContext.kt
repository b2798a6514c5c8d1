/*
 * Holds the access token for the micro-service backend and the four providers that share one
 * MicroServiceRequest built from it. On construction it loads any saved token, builds the
 * providers at once, then validates the saved token or fetches a new one in the background. A
 * fetched token is saved to shared preferences and the providers are rebuilt around it. Reactive
 * calls are deferred and retried through refreshToken, while the suspending search calls go
 * straight to the search provider that is current when they are called.
 */
package com.melnevex.garvato.services

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.horoscope.model.ZodiacTypeModel
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchHistoryResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchLiveResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchMenuResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchPopularResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchResultResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchServiceResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchSuggestResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchTellerResponseData
import com.melnevex.garvato.flow.search.data.model.response.SearchTimelineResponseData
import com.melnevex.garvato.services.helper.RxRetryWithMicroServiceAuthIfNeeded
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.MicroServiceValidateModel
import com.melnevex.garvato.services.provider.ArticleMicroServiceProvider
import com.melnevex.garvato.services.provider.HoroscopeToolProvider
import com.melnevex.garvato.services.provider.MicroServiceProvider
import com.melnevex.garvato.services.provider.SearchProvider
import com.melnevex.garvato.services.request.MicroServiceRequest
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.AscendantCall
import unnamed.DispatchLambda2
import unnamed.FlowLambda
import unnamed.ObservableFunctionWrapper
import unnamed.ServiceProviderCall
import unnamed.ZodiacCall

class MicroServiceContext(appContext: AppContext,
                          garvatoApiKey: String?) {

    /**
     * Each provider is replaced wholesale whenever initProviders runs, so references taken earlier
     * keep using the old request and token.
     */
    lateinit var mMicroServiceProvider: MicroServiceProvider
    lateinit var mHoroscopeToolProvider: HoroscopeToolProvider
    lateinit var mArticleProvider: ArticleMicroServiceProvider
    lateinit var mSearchProvider: SearchProvider

    var apiKey:String? = null
    /**
     * Starts empty and is only set from the saved model in init; tokens fetched later reach the
     * providers through initProviders, not through this field.
     */
    private var accessToken = ""

    private val context = appContext.context
    private val appContext = appContext

    init {
        this.apiKey = garvatoApiKey

        val microServiceModel = SharedPrefUtils.getMicroServiceAccessToken(context)

        if (null != microServiceModel) {
            accessToken = microServiceModel.accessToken ?: ""
        }

        // The providers must exist before the validation call below, because the lateinit fields
        // throw if read before assignment.
        initProviders(accessToken)

        if (null != microServiceModel) {
            // accessToken is never null here, so this only catches a saved model whose token was
            // null or blank.
            if (accessToken.isNullOrBlank()) {
                getAccessToken()
            }
            else {
                // Only a failed validation triggers a new token request; a successful result is
                // not inspected.
                mMicroServiceProvider.requestTokenValidate()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<MicroServiceValidateModel> {
                            override fun onNext(t: MicroServiceValidateModel) {
                            }

                            // Runs on the main thread. It starts an asynchronous fetch, and until
                            // that fetch delivers, the providers keep the stale token.
                            override fun onError(e: Throwable) {
                                getAccessToken()
                            }

                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }

                        })
            }
        } else {
            getAccessToken()
        }
    }

    fun getAccessToken() {
        // A null apiKey is sent as an empty string. Errors are ignored, so after a failed fetch
        // the providers keep whatever token they had.
        mMicroServiceProvider.requestMicroServiceToken(apiKey ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<MicroServiceModel> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: MicroServiceModel) {
                        injectToken(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }

    fun initProviders(accessToken: String) {
        // The request reads apiKey here, so a change made by updateApiKey reaches the providers
        // only when this runs again.
        MicroServiceRequest(appContext.getAppCode(), accessToken, apiKey).also {
            mMicroServiceProvider = MicroServiceProvider(it)
            mHoroscopeToolProvider = HoroscopeToolProvider(it)
            mArticleProvider = ArticleMicroServiceProvider(it)
            mSearchProvider = SearchProvider(it)

        }
    }

    /**
     * Each suspending search method forwards to the search provider in place when it is called and
     * returns its nullable result unchanged.
     */
    suspend fun clearSearchHistory(userId: Int): Response? {
        return mSearchProvider.clearSearchHistory(userId)
    }

    fun getArticleRecommend(userId: Int, page: Int, length: Int): Observable<List<ArticleModel>> {
        // Because defer rebuilds the source on every subscription, each resubscription that
        // retryWhen triggers starts a fresh request.
        return Observable.defer(ServiceProviderCall(userId, page ,length,
                    20,this) as Callable<ObservableSource<List<ArticleModel>>>)
                .retryWhen(RxRetryWithMicroServiceAuthIfNeeded(refreshToken()))
    }

    fun getAscendant(day: Int, month: Int, hour: Int, minute: Int): Observable<ZodiacTypeModel> {
        return Observable.defer(AscendantCall(day, month, hour, minute, 0, this))
                .retryWhen(RxRetryWithMicroServiceAuthIfNeeded(
                        refreshToken()
                ))
    }
    suspend fun getSearchArticle(userId: Int, keyword: String, page: Int, length: Int): List<SearchArticleResponseData>? {
        return mSearchProvider.getSearchArticle(userId, keyword, page, length)
    }

    suspend fun getSearchHistory(userId: Int): List<SearchHistoryResponseData>? {
        return mSearchProvider.getSearchHistory(userId)
    }

    suspend fun getSearchLive(userId: Int, keyword: String, page: Int, length: Int): List<SearchLiveResponseData>? {
        return mSearchProvider.getSearchLive(userId, keyword, page, length)
    }

    suspend fun getSearchMenuResult(): List<SearchMenuResultResponseData>? {
        return mSearchProvider.getSearchMenuResult()
    }

    suspend fun getSearchPopular(): List<SearchPopularResponseData>? {
        return mSearchProvider.getSearchPopular()
    }

    suspend fun getSearchQuiz(userId: Int, keyword: String, page: Int, length: Int): List<SearchQuizResponseData>? {
        return mSearchProvider.getSearchQuiz(userId, keyword, page, length)
    }

    suspend fun getSearchResult(userId: Int, keyword: String): List<SearchResultResponseData>? {
        return mSearchProvider.getSearchResult(userId, keyword)
    }

    suspend fun getSearchService(userId: Int, keyword: String, page: Int, length: Int): List<SearchServiceResponseData>? {
        return mSearchProvider.getSearchService(userId, keyword, page, length)
    }

    suspend fun getSearchSuggest(keyword: String): List<SearchSuggestResponseData>? {
        return mSearchProvider.getSearchSuggest(keyword)
    }

    suspend fun getSearchTeller(userId: Int, keyword: String, page: Int, length: Int): List<SearchTellerResponseData>? {
        return mSearchProvider.getSearchTeller(userId, keyword, page, length)
    }

    suspend fun getSearchTimeline(userId: Int, keyword: String, page: Int, length: Int): List<SearchTimelineResponseData>? {
        return mSearchProvider.getSearchTimeline(userId, keyword, page, length)
    }

    fun getZodiac(day: Int, month: Int): Observable<ZodiacTypeModel> {
        // Same deferral and retry pattern as getAscendant, with refreshToken evaluated when
        // getZodiac is called.
        return Observable.defer(ZodiacCall(day, month, 0,this))
                .retryWhen(RxRetryWithMicroServiceAuthIfNeeded(
                        refreshToken()
                ))
    }

    fun injectToken(microServiceModel: MicroServiceModel?) {
        // A null model is not saved, and the providers are then rebuilt with an empty token.
        if (null != microServiceModel)
            SharedPrefUtils.saveMicroServiceAccessToken(context, microServiceModel)

        val token = microServiceModel?.accessToken ?: ""

        initProviders(token)
    }

    suspend fun postSearchItemClick(keyword: String, contentId: Int, title: String, type: String): Response? {
        return mSearchProvider.postSearchItemClick(keyword, contentId, title, type)
    }

    /**
     * The saved token is removed first, but the providers keep the old token until the new request
     * delivers and injectToken rebuilds them.
     */
    fun refreshAccessToken() {
        // Clear token on SharePref
        SharedPrefUtils.removeMicroServiceAccessToken(context)

        // Request Access Token
        getAccessToken()
    }

    /**
     * Affects later token requests and the next rebuild of the providers, not the
     * MicroServiceRequest already in use.
     */
    fun updateApiKey(apiKey: String?) {
        this.apiKey = apiKey
    }

    fun refreshToken(): Observable<*> {

        // Builds a token request, passes the result through DispatchLambda2 with this context, and
        // turns any error into FlowLambda.ERROR_OBSERVABLE. Each call builds a new chain from the
        // provider and apiKey current at that moment.
        return mMicroServiceProvider.requestMicroServiceToken(apiKey ?: "")
                .flatMap(ObservableFunctionWrapper(DispatchLambda2(this, 20), 8) as Function<MicroServiceModel, ObservableSource<Any>>)
                .onErrorResumeNext(ObservableFunctionWrapper(FlowLambda.ERROR_OBSERVABLE, 9) as Function<Throwable, ObservableSource<Any>>)

    }

}
