/*
 * Decides, for the signed-in user, whether the daily horoscope can be opened or birth data must be
 * collected first, and shows the daily horoscope dialog. Builder.build reads the private profile
 * from the local Room store and fetches it from the server when no stored copy exists. It then
 * either opens a SetBirthDateDialog or passes the profile to
 * DailyHoroListener.onOpenDailyHoroscope. Birth data picked in that dialog is sent as JSON Patch
 * REPLACE operations, copied into the Room profile on success, and reported through
 * onSetBirthDateFinish. buildDailyHoroDialog separately loads one horoscope, by dailyHoroId or
 * today's, and fills a custom dialog with the entry for the given weekday, adding every
 * subscription to the optional CompositeDisposable set through disposable().
 */
package com.melnevex.garvato.flow.horoscope.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.SetBirthDateDialog
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.ConsumerAdapter
import unnamed.DailyHoroCallback
import unnamed.DismissDialogClickListener
import unnamed.DailyHoroWidgetClickListener
import unnamed.MultiActionClickListener

/**
 * Holds only the listener contract and the Builder; the outer class keeps no state of its own.
 */
class DailyHoroWidgetController {
    /**
     * Callbacks to the screen hosting the widget. onOpenDailyHoroscope fires only when the profile
     * has both dateOfBirth and dayOfBirth, and onSetBirthDateFinish fires only after the server
     * accepted the patch, never on an error.
     */
    interface DailyHoroListener {
        fun onOpenDailyHoroscope(userPrivateModel: UserPrivateModel)
        fun onSetBirthDateFinish()
    }

    /**
     * The setters return this for chaining, and their values are read later inside asynchronous
     * callbacks, so a value takes effect for any callback that runs after it was set. context is
     * used for every dialog, string and colour lookup, so it must be one that can show dialogs,
     * such as an Activity.
     */
    class Builder(val context: Context) {
        /**
         * One AlertDialog.Builder per Builder; each buildDailyHoroDialog call creates a fresh
         * AlertDialog from it.
         */
        private val alertDialogBuilder = AlertDialog.Builder(context)
        /**
         * Optional; while it is null, subscriptions are not tracked and are not disposed together
         * with the host.
         */
        private var compositeDisposable: CompositeDisposable? = null
        /**
         * When non-null, buildDailyHoroDialog loads this horoscope by id instead of today's.
         */
        private var dailyHoroId: Int? = null
        /**
         * Nullable; every call site uses ?., so a missing listener just skips the notification.
         */
        private var listener: DailyHoroListener? = null


        // Asks for the missing birth date or day of birth first, otherwise opens the daily horoscope.
        fun build() {

            // No signed-in user: nothing is shown and nothing is subscribed.
            if (GarvaToApplication.activeUser.user == null)
                return
            // Reads the stored private profile. If mRoomDbContext is null the whole chain yields
            // null and the elvis at the end of build returns. The consumer receives Any? and casts
            // it to UserPrivateModel?; a null model means there is no stored copy and leads to the
            // server fetch in the run block below.
            val disposable = GarvaToApplication.instance.appContext
                    .mRoomDbContext
                    ?.getUserPrivateModel()
                    ?.subscribe(
                            ConsumerAdapter(10) { model: Any? -> model as UserPrivateModel?
                                model?.apply {
                                    // A missing dateOfBirth takes priority: the full date picker
                                    // is shown even when dayOfBirth is also null.
                                    if (model.dateOfBirth == null)
                                        // The chosen values are sent by onBirthDateSelectFinish
                                        // below; this builder is also given a close button and
                                        // autoSaveProfile(false).
                                        SetBirthDateDialog.Builder(context)
                                                .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                                    override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, birthDateDialog: AlertDialog) {
                                                        // Builds one JSON Patch REPLACE operation per
                                                        // non-null value. Example: birthDate null and
                                                        // dayOfWeek 3 give a single operation replacing
                                                        // /dayOfBirth with the string "3"; if both are null
                                                        // the list is empty and is still sent.
                                                        val patchModelList = ArrayList<JsonPatchModel>()
                                                        birthDate?.apply {
                                                            patchModelList.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, this))
                                                        }
                                                        dayOfWeek?.apply {
                                                            // dayOfBirth is sent as text, so the Int is
                                                            // converted with toString.
                                                            patchModelList.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, this.toString()))
                                                        }
                                                        // Created here but configured and shown only in
                                                        // onSubscribe, when the update request starts.
                                                        val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                        // Runs the profile update on the io scheduler and
                                                        // delivers results on the main thread, where the
                                                        // dialogs and listener calls below touch the UI.
                                                        GarvaToApplication.instance.appContext
                                                                .userContext
                                                                .updateProfile(patchModelList)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(object : Observer<Response> {
                                                                    // Failure: the progress dialog is hidden and the
                                                                    // error shown; the Room copy and the listener are
                                                                    // left untouched.
                                                                    override fun onError(e: Throwable) {
                                                                        progressDialog.dismiss()
                                                                        DialogHelper.showErrorDialog(context, e, null)
                                                                    }

                                                                    // Registers the request for disposal, then shows a
                                                                    // non-cancelable progress dialog so it stays up
                                                                    // until onNext or onError dismisses it.
                                                                    override fun onSubscribe(d: Disposable) {
                                                                        compositeDisposable?.add(d)
                                                                        progressDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                        progressDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                        progressDialog.setCancelable(false)
                                                                        progressDialog.show()
                                                                    }

                                                                    // Success: the progress dialog is dismissed before
                                                                    // the local copy is updated and the success dialog
                                                                    // shown.
                                                                    override fun onNext(response: Response) {
                                                                        progressDialog.dismiss()

                                                                        // Applies the same patch list to the Room copy so
                                                                        // the next build reads the new values from local
                                                                        // storage; that write is tracked in the same
                                                                        // CompositeDisposable.
                                                                        GarvaToApplication.instance.appContext.mRoomDbContext
                                                                                ?.updateUserPrivate(patchModelList, compositeDisposable)

                                                                        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                                .setTitleText(context.resources.getString(R.string.success))
                                                                                .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                                .show()
                                                                        // Reported last, after the local update has started
                                                                        // and the success dialog is on screen.
                                                                        listener?.onSetBirthDateFinish()
                                                                    }

                                                                    // Required by Observer; completion needs no action
                                                                    // because onNext already did the work.
                                                                    override fun onComplete() {

                                                                    }

                                                                })
                                                        // Runs right after the request is subscribed, not
                                                        // after it finishes, so the picker closes at once
                                                        // and the progress dialog takes over whatever the
                                                        // outcome.
                                                        birthDateDialog.dismiss()
                                                    }

                                                }).setShowCloseButton(true)
                                                .autoSaveProfile(false)
                                                .build()
                                    else if (model.dayOfBirth == null)
                                        // Only the weekday is missing: a weekday-only picker is
                                        // shown, though this handler still adds a /dateOfBirth
                                        // operation if a birthDate is returned.
                                        SetBirthDateDialog.Builder(context)
                                                .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                                    override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, birthDateDialog: AlertDialog) {
                                                        // Same patch construction as the dateOfBirth branch;
                                                        // only non-null values become operations.
                                                        val patchModelList = ArrayList<JsonPatchModel>()
                                                        birthDate?.apply {
                                                            patchModelList.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, this))
                                                        }
                                                        dayOfWeek?.apply {
                                                            patchModelList.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, this.toString()))
                                                        }
                                                        // Same update sequence as the first branch: progress
                                                        // shown on subscribe, error dialog on failure, Room
                                                        // copy patched and success shown on onNext.
                                                        val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                        GarvaToApplication.instance
                                                                .appContext
                                                                .userContext
                                                                .updateProfile(patchModelList)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(object : Observer<Response> {
                                                                    override fun onError(e: Throwable) {
                                                                        progressDialog.dismiss()
                                                                        DialogHelper.showErrorDialog(context, e, null)
                                                                    }

                                                                    // The progress dialog is non-cancelable here as
                                                                    // well, for the length of the update.
                                                                    override fun onSubscribe(d: Disposable) {
                                                                        compositeDisposable?.add(d)
                                                                        progressDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                        progressDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                        progressDialog.setCancelable(false)
                                                                        progressDialog.show()
                                                                    }

                                                                    // Success updates the local copy and notifies the
                                                                    // listener exactly as in the first branch.
                                                                    override fun onNext(response: Response) {
                                                                        progressDialog.dismiss()

                                                                        GarvaToApplication.instance.appContext.mRoomDbContext
                                                                                ?.updateUserPrivate(patchModelList, compositeDisposable)

                                                                        SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                                .setTitleText(context.resources.getString(R.string.success))
                                                                                .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                                .show()
                                                                        listener?.onSetBirthDateFinish()
                                                                    }

                                                                    override fun onComplete() {

                                                                    }

                                                                })
                                                        // Closes the weekday picker as soon as the request
                                                        // has been started.
                                                        birthDateDialog.dismiss()
                                                    }

                                                }).setShowCloseButton(true)
                                                .buildOnlySetDayOfWeekDialog()
                                    else
                                        listener?.onOpenDailyHoroscope(model)
                                }
                                        ?: run {
                                            // No stored profile, so it is fetched from the server.
                                            // Unlike the update dialogs this one is cancelable; no
                                            // cancel listener is set, so cancelling only hides it
                                            // and the fetch continues.
                                            val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                            progressDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                            progressDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                            progressDialog.setCancelable(true)
                                            GarvaToApplication.instance.appContext
                                                    .userContext
                                                    .userPrivateProfile
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(object : Observer<UserPrivateModel> {
                                                        // A failed fetch shows the error and opens no
                                                        // birth-date dialog.
                                                        override fun onError(e: Throwable) {
                                                            progressDialog.dismiss()
                                                            DialogHelper.showErrorDialog(context, e, null)
                                                        }

                                                        // The progress dialog appears only once the fetch is
                                                        // subscribed.
                                                        override fun onSubscribe(d: Disposable) {
                                                            compositeDisposable?.add(d)
                                                            progressDialog.show()
                                                        }

                                                        // Applies the same three-way decision as for the
                                                        // stored profile, this time to the fetched model.
                                                        override fun onNext(userPrivateModel: UserPrivateModel) {
                                                            progressDialog.dismiss()
                                                            if (userPrivateModel.dateOfBirth == null)
                                                                SetBirthDateDialog.Builder(context)
                                                                        .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                                                            override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, birthDateDialog: AlertDialog) {
                                                                                // java.util.ArrayList is the same type that the
                                                                                // other branches create through the Kotlin ArrayList
                                                                                // alias.
                                                                                val patchModelList = java.util.ArrayList<JsonPatchModel>()
                                                                                birthDate?.apply {
                                                                                    patchModelList.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, this))
                                                                                }
                                                                                dayOfWeek?.apply {
                                                                                    patchModelList.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, this.toString()))
                                                                                }
                                                                                // Local progress dialog for the update; it shadows
                                                                                // the fetch progress dialog, which onNext has
                                                                                // already dismissed.
                                                                                val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                                                GarvaToApplication.instance.appContext
                                                                                        .userContext
                                                                                        .updateProfile(patchModelList)
                                                                                        .subscribeOn(Schedulers.io())
                                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                                        .subscribe(object : Observer<Response> {
                                                                                            // Update failure leaves the fetched profile, which
                                                                                            // is still saved to Room below, without the new
                                                                                            // birth data.
                                                                                            override fun onError(e: Throwable) {
                                                                                                progressDialog.dismiss()
                                                                                                DialogHelper.showErrorDialog(context, e, null)
                                                                                            }

                                                                                            // Same non-cancelable progress handling as the other
                                                                                            // update requests.
                                                                                            override fun onSubscribe(d: Disposable) {
                                                                                                compositeDisposable?.add(d)
                                                                                                progressDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                                                progressDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                                                progressDialog.setCancelable(false)
                                                                                                progressDialog.show()
                                                                                            }

                                                                                            // On success the Room copy is patched, which runs
                                                                                            // after the saveUserPrivate call below has been
                                                                                            // issued for the fetched model.
                                                                                            override fun onNext(response: Response) {
                                                                                                progressDialog.dismiss()

                                                                                                GarvaToApplication.instance.appContext.mRoomDbContext
                                                                                                        ?.updateUserPrivate(patchModelList, compositeDisposable)

                                                                                                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                                                        .setTitleText(context.resources.getString(R.string.success))
                                                                                                        .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                                                        .show()
                                                                                                // Notified only after the server confirmed the
                                                                                                // update.
                                                                                                listener?.onSetBirthDateFinish()
                                                                                            }

                                                                                            override fun onComplete() {

                                                                                            }

                                                                                        })
                                                                                // The picker closes as soon as the request starts.
                                                                                birthDateDialog.dismiss()
                                                                            }

                                                                        }).setShowCloseButton(true)
                                                                        .autoSaveProfile(false)
                                                                        .build()
                                                            else if (userPrivateModel.dayOfBirth == null)
                                                                // The fetched profile has a birth date but no
                                                                // weekday, so only the weekday picker opens.
                                                                SetBirthDateDialog.Builder(context)
                                                                        .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                                                            override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, birthDateDialog: AlertDialog) {
                                                                                // Same patch rules: null values are skipped, and the
                                                                                // weekday is sent as a string.
                                                                                val patchModelList = ArrayList<JsonPatchModel>()
                                                                                birthDate?.apply {
                                                                                    patchModelList.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, this))
                                                                                }
                                                                                dayOfWeek?.apply {
                                                                                    patchModelList.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, this.toString()))
                                                                                }
                                                                                val progressDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                                                GarvaToApplication.instance.appContext
                                                                                        .userContext
                                                                                        .updateProfile(patchModelList)
                                                                                        .subscribeOn(Schedulers.io())
                                                                                        .observeOn(AndroidSchedulers.mainThread())
                                                                                        .subscribe(object : Observer<Response> {
                                                                                            override fun onError(e: Throwable) {
                                                                                                progressDialog.dismiss()
                                                                                                DialogHelper.showErrorDialog(context, e, null)
                                                                                            }

                                                                                            // The progress dialog stays up until onNext or
                                                                                            // onError.
                                                                                            override fun onSubscribe(d: Disposable) {
                                                                                                compositeDisposable?.add(d)
                                                                                                progressDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                                                progressDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                                                progressDialog.setCancelable(false)
                                                                                                progressDialog.show()
                                                                                            }

                                                                                            // On success the local copy and the listener are
                                                                                            // updated as in the other branches.
                                                                                            override fun onNext(response: Response) {
                                                                                                progressDialog.dismiss()

                                                                                                GarvaToApplication.instance.appContext.mRoomDbContext
                                                                                                        ?.updateUserPrivate(patchModelList, compositeDisposable)

                                                                                                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                                                        .setTitleText(context.resources.getString(R.string.success))
                                                                                                        .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                                                        .show()
                                                                                                listener?.onSetBirthDateFinish()
                                                                                            }

                                                                                            override fun onComplete() {

                                                                                            }

                                                                                        })
                                                                                // Closes the weekday picker right after the request
                                                                                // starts.
                                                                                birthDateDialog.dismiss()
                                                                            }

                                                                        }).setShowCloseButton(true)
                                                                        .buildOnlySetDayOfWeekDialog()
                                                            else
                                                                listener?.onOpenDailyHoroscope(userPrivateModel)
                                                            // Runs after the branch above whichever dialog
                                                            // opened, caching the fetched profile in Room so the
                                                            // next build takes the stored-profile path. The save
                                                            // result goes to an empty consumer, and the returned
                                                            // disposable is tracked when a CompositeDisposable
                                                            // is set.
                                                            GarvaToApplication.instance.appContext
                                                                    .mRoomDbContext
                                                                    ?.saveUserPrivate(userPrivateModel)
                                                                    ?.subscribe(ConsumerAdapter(11) { })
                                                                    ?.apply {
                                                                        compositeDisposable?.add(this)
                                                                    }
                                                        }

                                                        // Nothing to do on completion; onNext handled the
                                                        // profile.
                                                        override fun onComplete() {

                                                        }

                                                    })
                                        }
                            })
            // Tracks the local read. If the chain produced null because mRoomDbContext is missing,
            // build returns here without adding anything.
            compositeDisposable?.add(disposable?:return)
        }

        /**
         * Should be called before build or buildDailyHoroDialog, because each onSubscribe reads
         * this field when its request starts.
         */
        fun disposable(dispose: CompositeDisposable): Builder {
            this.compositeDisposable = dispose
            return this
        }

        /**
         * Replaces any earlier listener; null turns notifications off.
         */
        fun setListener(dailyHoroListener: DailyHoroListener?): Builder {
            this.listener = dailyHoroListener
            return this
        }

        /**
         * Read when buildDailyHoroDialog chooses its request, so it must be set before that call;
         * null means today's horoscope.
         */
        fun dailyHoroId(dailyHoroId: Int?): Builder {
            this.dailyHoroId = dailyHoroId
            return this
        }

        /**
         * Shows the dialog at once with its progress bar, then fills it when the request answers.
         * dayOfWeek indexes contentsList directly and, shifted, R.array.array_seven_day: 0 maps to
         * array index 7 and any other value n to n - 1, so the array needs eight entries and
         * contentsList an entry at dayOfWeek. Example: 3 reads contentsList[3] and day name index
         * 2. Returns this for chaining.
         */
        fun buildDailyHoroDialog(dayOfWeek: Int): Builder {
            val alertDialog = alertDialogBuilder.create()
            // Transparent window background, so only the inflated layout's own background is
            // visible.
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Inflated without a parent because the view is given to the dialog through setView
            // below.
            val view = LayoutInflater.from(context).inflate(R.layout.daily_horo_dialog_view, null)
            val txtTitle = view.findViewById<TextView>(R.id.txt_title)
            val imgDailyHoro = view.findViewById<ImageView>(R.id.img_daily_horo)
            val btnClose = view.findViewById<ImageView>(R.id.btn_close)
            val txtDailyHoro = view.findViewById<TextView>(R.id.txt_daily_horo)
            val btnShare = view.findViewById<LinearLayout>(R.id.btn_share)
            val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
            val btnWeeklyHoro = view.findViewById<LinearLayout>(R.id.btn_weekly_horo)
            val btnMonthlyHoro = view.findViewById<LinearLayout>(R.id.btn_monthly_horo)
            val btnYearlyHoro = view.findViewById<LinearLayout>(R.id.btn_yearly_horo)
            val groupHoroscopeMenu = view.findViewById<LinearLayout>(R.id.group_horoscope_menu)
            val txtError = view.findViewById<TextView>(R.id.txt_error)
            // The weekly, monthly and yearly buttons share one listener type told apart only by
            // its first argument; each gets this Builder and the dialog.
            btnWeeklyHoro.setOnClickListener(DailyHoroWidgetClickListener(0, this, alertDialog))
            btnMonthlyHoro.setOnClickListener(DailyHoroWidgetClickListener(1, this, alertDialog))
            btnYearlyHoro.setOnClickListener(DailyHoroWidgetClickListener(2, this, alertDialog))
            // Used by the observer below to switch the dialog from the loading state to either
            // content or the empty state.
            val dailyHoroCallback = object : DailyHoroCallback {
                override fun onRequestDailyHoroFinish(dailyHoro: DailyHoroModel) {
                    // run makes the weekday entry the receiver, so this inside is that entry and
                    // the Builder is reached as this@Builder.
                    dailyHoro.contentsList[dayOfWeek].run {
                        // Example: dayOfWeek 0 reads index 7 of the day-name array, dayOfWeek 3
                        // reads index 2.
                        val today = if (dayOfWeek == 0) context.resources.getStringArray(R.array.array_seven_day)[7]
                        else context.resources.getStringArray(R.array.array_seven_day)[dayOfWeek - 1]
                        // Builds HTML with one line per item: a bold title in a fixed colour, a
                        // space, its text and a br tag. Items A/a then B/b give two such lines in
                        // list order; an empty contentList leaves content empty.
                        var content = ""
                        this.contentList.forEach {
                            content = "$content<font color=#F21539><b>${it.title}</b></font> ${it.text}<br>"
                        }
                        // The image comes from the whole horoscope, not from the weekday entry.
                        ImageLoaderHelper.load(view.context, imgDailyHoro, dailyHoro.imageUrl)
                        // The title is the localized prefix followed directly by the day name,
                        // with no separator added.
                        val title = "${context.getString(R.string.your_daily_horo_of_day)}$today"
                        txtTitle.text = title
                        // Rendered through DetectHtmlHelper because content holds HTML tags.
                        DetectHtmlHelper.setTextSupportHtml(txtDailyHoro, content)
                        // Share is wired only here, once content exists; in the empty state the
                        // button is hidden instead.
                        btnShare.setOnClickListener(MultiActionClickListener(this@Builder, dailyHoro, 15, alertDialog))
                        // Both outcomes hide the progress bar and show the horoscope menu, so the
                        // weekly, monthly and yearly buttons work even when nothing loaded.
                        progressBar.visibility = View.GONE
                        groupHoroscopeMenu.visibility = View.VISIBLE
                    }
                }

                // Shows the follow-every-day message in place of the title and share button.
                override fun onRequestResultEmpty() {
                    txtError.text = context.getString(R.string.follow_daily_horo_everyday)
                    txtError.visibility = View.VISIBLE
                    txtTitle.visibility = View.GONE
                    btnShare.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    groupHoroscopeMenu.visibility = View.VISIBLE
                }
            }
            // A set dailyHoroId loads that horoscope; null loads today's.
            val horoDailyByIdObservable =
                    dailyHoroId?.run {
                        GarvaToApplication.instance.appContext.userContext.getHoroDailyById(this)
                    }
                            ?: GarvaToApplication.instance.appContext.userContext.getHoroDailyToday()
            horoDailyByIdObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<DailyHoroModel> {
                        // Errors are shown exactly like an empty result; no error dialog is raised
                        // here.
                        override fun onError(e: Throwable) {
                            dailyHoroCallback.onRequestResultEmpty()
                        }

                        // Tracked so that disposing the shared CompositeDisposable stops a pending
                        // request.
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable?.add(d)
                        }

                        override fun onNext(dailyHoro: DailyHoroModel) {
                            // A non-empty contentsList counts as a result; index dayOfWeek is then
                            // read in the callback.
                            if (dailyHoro.contentsList.size > 0)
                                dailyHoroCallback.onRequestDailyHoroFinish(dailyHoro)
                            else dailyHoroCallback.onRequestResultEmpty()
                        }

                        // Nothing to do on completion; onNext already chose the state.
                        override fun onComplete() {

                        }

                    })
            // The close button dismisses this dialog.
            btnClose.setOnClickListener(DismissDialogClickListener(alertDialog, 9))
            // The view is attached and shown before the request answers; the observer then updates
            // views that are already on screen.
            alertDialog.setView(view)
            alertDialog.show()
            return this
        }


    }
}
