/*
 * Builds the dialog chains for setting a birth date, a birth time, a zodiac sign and an ascendant.
 * It also provides JSON Patch builders and a profile-update observable for saving them. Each show*
 * method creates an Observable from a dialog emitter and flatMaps it through selection or update
 * steps. It then subscribes an observer that adds its subscription to the shared
 * CompositeDisposable and reports success to a ZodiacDialogListener. The setters return the
 * controller so they can be chained, and they should run before any show* call, because the chains
 * read birthDate, currentZodiac, analyticType and disposable. The internal factories are used by
 * the listener and observer classes in this package to step from dialog to dialog.
 */
package com.melnevex.garvato.flow.horoscope.dialog

import android.content.Context

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.horoscope.listener.ZodiacDialogListener
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.ZodiacType

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import okhttp3.Response

import unnamed.AppHelpers
import unnamed.BirthDateCalendarCallback
import unnamed.BirthDateDialogSubscriber
import unnamed.BirthDateZodiacObservable
import unnamed.BirthTimeSelectLambda
import unnamed.AscendantSubscriber
import unnamed.ApiRequestSubscriber
import unnamed.TaskDispatcher
import unnamed.ZodiacBirthTimeMapper
import unnamed.ZodiacDialogEmitter
import unnamed.ZodiacSelectLambda
import unnamed.ZodiacSelectionCallback
import unnamed.ZodiacSelectionLambda
import unnamed.rxCreate
import unnamed.rxFlatMap

class SetBirthDateZodiacController(@JvmField val context: Context) {
    /**
     * Null until setCurrentUserBirthDay gets a non-null date, or until showDialogSetBirthTime
     * fills in today at 00:00. Chains and factories fall back to the current moment while it is
     * null.
     */
    @JvmField
    var birthDate: Calendar? = null
    /**
     * Starts as UNKNOWN. setCurrentUserZodiac converts an int into it, so an out-of-range number
     * leaves it UNKNOWN. It seeds the zodiac and ascendant picker dialogs.
     */
    private var currentZodiac: ZodiacType = ZodiacType.UNKNOWN
    /**
     * Every observer's onSubscribe adds to this with ?. and tracks nothing while it is null. Call
     * setDisposable before showing any dialog if the subscriptions must be disposable.
     */
    @JvmField
    var disposable: CompositeDisposable? = null
    /**
     * Defaults to DAILY_HORO. The listeners check it to choose between DAILY_HORO and PROFILE_EDIT
     * analytics events, and they log nothing for any other value.
     */
    @JvmField
    var analyticType = HoroscopeAnalyticType.DAILY_HORO
    /**
     * False until showDialogSetBirthTime sets it. While it is true, cancelling a date, zodiac
     * picker or suggest-zodiac dialog errors its emitter instead of leaving it open. Nothing in
     * this class sets it back to false.
     */
    var timePickerActive = false
    /**
     * A null date leaves the current birthDate untouched. A non-null one replaces it with a new
     * Calendar set to that instant.
     */
    fun setCurrentUserBirthDay(date: Date?): SetBirthDateZodiacController {
        return this.apply {
            date?.let {
                birthDate = Calendar.getInstance()
                birthDate?.time = date
            }
        }
    }

    /**
     * Replaces the composite that every later subscription is added to; it does not merge with the
     * old one.
     */
    fun setDisposable(dispose: CompositeDisposable): SetBirthDateZodiacController {
        return this.apply {
            this.disposable = dispose
        }
    }

    /**
     * Goes through the companion converter, for example 4 becomes Taurus5, while 12 or -1 become
     * UNKNOWN.
     */
    fun setCurrentUserZodiac(zodiacType: Int): SetBirthDateZodiacController {
        return this.apply {
            currentZodiac = convertZodiacIntToZodiacType(zodiacType)
        }
    }

    fun setAnalyticType(type: HoroscopeAnalyticType): SetBirthDateZodiacController {
        return this.apply {
            this.analyticType = type
        }
    }

    /**
     * The holder starts at UNKNOWN and is shared with ZodiacSelectionCallback. onNext reports
     * whatever the holder contains when a Response arrives. Errors and completion are ignored, so
     * the listener hears only of success.
     */
    fun showDialogZodiacPicker(listener: ZodiacDialogListener) {
        val userSelectZodiac = Ref.ObjectRef<ZodiacType>()
        userSelectZodiac.element = ZodiacType.UNKNOWN
        // Uses ZodiacDialogEmitter 0, the same one zodiacPickerDialogObservable uses, opened on
        // the stored currentZodiac.
        Observable.create(ZodiacDialogEmitter(this@SetBirthDateZodiacController, currentZodiac, 0))
                .flatMap(rxFlatMap<Response>(ZodiacSelectionCallback(userSelectZodiac, this@SetBirthDateZodiacController)))
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable?.add(d)
                    }

                    override fun onNext(t: Response) {
                        listener.onSetZodiacSuccess(userSelectZodiac.element)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Same shape as showDialogZodiacPicker, with three differences: it uses ZodiacDialogEmitter 2
     * (as ascendantPickerDialogObservable does), ZodiacSelectionLambda as the update step, and
     * onSetAscendantSuccess as the report.
     */
    fun showDialogAscendantPicker(listener: ZodiacDialogListener) {
        val userSelectAscendant = Ref.ObjectRef<ZodiacType>()
        userSelectAscendant.element = ZodiacType.UNKNOWN
        Observable.create(ZodiacDialogEmitter(this@SetBirthDateZodiacController, currentZodiac, 2))
                .flatMap(rxFlatMap<Response>(ZodiacSelectionLambda(userSelectAscendant, this@SetBirthDateZodiacController)))
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable?.add(d)
                    }

                    override fun onNext(t: Response) {
                        listener.onSetAscendantSuccess(userSelectAscendant.element)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
    }

    /**
     * Chains four steps. The first is a BirthDateDialogSubscriber (3) seeded with birthDate or the
     * current moment. Next come a Calendar step and a ZodiacType step that share the
     * userBirthDayTime holder. The last is ZodiacSelectLambda, which yields the Response. On that
     * Response the listener gets the ascendant held in userSelectAscendant.
     */
    fun showFindAscendantByBirthDay(listener: ZodiacDialogListener) {
        val userSelectAscendant = Ref.ObjectRef<ZodiacType>()
        userSelectAscendant.element = ZodiacType.UNKNOWN
        // Starts at the current moment. Both middle steps receive this same holder, so each sees
        // what the other writes to it.
        val userBirthDayTime = Ref.ObjectRef<Calendar>()
        userBirthDayTime.element = Calendar.getInstance()
        Observable.create(BirthDateDialogSubscriber(3, this@SetBirthDateZodiacController, birthDate ?: Calendar.getInstance()))
                .flatMap(rxFlatMap<Calendar>(BirthDateCalendarCallback(userBirthDayTime, this@SetBirthDateZodiacController)))
                .flatMap(rxFlatMap<ZodiacType>(BirthTimeSelectLambda(userBirthDayTime, this@SetBirthDateZodiacController)))
                .flatMap(rxFlatMap<Response>(ZodiacSelectLambda(userSelectAscendant, this@SetBirthDateZodiacController)))
                .subscribe(object : Observer<Response> {
                    override fun onSubscribe(d: Disposable) {
                        disposable?.add(d)
                    }

                    override fun onNext(t: Response) {
                        listener.onSetAscendantSuccess(userSelectAscendant.element)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
    }

    fun showDialogSetBirthTime(listener: ZodiacDialogListener) {
        // Set first, so that cancels in the dialogs opened below raise errors instead of leaving
        // emitters open.
        timePickerActive = true
        // With no birthDate, this runs a BirthDateZodiacObservable chain through
        // ZodiacBirthTimeMapper, seeded with today at 00:00. Otherwise it runs a single
        // BirthDateZodiacObservable on the stored date. Each half picks its arguments with
        // UIHelper.isThStore.
        if (birthDate == null) {
            //Set Birthday
            if (UIHelper.isThStore(context)) {
                // Today with hour and minute zeroed; seconds and milliseconds still come from the
                // current moment. For example, at 10:42:17 this gives today 00:00:17.
                val userBirthDayTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }
                // Assigned before the dialog runs and cleared again if the dialog chain ends in an
                // error, such as a cancel.
                birthDate = userBirthDayTime
                // Uses BirthDateZodiacObservable 2 with ZodiacBirthTimeMapper 0 here. The other
                // branch uses 0 with 1.
                Observable.create(BirthDateZodiacObservable(2, this@SetBirthDateZodiacController, listener, userBirthDayTime))
                        .flatMap(rxFlatMap<Response>(ZodiacBirthTimeMapper(this@SetBirthDateZodiacController, listener, 0)))
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable?.add(d)
                            }

                            override fun onNext(t: Response) {

                            }

                            override fun onError(e: Throwable) {
                                birthDate = null
                            }

                            override fun onComplete() {

                            }

                        })
            } else {
                val userBirthDayTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                }
                // Follows the same order as the branch above: set before the dialog, and nulled
                // again in onError.
                birthDate = userBirthDayTime
                Observable.create(BirthDateZodiacObservable(0, this@SetBirthDateZodiacController, listener, userBirthDayTime))
                        .flatMap(rxFlatMap<Response>(ZodiacBirthTimeMapper(this@SetBirthDateZodiacController, listener, 1)))
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable?.add(d)
                            }

                            override fun onNext(t: Response) {
                            }

                            override fun onError(e: Throwable) {
                                birthDate = null
                            }

                            override fun onComplete() {
                            }

                        })
            }
        } else {
            //Set Birthday Time
            if (UIHelper.isThStore(context)) {
                // Uses BirthDateZodiacObservable 3 here and 1 in the other store branch, matching
                // setBirthTimeAndAscendantObservable and setBirthTimeVnObservable. birthDate was
                // checked just above, but a mutable property is not smart-cast, hence the ?:
                // fallback.
                rxCreate<Response>(BirthDateZodiacObservable(3, this, listener, birthDate ?: Calendar.getInstance()))
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable?.add(d)
                            }

                            override fun onNext(t: Response) {

                            }

                            // Errors are ignored and birthDate is kept, unlike the branches above
                            // that set it and clear it on error.
                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {

                            }
                        })
            } else {
                rxCreate<Response>(BirthDateZodiacObservable(1, this, listener, birthDate ?: Calendar.getInstance()))
                        .subscribe(object : Observer<Response> {
                            override fun onSubscribe(d: Disposable) {
                                disposable?.add(d)
                            }

                            override fun onNext(t: Response) {

                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onComplete() {

                            }
                        })
            }

        }
    }

    fun showDialogSetBirthDate(listener: ZodiacDialogListener) {
        // BirthDateZodiacObservable 2 runs only for a logged-in user on the store that
        // UIHelper.isThStore checks. Every other case, including a logged-out user on that store,
        // uses 0.
        if (UIHelper.isThStore(context) && AppHelpers.isLoggedIn(GarvaToApplication.Companion)) {
            // Seeded with the stored birthDate or the current moment. The observer tracks the
            // subscription but ignores every signal.
            rxCreate<String>(BirthDateZodiacObservable(2, this, listener, birthDate ?: Calendar.getInstance()))
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {
                            disposable?.add(d)
                        }

                        override fun onNext(t: String) {

                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })
        } else {
            rxCreate<String>(BirthDateZodiacObservable(0, this, listener, birthDate ?: Calendar.getInstance()))
                    .subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {
                            disposable?.add(d)
                        }

                        override fun onNext(t: String) {

                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })
        }
    }

    /**
     * The four ZodiacDialogEmitter factories pair 0 with the zodiac picker, 1 with suggest zodiac,
     * 2 with the ascendant picker and 3 with suggest ascendant. The listeners subscribe to them to
     * move from one dialog to the next.
     */
    internal fun zodiacPickerDialogObservable(type: ZodiacType): Observable<ZodiacType> =
            rxCreate(ZodiacDialogEmitter(this, type, 0))

    internal fun suggestZodiacDialogObservable(type: ZodiacType): Observable<ZodiacType> =
            rxCreate(ZodiacDialogEmitter(this, type, 1))

    internal fun ascendantPickerDialogObservable(type: ZodiacType): Observable<ZodiacType> =
            rxCreate(ZodiacDialogEmitter(this, type, 2))

    internal fun suggestAscendantDialogObservable(type: ZodiacType): Observable<ZodiacType> =
            rxCreate(ZodiacDialogEmitter(this, type, 3))

    /**
     * The three BirthDateDialogSubscriber factories use 0, 1 and 2. A null calendar opens the
     * dialog on the current moment.
     */
    internal fun timePickerFindAscendantDialogObservable(calendar: Calendar?): Observable<Calendar> =
            rxCreate(BirthDateDialogSubscriber(0, this, calendar ?: Calendar.getInstance()))

    internal fun datePickerFindAscendantDialogObservable(calendar: Calendar?): Observable<Calendar> =
            rxCreate(BirthDateDialogSubscriber(1, this, calendar ?: Calendar.getInstance()))

    internal fun timePickerDialogObservable(calendar: Calendar?): Observable<Calendar> =
            rxCreate(BirthDateDialogSubscriber(2, this, calendar ?: Calendar.getInstance()))

    /**
     * Uses BirthDateZodiacObservable 1 here and 3 below, the same values showDialogSetBirthTime
     * passes when birthDate is already set. A null calendar becomes the current moment.
     */
    internal fun setBirthTimeVnObservable(calendar: Calendar?, listener: ZodiacDialogListener) =
            rxCreate<Response>(BirthDateZodiacObservable(1, this, listener, calendar ?: Calendar.getInstance()))

    internal fun setBirthTimeAndAscendantObservable(calendar: Calendar?, listener: ZodiacDialogListener) =
            rxCreate<Response>(BirthDateZodiacObservable(3, this, listener, calendar ?: Calendar.getInstance()))

    // Looks up the ascendant for the day, month (1-based), hour and minute of the given calendar
    internal fun findAscendant(calendar: Calendar): Observable<ZodiacType> {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Adds one to Calendar's zero-based month, so 5 March 1990 at 14:30 passes day 5, month 3,
        // hour 14, minute 30. Year and seconds are not passed.
        val month = calendar.get(Calendar.MONTH) + 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return rxCreate(AscendantSubscriber(this, day, month, hour, minute))
    }

    // Looks up the zodiac sign for the day and month (1-based) of the given calendar
    internal fun findZodiac(calendar: Calendar): Observable<ZodiacType> {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1
        // Year and time are not part of the request, so two calendars with the same day and month
        // produce the same lookup.
        return rxCreate(ApiRequestSubscriber(day, month, 0, this))
    }

    /**
     * Takes the context as a parameter instead of using the controller's own, so the caller
     * chooses which one the update runs with.
     */
    internal fun updateProfile(context: Context, list: List<JsonPatchModel>): Observable<Response> =
            rxCreate(TaskDispatcher(context, list, 8, this))

    // JSON Patch that replaces the date of birth with the calendar in server time format
    internal fun createBirthDateJsonPatchModel(calendar: Calendar): ArrayList<JsonPatchModel> {
        // The date is formatted by DateTimeHelper, and the result is a one-element list in the
        // shape updateProfile accepts.
        val serverTime = DateTimeHelper.convertCalendarToServerTime(calendar)
        val list = ArrayList<JsonPatchModel>()
        list.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, serverTime))
        return list
    }

    // JSON Patch that replaces the value at the given path with the zodiac value
    internal fun createZodiacJsonPatchModel(path: String, value: Int): ArrayList<JsonPatchModel> {
        val list = ArrayList<JsonPatchModel>()
        // The int is sent as its decimal string, for example 3 becomes "3". The path is used
        // exactly as given.
        list.add(JsonPatchModel(path, JsonPatchType.REPLACE, value.toString()))
        return list
    }

    companion object {
        /**
         * Maps 0..11 in order from Capricorn1 to Sagittarius12, so value n gives the sign numbered
         * n+1 in its name, for example 0 gives Capricorn1 and 6 gives Cancer7. Anything else,
         * negatives included, gives UNKNOWN.
         */
        fun convertZodiacIntToZodiacType(zodiac: Int): ZodiacType {
            return when (zodiac) {
                0 -> ZodiacType.Capricorn1
                1 -> ZodiacType.Aquarius2
                2 -> ZodiacType.Pisces3
                3 -> ZodiacType.Aries4
                4 -> ZodiacType.Taurus5
                5 -> ZodiacType.Gemini6
                6 -> ZodiacType.Cancer7
                7 -> ZodiacType.Leo8
                8 -> ZodiacType.Virgo9
                9 -> ZodiacType.Libra10
                10 -> ZodiacType.Scorpio11
                11 -> ZodiacType.Sagittarius12
                else -> {
                    ZodiacType.UNKNOWN
                }
            }
        }
    }
}
