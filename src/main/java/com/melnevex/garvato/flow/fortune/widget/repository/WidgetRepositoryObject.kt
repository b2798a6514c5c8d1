/*
 * Fetches widget, live-teller and monthly-ranking data through the application's user context and
 * hands each result back as a StateLiveData. Every getter builds a fresh StateLiveData and
 * subscribes an Rx stream on the io scheduler, observing on the Android main thread. It forwards
 * onSubscribe, onNext, onError and onComplete to the matching StateLiveData setter and returns the
 * holder at once, before any data arrives. Each subscription's Disposable goes into one
 * CompositeDisposable shared by the whole object, so clearDispose cancels pending work from every
 * getter together. getActiveLiveList also filters users and reshapes them into suggestion models,
 * and getWidgetItemsList maps raw items by type.
 */
package com.melnevex.garvato.flow.fortune.widget.repository

import io.reactivex.ObservableSource
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.StateLiveData
import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetSuggestTellerModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.TellerSort
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CommonHelpers
import unnamed.LiveTellerSuggestLoader
import unnamed.SwitchMapFunction

object WidgetRepositoryObject {
    /**
     * Shared by every call on this singleton; it holds the Disposable of each subscription started
     * by any getter until clearDispose runs.
     */
    private val disposables = CompositeDisposable()

    fun clearDispose() {
        // clear() disposes every held subscription, so a StateLiveData still waiting gets no
        // further events, but the composite stays usable for later getters, unlike dispose().
        disposables.clear()
    }

    fun getActiveLiveList(): StateLiveData<List<WidgetSuggestTellerModel>> {
        val liveStateLiveData = StateLiveData<List<WidgetSuggestTellerModel>>()
        // Appended to in onNext and also handed to LiveTellerSuggestLoader; the same instance is
        // emitted, so entries from earlier emissions of this call stay in it.
        val widgetSuggestTellerList: ArrayList<WidgetSuggestTellerModel> = ArrayList<WidgetSuggestTellerModel>()
        // Only read here, in onNext; it is handed to LiveTellerSuggestLoader, and whatever it
        // holds when onNext runs decides which users are dropped.
        val activeLiveTellerModelList: ArrayList<LiveModel> = ArrayList<LiveModel>()
        val observer = object : Observer<List<ShortUserModel>> {
            override fun onComplete() {
                liveStateLiveData.setOnComplete()
            }

            override fun onSubscribe(d: Disposable) {
                // Registering the Disposable here is what lets clearDispose cancel this request;
                // setOnSubscribe receives the same Disposable.
                disposables.add(d)
                liveStateLiveData.setOnSubscribe(d)
            }

            override fun onNext(t: List<ShortUserModel>) {
                val shortUserList = mutableListOf<ShortUserModel>()
                // Working copy, so removals do not disturb the iteration over t below.
                shortUserList.addAll(t)
                // Tellers that are already live are not suggested
                if (activeLiveTellerModelList.size != 0) {
                    // For example, t = [A, B, C] with one active live whose liveUserModel.userId
                    // equals B's yields [A, C]. remove drops the first element equal to the user.
                    // A live with a null liveUserModel compares null, so it matches only a user
                    // whose userId is null.
                    activeLiveTellerModelList.forEach { activeLive ->
                        t.forEach { activeUser ->
                            if (activeLive.liveUserModel?.userId == activeUser.userId) {
                                shortUserList.remove(activeUser)
                            }
                        }
                    }
                }
                shortUserList.forEach { allActiveLiveUser ->
                    val widgetSuggestTellerModel = WidgetSuggestTellerModel()
                    widgetSuggestTellerModel.userId = allActiveLiveUser.userId
                    widgetSuggestTellerModel.profileUrl = allActiveLiveUser.profileImageUrl
                    widgetSuggestTellerModel.nickname = allActiveLiveUser.nickname
                    // Fixed to false for every entry built here.
                    widgetSuggestTellerModel.isLive = false
                    widgetSuggestTellerModel.verification = allActiveLiveUser.verification

                    widgetSuggestTellerList.add(widgetSuggestTellerModel)
                }
                // Emits the accumulated list instance itself, not a copy.
                liveStateLiveData.setOnNext(widgetSuggestTellerList)

            }

            override fun onError(e: Throwable) {
                liveStateLiveData.setOnError(e)
            }

        }

        // Obtained through getUserContext(), whereas the other getters read
        // instance.appContext.userContext.
        val userContext = GarvaToApplication.getUserContext()
        // observeOn comes before flatMap, so the SwitchMapFunction is built and applied on the
        // main thread. Items from the source it returns reach the observer on whatever thread that
        // source emits on. A returned value that is not an ObservableSource throws inside flatMap
        // and arrives at onError; the element type is not checked.
        userContext.getAllLive(TellerSort.NEW)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { lives -> SwitchMapFunction(9, LiveTellerSuggestLoader(activeLiveTellerModelList, widgetSuggestTellerList) as (Any?) -> Any?).apply(lives) as ObservableSource<List<ShortUserModel>> }
                .subscribe(observer)
        // Returned before the request finishes; callers observe it for the result.
        return liveStateLiveData
    }


    fun getMyMonthlyRanking(): StateLiveData<ShortUserModel> {
        val objectStateLiveData = StateLiveData<ShortUserModel>()
        val userContext = GarvaToApplication.instance.appContext.userContext
        // Each emitted ShortUserModel is forwarded unchanged.
        userContext.myMonthlyRanking
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ShortUserModel> {
                    override fun onComplete() {
                        objectStateLiveData.setOnComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        objectStateLiveData.setOnSubscribe(d)
                    }

                    override fun onNext(t: ShortUserModel) {
                        objectStateLiveData.setOnNext(t)
                    }

                    override fun onError(e: Throwable) {
                        objectStateLiveData.setOnError(e)
                    }
                })
        return objectStateLiveData
    }

    fun getTellerMonthlyRanking(page: Int, length: Int): StateLiveData<List<ShortUserModel>> {
        val listStateLiveData = StateLiveData<List<ShortUserModel>>()
        val userContext = GarvaToApplication.instance.appContext.userContext
        // page and length pass straight to the user context with no range check here.
        userContext.getTellerMonthlyRanking(page, length)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<ShortUserModel>> {
                    override fun onComplete() {
                        listStateLiveData.setOnComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        listStateLiveData.setOnSubscribe(d)
                    }

                    override fun onNext(t: List<ShortUserModel>) {
                        listStateLiveData.setOnNext(t)
                    }

                    override fun onError(e: Throwable) {
                        listStateLiveData.setOnError(e)
                    }
                })
        return listStateLiveData
    }


    fun getWidgetById(widgetId: String): StateLiveData<WidgetModel> {
        val widgetModelStateLiveData = StateLiveData<WidgetModel>()
        val userContext = GarvaToApplication.instance.appContext.userContext
        // getWidgetById already gives the WidgetModel.
        userContext.getWidgetById(widgetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<WidgetModel> {
                    override fun onComplete() {
                        widgetModelStateLiveData.setOnComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        widgetModelStateLiveData.setOnSubscribe(d)
                    }

                    override fun onNext(t: WidgetModel) {
                        widgetModelStateLiveData.setOnNext(t)
                    }

                    override fun onError(e: Throwable) {
                        widgetModelStateLiveData.setOnError(e)
                    }
                })

        return widgetModelStateLiveData
    }

    /**
     * type is not sent to getWidgetItemsList; it only selects the mapping applied in onNext.
     */
    fun getWidgetItemsList(widgetId: String, type: String, page: Int, length: Int): StateLiveData<List<BaseWidgetItemsModel>> {
        val baseWidgetItemsModel = StateLiveData<List<BaseWidgetItemsModel>>()
        val userContext = GarvaToApplication.instance.appContext.userContext
        userContext.getWidgetItemsList(widgetId, page, length).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<Any>> {
                    override fun onComplete() {
                        baseWidgetItemsModel.setOnComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        baseWidgetItemsModel.setOnSubscribe(d)
                    }

                    override fun onNext(t: List<Any>) {
                        // A new mapper is created for each emission.
                        val mapper = WidgetItemToBaseWidgetItemMapper()
                        val widgetItems = arrayListOf<Any>()
                        // Copied into an ArrayList<Any>, which is the form mapToModel is given.
                        widgetItems.addAll(t)
                        // filterIsInstance keeps only BaseWidgetItemsModel results, so anything
                        // else the mapper returns is dropped without an error. For example, a
                        // mapping that yields 3 items, 1 of another type, emits 2.
                        baseWidgetItemsModel.setOnNext(mapper.mapToModel(type, widgetItems).filterIsInstance(BaseWidgetItemsModel::class.java))
                    }

                    override fun onError(e: Throwable) {
                        baseWidgetItemsModel.setOnError(e)
                    }
                })
        return baseWidgetItemsModel
    }

    fun getWidgetList(): StateLiveData<List<WidgetModel>> {
        val listStateLiveData = StateLiveData<List<WidgetModel>>()
        val userContext = GarvaToApplication.instance.appContext.userContext
        // widgetList is read once per call, so every call subscribes anew and gets its own
        // StateLiveData.
        userContext.widgetList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<WidgetModel>> {
                    override fun onComplete() {
                        listStateLiveData.setOnComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                        listStateLiveData.setOnSubscribe(d)
                    }

                    override fun onNext(t: List<WidgetModel>) {
                        listStateLiveData.setOnNext(t)
                    }

                    override fun onError(e: Throwable) {
                        listStateLiveData.setOnError(e)
                    }
                })

        return listStateLiveData
    }
}
