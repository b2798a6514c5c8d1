/*
 * Shows the active user's daily horoscope, but first makes sure their private profile holds both a
 * birth date and a weekday of birth. build() loads the profile on the io scheduler and, back on
 * the main thread, picks one of three paths. If the date is missing it opens the full birth-date
 * dialog, if only the weekday is missing it opens the weekday-only dialog, and in both cases it
 * patches the profile. Otherwise it opens the horoscope dialog for the stored weekday.
 * buildDailyHoroDialog() requests one horoscope, by id or for today, and fills the already shown
 * view through a local callback. Every subscription is added to the CompositeDisposable passed to
 * disposable(), so that setter and the others must run before build().
 */
package com.melnevex.garvato.dialog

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
import com.melnevex.garvato.flow.horoscope.model.DailyHoroModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.helper.DetectHtmlHelper
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import unnamed.DailyHoroCallback
import unnamed.DismissDialogClickListener
import unnamed.HoroscopeDialogClickListener
import unnamed.MultiActionClickListener

/**
 * Holds only the nested Builder and two listener interfaces; no instance of the outer class is
 * created here.
 */
class OldDailyHoroDialog {

    /**
     * Collects optional settings through chained setters, then shows dialogs from build() or
     * buildDailyHoroDialog(); the one alertBuilder is reused, so each buildDailyHoroDialog() call
     * creates a fresh AlertDialog.
     */
    class Builder(val context: Context) {

        /**
         * When null the request is for today's horoscope; otherwise the horoscope with this id is
         * requested.
         */
        private var dailyHoroId: Int? = null

        /**
         * Stays null unless disposable() is called, in which case every compositeDisposable?.add
         * is skipped and no subscription can be disposed by the owner.
         */
        private var compositeDisposable: CompositeDisposable? = null

        /**
         * Notified only after a birth-date patch succeeds, never when the horoscope dialog is
         * shown.
         */
        private var birthdayListener: SetBirthdayListener? = null

        private val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(context)

        /**
         * Returns without showing anything when there is no active user.
         */
        fun build() {
            if (GarvaToApplication.getActiveUser().user == null) {
                return
            }
            // Cancelable, but cancelling only hides the spinner: the request keeps running and
            // onNext still opens the next dialog.
            val warningDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
            warningDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
            warningDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
            warningDialog.setCancelable(true)

            // Work runs on io while every callback below runs on the main thread, so the dialogs
            // can be touched directly.
            GarvaToApplication.getInstance().appContext.userContext.getUserPrivateProfile().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserPrivateModel> {
                        override fun onError(e: Throwable) {
                            warningDialog.dismiss()
                            DialogHelper.showErrorDialog(context, e, null)
                        }

                        // onSubscribe runs on the thread that called build(), before the request
                        // starts, so build() has to be called from the UI thread for show() to
                        // work.
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable?.add(d)
                            warningDialog.show()
                        }

                        override fun onNext(userPrivateModel: UserPrivateModel) {
                            warningDialog.dismiss()

                            // Both fields null or only the date null leads here; a set date with a
                            // null weekday takes the next branch; both set go straight to the
                            // horoscope.
                            if (userPrivateModel.dateOfBirth == null) {
                                SetBirthDateDialog.Builder(context)
                                        .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                            override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, dialog: AlertDialog) {

                                                // Only non-null values go into the patch, each as a
                                                // REPLACE; dayOfWeek 3 is sent as the string "3",
                                                // and if both are null an empty patch is still sent.
                                                val data: ArrayList<JsonPatchModel> = arrayListOf()
                                                if (birthDate != null) {
                                                    data.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, birthDate))
                                                }

                                                if (dayOfWeek != null) {
                                                    data.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, dayOfWeek.toString()))
                                                }

                                                // Created here but given its colour, title and
                                                // non-cancelable state only in onSubscribe, just
                                                // before it is shown.
                                                val saveDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                GarvaToApplication.getInstance().appContext.userContext.updateProfile(data)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(object : Observer<Response> {
                                                            override fun onComplete() {}

                                                            override fun onError(e: Throwable) {
                                                                saveDialog.dismiss()
                                                                DialogHelper.showErrorDialog(context, e, null)
                                                            }

                                                            override fun onSubscribe(d: Disposable) {
                                                                compositeDisposable?.add(d)
                                                                saveDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                saveDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                // The save progress dialog cannot be cancelled, so
                                                                // it stays up until onNext or onError dismisses it.
                                                                saveDialog.setCancelable(false)
                                                                saveDialog.show()
                                                            }

                                                            // Success ends this flow with a confirmation dialog;
                                                            // the horoscope is not opened from here, so any
                                                            // follow-up is left to birthdayListener.
                                                            override fun onNext(t: Response) {
                                                                saveDialog.dismiss()
                                                                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                        .setTitleText(context.resources.getString(R.string.success))
                                                                        .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                        .show()

                                                                if (birthdayListener != null) {
                                                                    birthdayListener?.onSetFinish()
                                                                }
                                                            }
                                                        })
                                                // Runs right after subscribing, without waiting for
                                                // the save, so the save progress dialog replaces the
                                                // birth-date dialog on screen.
                                                dialog.dismiss()
                                            }
                                        })
                                        .setShowCloseButton(true)
                                        .autoSaveProfile(false)
                                        .build()
                            } else if (userPrivateModel.dayOfBirth == null) {
                                // Same save flow as the branch above; only the dialog variant
                                // differs, and if the listener reports birthDate as null only
                                // /dayOfBirth is patched.
                                SetBirthDateDialog.Builder(context)
                                        .listener(object : SetBirthDateDialog.Builder.SetBirthDateListener {
                                            override fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, dialog: AlertDialog) {

                                                val data: ArrayList<JsonPatchModel> = arrayListOf()
                                                if (birthDate != null) {
                                                    data.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, birthDate))
                                                }

                                                if (dayOfWeek != null) {
                                                    data.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, dayOfWeek.toString()))
                                                }

                                                val saveDialog = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                                                GarvaToApplication.getInstance().appContext.userContext.updateProfile(data)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(object : Observer<Response> {
                                                            override fun onComplete() {}

                                                            override fun onError(e: Throwable) {
                                                                saveDialog.dismiss()
                                                                DialogHelper.showErrorDialog(context, e, null)
                                                            }

                                                            override fun onSubscribe(d: Disposable) {
                                                                compositeDisposable?.add(d)
                                                                saveDialog.progressHelper.barColor = ContextCompat.getColor(context, R.color.green_loading_progress_color)
                                                                saveDialog.setTitleText(context.resources.getString(R.string.txt_wait_a_sec))
                                                                saveDialog.setCancelable(false)
                                                                saveDialog.show()
                                                            }

                                                            override fun onNext(t: Response) {
                                                                saveDialog.dismiss()
                                                                SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                        .setTitleText(context.resources.getString(R.string.success))
                                                                        .setContentText(context.resources.getString(R.string.edit_profile_success))
                                                                        .show()

                                                                if (birthdayListener != null) {
                                                                    birthdayListener?.onSetFinish()
                                                                }
                                                            }
                                                        })
                                                dialog.dismiss()
                                            }
                                        })
                                        .setShowCloseButton(true)
                                        .buildOnlySetDayOfWeekDialog()
                            } else {
                                // The non-null assertion holds because the previous branch catches
                                // a null dayOfBirth.
                                buildDailyHoroDialog(userPrivateModel.dayOfBirth!!)
                            }
                        }

                        override fun onComplete() {}
                    })
        }

        /**
         * Shows the dialog at once with its progress bar, then fills it when the request returns;
         * callable directly with any weekday and returns this for chaining.
         */
        fun buildDailyHoroDialog(dayOfWeek: Int): Builder {

            // A transparent window background lets the inflated layout's own background and shape
            // show instead of the default dialog frame.
            val alertDialog: AlertDialog = alertBuilder.create()
            val window = alertDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.daily_horo_dialog_view, null)
            val title = dialogView.findViewById<TextView>(R.id.txt_title)
            val horoImage: ImageView = dialogView.findViewById(R.id.img_daily_horo)
            val btnClose: ImageView = dialogView.findViewById(R.id.btn_close)
            val dailyHoroText = dialogView.findViewById<TextView>(R.id.txt_daily_horo)
            val btnShare = dialogView.findViewById<LinearLayout>(R.id.btn_share)
            val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
            val btnWeekly = dialogView.findViewById<LinearLayout>(R.id.btn_weekly_horo)
            val btnMonthly = dialogView.findViewById<LinearLayout>(R.id.btn_monthly_horo)
            val btnYearly = dialogView.findViewById<LinearLayout>(R.id.btn_yearly_horo)
            val horoscopeMenu = dialogView.findViewById<LinearLayout>(R.id.group_horoscope_menu)
            val errorText = dialogView.findViewById<TextView>(R.id.txt_error)

            // Weekly, monthly and yearly buttons pass codes 0, 1 and 2, together with this builder
            // and the dialog, to the shared listener.
            btnWeekly.setOnClickListener(HoroscopeDialogClickListener(this, alertDialog, 0))
            btnMonthly.setOnClickListener(HoroscopeDialogClickListener(this, alertDialog, 1))
            btnYearly.setOnClickListener(HoroscopeDialogClickListener(this, alertDialog, 2))

            // Holds the view references found above; both outcomes hide the progress bar and show
            // the horoscope menu.
            val callback = object : DailyHoroCallback {
                override fun onRequestDailyHoroFinish(dailyHoro: DailyHoroModel) {
                    val list = dailyHoro.contentsList
                    // dayOfWeek is used directly as an index, so contentsList must hold at least
                    // dayOfWeek + 1 entries; onNext only checks that it is non-empty.
                    val horoContent = list[dayOfWeek]

                    // Weekdays 1 to 7 map to array indexes 0 to 6 and 0 maps to index 7, so
                    // array_seven_day needs at least eight entries; for example 3 reads index 2.
                    val currentWeekText: String = if (dayOfWeek != 0) {
                        context.resources.getStringArray(R.array.array_seven_day)[(dayOfWeek - 1)]
                    } else {
                        context.resources.getStringArray(R.array.array_seven_day)[(7)]
                    }

                    // Each item becomes a coloured bold title, a space, its text and a <br>, so
                    // two items give two such runs back to back, rendered as HTML below.
                    var detailText = ""
                    for (item in horoContent.contentList) {
                        detailText = detailText + "<font color=#F21539><b>" + item.title + "</b></font> " + item.text + "<br>"
                    }

                    ImageLoaderHelper.load(dialogView.context, horoImage, horoContent.coverImageUrl)
                    val header = context.getString(R.string.your_daily_horo_of_day) + currentWeekText
                    title.text = header
                    DetectHtmlHelper.setTextSupportHtml(dailyHoroText, detailText)
                    // Sharing is wired only on the success path, with code 2 and the loaded model.
                    btnShare.setOnClickListener(MultiActionClickListener(this@Builder, dailyHoro, 2, alertDialog))
                    progressBar.visibility = View.GONE
                    horoscopeMenu.visibility = View.VISIBLE
                }

                // Covers both an empty result and a failed request: the error text replaces the
                // title, sharing is hidden, and the menu stays reachable.
                override fun onRequestResultEmpty() {
                    errorText.text = context.getString(R.string.follow_daily_horo_everyday)
                    errorText.visibility = View.VISIBLE
                    title.visibility = View.GONE
                    btnShare.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    horoscopeMenu.visibility = View.VISIBLE
                }
            }
            val dailyHoroObservable: Observable<DailyHoroModel> = if (dailyHoroId != null) {
                GarvaToApplication.getInstance().appContext.userContext.getHoroDailyById(dailyHoroId!!)
            } else {
                GarvaToApplication.getInstance().appContext.userContext.horoDailyToday
            }
            dailyHoroObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<DailyHoroModel> {
                        override fun onComplete() {}

                        // Failures are never shown as an error dialog here; they fall into the
                        // same empty-state view.
                        override fun onError(e: Throwable) {
                            callback.onRequestResultEmpty()
                        }

                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable?.add(d)
                        }

                        // A non-empty list is enough to take the success path; the per-weekday
                        // index is not checked here.
                        override fun onNext(t: DailyHoroModel) {
                            if (t.contentsList.size > 0)
                                callback.onRequestDailyHoroFinish(t)
                            else
                                callback.onRequestResultEmpty()
                        }
                    })

            // Close button dismisses with code 1.
            btnClose.setOnClickListener(DismissDialogClickListener(alertDialog, 1))

            // Results arrive through the main-thread scheduler, so when this runs on the main
            // thread the callbacks fire after show() and find the view attached.
            alertDialog.setView(dialogView)
            alertDialog.show()
            return this
        }

        /**
         * Must be set before building; null restores the request for today's horoscope.
         */
        fun dailyHoroId(dailyHoroId: Int?): Builder {
            this.dailyHoroId = dailyHoroId
            return this
        }

        /**
         * Must be set before building, since each subscription is added only in onSubscribe.
         */
        fun disposable(dispose: CompositeDisposable): Builder {
            compositeDisposable = dispose
            return this
        }

        /**
         * Accepts null, which turns the success notification off.
         */
        fun setBirthdayListener(setBirthdayListener: SetBirthdayListener?): Builder {
            birthdayListener = setBirthdayListener
            return this
        }

    }

    /**
     * Click callback that receives the dialog it was triggered from.
     */
    interface ButtonRoundedCallback {

        fun onClick(dialog: AlertDialog)
    }

    /**
     * onSetFinish is called on the main thread, after the profile patch succeeds and the success
     * dialog is shown.
     */
    interface SetBirthdayListener {

        fun onSetFinish()

    }
}
