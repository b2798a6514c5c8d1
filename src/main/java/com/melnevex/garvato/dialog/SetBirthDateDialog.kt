/*
 * Collects a birth date through a chain of dialogs that all read and write one Builder's fields,
 * so year, month, day and selectedDayOfWeek fill in step by step. One path goes from the year list
 * to the month grid and then the calendar. The other goes from a bottom-sheet date picker (build,
 * showDatePicker) to a day-of-week grid. Each step creates a fresh AlertDialog from the shared
 * alertDialogBuilder. requestUserPrivateProfile picks a path from what the profile lacks, and
 * buildOnlyOneTimeInDay limits prompting by a day-of-month value kept through SharedPrefUtils.
 * updateProfile sends the choices as a JSON Patch and mirrors them locally.
 */
package com.melnevex.garvato.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import okhttp3.Response
import unnamed.BirthDateCalendarListener
import unnamed.BirthDateDialogClickListener
import unnamed.DialogCancelListener
import unnamed.DismissDialogClickListener
import unnamed.IndexedConsumer
import unnamed.SetBirthDateAdapter

class SetBirthDateDialog {

    /**
     * Every step shares this instance's fields, so a step sees whatever earlier steps, or an
     * earlier run on the same instance, left there.
     */
    class Builder(val context: Context) {

        /**
         * Zero keeps the save button's text from the layout. Any other value is set as a string
         * resource id, but only in the two day-of-week dialogs.
         */
        var buttonText: Int = 0
        /**
         * This is optional. Each subscription made by this builder is added to it only when it is
         * set, and otherwise none is tracked.
         */
        var disposable: CompositeDisposable? = null
        var listener: SetBirthDateListener? = null
        /**
         * When false, the close button keeps the visibility the layout gives it. It is read each
         * time a dialog is built, so setting it later only affects dialogs built afterwards.
         */
        var showCloseButton: Boolean = false
        var showSetDayOfWeek: Boolean = true
        var autoSaveProfile: Boolean = true

        /**
         * This is read once at construction, so writes made later by buildOnlyOneTimeInDay on the
         * same instance do not change it. A value of 0 is treated as never stored.
         */
        private val lastDateOpened = SharedPrefUtils.getLastDateSetBirthDateOpen(context)
        /**
         * This holds only the day of the month (1 to 31), not a full date, so the once-a-day check
         * compares day numbers alone.
         */
        val currentDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        /**
         * The value -1 in year, month or day means not chosen yet. The date line and
         * showDatePicker use the stored date only when all three are set.
         */
        var year = -1
        var month = -1
        var day = -1
        var selectedDayOfWeek = -1
        /**
         * yearList and monthList are replaced by the list the picker adapter hands back on a
         * click, so their selection state carries over when a grid is shown again.
         */
        var yearList = arrayListOf<SelectedModel>()
        var monthList = arrayListOf<SelectedModel>()
        /**
         * One list serves the whole life of the builder, so selected flags set in one day-of-week
         * dialog are still there the next time a dialog shows it.
         */
        val dayList = arrayListOf<SelectedModel>()

        /**
         * Each step calls create() on this shared builder to get a new dialog rather than reusing
         * an earlier one.
         */
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val layoutInflater = LayoutInflater.from(context)


        init {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // The list runs newest first, 101 entries, and each entry's value is the year itself:
            // for a current year Y, the entries are Y, Y-1, and so on down to Y-100.
            for (i in currentYear downTo (currentYear - 100)) {
                val selectedModel = SelectedModel(i.toString(), i)
                yearList.add(selectedModel)
            }


            val months = context.resources.getStringArray(R.array.array_month)
            // Each month's value is its zero-based position in the resource array. That value
            // later goes straight into Calendar.set as the month.
            for ((i, v) in months.withIndex()) {
                val selectedModel = SelectedModel(v, i)
                monthList.add(selectedModel)
            }

            val days = context.resources.getStringArray(R.array.array_daily_horo_seven_day)
            // There are eight entries, Sunday first, with a Wednesday-night entry between
            // Wednesday and Thursday. Values run 0 to 7 in list order, so each entry's value
            // equals its index. The Sunday entry takes days[7], and days[0] to days[6] follow from
            // Monday to Saturday.
            var selectedModel = SelectedModel(days[7], 0, R.drawable.ic_day_sunday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[0], 1, R.drawable.ic_day_monday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[1], 2, R.drawable.ic_day_tuesday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[2], 3, R.drawable.ic_day_wednesday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[3], 4, R.drawable.ic_day_wednesday_night)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[4], 5, R.drawable.ic_day_thusday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[5], 6, R.drawable.ic_day_friday)
            dayList.add(selectedModel)

            selectedModel = SelectedModel(days[6], 7, R.drawable.ic_day_saturday)
            dayList.add(selectedModel)
        }

        /**
         * The callback takes the chosen birth date text and day-of-week value, either of which may
         * be null, together with the dialog they came from.
         */
        interface SetBirthDateListener {
            fun onBirthDateSelectFinish(birthDate: String?, dayOfWeek: Int?, dialog: AlertDialog)
        }

        /**
         * This is the step after the month grid. It shows a non-cancelable calendar at the chosen
         * year and month, on the chosen day or on the 1st when no day is set yet. Date changes go
         * to BirthDateCalendarListener along with this builder and the dialog.
         */
        private fun buildSetDateDialog() {
            val setBirthDateDialog: AlertDialog = alertDialogBuilder.create()
            setBirthDateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            setBirthDateDialog.setCancelable(false)
            @SuppressLint("InflateParams") val root = layoutInflater.inflate(R.layout.set_birthdate_calendar_dialog_view, null)
            val calendarView: CalendarView = root.findViewById(R.id.calendarView)
            val txtTitle: TextView = root.findViewById(R.id.txt_title)
            val btnBack: ImageView = root.findViewById(R.id.btn_back)
            val btnClose: ImageView = root.findViewById(R.id.btn_close)
            txtTitle.text = context.getText(R.string.select_birth_date)

            if (showCloseButton) {
                btnClose.visibility = View.VISIBLE
            }

            val calendar = Calendar.getInstance()
            // For example, year 1990, month 4 and day -1 open the calendar on the 1st of the month
            // at zero-based index 4.
            calendar.set(year, month, if (day == -1) {
                1
            } else {
                day
            })
            calendarView.date = calendar.timeInMillis
            calendarView.setOnDateChangeListener(BirthDateCalendarListener(this, setBirthDateDialog))
            btnBack.setOnClickListener(BirthDateDialogClickListener(this, setBirthDateDialog, 4))
            btnClose.setOnClickListener(DismissDialogClickListener(setBirthDateDialog, 6))
            setBirthDateDialog.setView(root)
            setBirthDateDialog.show()
        }

        /**
         * The profile is fetched on the IO scheduler and handled on the main thread, where each
         * emitted model goes to showDialogSetBirthDate with the caller's callback. On error
         * nothing is shown and the callback is not called.
         */
        fun requestUserPrivateProfile(callback: DialogCallback?) {
            GarvaToApplication.getInstance().appContext.userContext.userPrivateProfile
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<UserPrivateModel> {
                        override fun onSubscribe(d: Disposable) {
                            disposable?.add(d)
                        }

                        override fun onNext(t: UserPrivateModel) {
                            showDialogSetBirthDate(t, callback)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
        }

        /**
         * The prompt depends on what the profile lacks. With no birth date, it offers the full
         * date-picker flow. With a date but no day of birth, it offers only the day-of-week grid.
         * With both present, it calls onDialogClose at once and shows nothing.
         */
        fun showDialogSetBirthDate(it: UserPrivateModel, dialogListener: DialogCallback?) {
            if (it.dateOfBirth == null) {
                // Of the three callbacks, only the third forwards onDialogClose. The first starts
                // the flow and the second, paired with the later text, only dismisses without
                // notifying dialogListener.
                GarvatoDialogController(context).showDialogWithNeverShowAgain(R.drawable.set_birthdate,
                        R.string.set_birthdate_for_daily_horoscope,
                        context.getString(R.string.set_birthdate),
                        object : DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                build()
                                dialog.dismiss()
                            }
                        },
                        context.getString(R.string.later),
                        object : DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                dialog.dismiss()
                            }
                        },
                        object : DialogCallback {
                            override fun onClick(dialog: Dialog) {
                                dialogListener?.onDialogClose()
                                dialog.dismiss()
                            }
                        })
            } else if (it.dayOfBirth == null) {
                GarvatoDialogController(context)
                        .showDialogWithNeverShowAgain(R.drawable.set_birthdate,
                                R.string.set_birthdate_for_daily_horoscope,
                                context.getString(R.string.set_birthdate),
                                object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        buildOnlySetDayOfWeekDialog()
                                        dialog.dismiss()
                                    }
                                },
                                context.getString(R.string.later),
                                object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        dialog.dismiss()
                                    }
                                },
                                object : DialogCallback {
                                    override fun onClick(dialog: Dialog) {
                                        dialogListener?.onDialogClose()
                                        dialog.dismiss()
                                    }
                                })
            } else {
                dialogListener?.onDialogClose()
            }
        }

        /**
         * This is the last step of the date-picker path. It shows the picked date and a
         * day-of-week grid with that date's weekday preselected, so save is enabled from the
         * start. Unlike the month and calendar steps, it stays cancelable and has a cancel
         * listener.
         */
        fun buildSetDayDialog() {
            val setBirthDateDialog: AlertDialog = alertDialogBuilder.create()

            setBirthDateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            @SuppressLint("InflateParams") val root = layoutInflater.inflate(R.layout.set_birthdate_dialog_view, null)

            val txtTitle: TextView = root.findViewById(R.id.txt_title)
            val txtDate: TextView = root.findViewById(R.id.txt_date)
            val btnSave: TextView = root.findViewById(R.id.btn_save)
            val btnBack: ImageView = root.findViewById(R.id.btn_back)
            val btnClose: ImageView = root.findViewById(R.id.btn_close)
            val recyclerView: RecyclerView = root.findViewById(R.id.recyclerview)
            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            btnSave.visibility = View.VISIBLE
            if (showCloseButton) {
                btnClose.visibility = View.VISIBLE
            }
            if (buttonText != 0) {
                btnSave.setText(buttonText)
            }
            txtTitle.text = context.getText(R.string.select_birth_day_of_week)
            // All three parts are needed for the date line. For example, day 15, month 2 and year
            // Y give "15 " + monthList[2].title + " Y".
            if (year != -1 && month != -1 && day != -1) {
                txtDate.text = day.toString() + " " + monthList[month].title + " " + year
            } else {
                txtDate.visibility = View.GONE
            }

            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(year, month, day)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is then mapped
            // onto the eight-entry dayList below.
            var selectedDayOfWeek = selectedCalendar.get(Calendar.DAY_OF_WEEK)
            // The day list has an extra Wednesday-night entry, so Thursday onwards shift by one
            if (selectedDayOfWeek > 4) {
                selectedDayOfWeek += 1
            }
            // This clears flags left in the shared list by an earlier showing, so only the
            // preselected entry is marked.
            for (m in dayList) {
                if (m.selected) {
                    m.selected = false
                }
            }
            // Worked mapping: Sunday 1 gives index 0; Wednesday 4 gives index 3; Thursday 5
            // becomes 6, giving index 5, the Thursday entry; Saturday 7 becomes 8, giving index 7.
            dayList[selectedDayOfWeek - 1].selected = true
            // This sets the field, not the local of the same name. Preselection never lands on
            // index 4, so the Wednesday-night value 4 can only come from a click.
            this.selectedDayOfWeek = dayList[selectedDayOfWeek - 1].value ?: 0
            btnSave.isEnabled = true
            btnSave.background = context.getDrawable(R.drawable.bg_blue_rounded_corners_15dp)

            val adapter = SetBirthDateAdapter(context)
            // The cast hands the adapter the same list object, not a copy.
            adapter.selectedList = dayList as ArrayList<Any>
            adapter.notifyDataSetChanged()
            // A click only records the value and enables save. Unlike the month grid, it does not
            // advance, and the next step waits for the save button.
            adapter.listener = object : SetBirthListener {
                override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {
                    this@Builder.selectedDayOfWeek = value
                    btnSave.isEnabled = true
                    btnSave.background = context.getDrawable(R.drawable.bg_blue_rounded_corners_15dp)
                }
            }
            recyclerView.adapter = adapter

            // Save, back and cancel receive this builder, so they act on the year, month, day and
            // selectedDayOfWeek values stored here when they fire.
            btnSave.setOnClickListener(BirthDateDialogClickListener(this, setBirthDateDialog, 2))
            btnBack.setOnClickListener(BirthDateDialogClickListener(this, setBirthDateDialog, 3))
            setBirthDateDialog.setOnCancelListener(DialogCancelListener(this, setBirthDateDialog, 1))
            btnClose.setOnClickListener(DismissDialogClickListener(setBirthDateDialog, 5))
            setBirthDateDialog.setView(root)
            setBirthDateDialog.show()
        }

        fun autoSaveProfile(autoSaveProfile: Boolean): Builder {
            this.autoSaveProfile = autoSaveProfile
            return this
        }

        /**
         * This is the step after the year list. It shows a non-cancelable month grid headed by the
         * chosen year. A click stores the month and the adapter's list, shows the calendar step,
         * then dismisses this grid.
         */
        fun buildSetMonthDialog() {
            val setBirthDateDialog: AlertDialog = alertDialogBuilder.create()
            setBirthDateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            setBirthDateDialog.setCancelable(false)
            @SuppressLint("InflateParams") val root = layoutInflater.inflate(R.layout.set_birthdate_dialog_view, null)
            val txtTitle: TextView = root.findViewById(R.id.txt_title)
            val txtDate: TextView = root.findViewById(R.id.txt_date)
            val btnBack: ImageView = root.findViewById(R.id.btn_back)
            val btnClose: ImageView = root.findViewById(R.id.btn_close)
            val recyclerView: RecyclerView = root.findViewById(R.id.recyclerview)
            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

            txtTitle.text = context.getText(R.string.select_birth_month)
            txtDate.text = context.getString(R.string.anno_domini) + " " + year
            if (showCloseButton) {
                btnClose.visibility = View.VISIBLE
            }

            val adapter = SetBirthDateAdapter(context)
            adapter.selectedList = monthList as ArrayList<Any>
            adapter.notifyDataSetChanged()
            adapter.listener = object : SetBirthListener {
                override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {
                    // The month must be stored before buildSetDateDialog runs, because the
                    // calendar is positioned from this field.
                    this@Builder.month = value
                    this@Builder.monthList = selectedList
                    buildSetDateDialog()
                    setBirthDateDialog.dismiss()
                }
            }
            recyclerView.adapter = adapter
            btnBack.setOnClickListener(BirthDateDialogClickListener(this, setBirthDateDialog, 1))
            btnClose.setOnClickListener(DismissDialogClickListener(setBirthDateDialog, 4))
            setBirthDateDialog.setView(root)
            setBirthDateDialog.show()
        }

        /**
         * This is the entry to the date-picker path. It returns this so it can end a setter chain.
         */
        fun build(): Builder {
            showDatePicker()
            return this
        }


        // Shows the prompt at most once per day of the month
        fun buildOnlyOneTimeInDay(listener: DialogCallback?): Builder {
            // With no active user nothing happens, and the listener is never called.
            if (GarvaToApplication.getActiveUser().user != null) {
                AdLog.e("Set Birth Dialog", "last    : $lastDateOpened")
                AdLog.e("Set Birth Dialog", "current : $currentDate")

                // On the first run ever, lastDateOpened is 0, so today is stored. For example,
                // with current 15, it stores 15, and then 15 != 0 lets the prompt proceed. A later
                // builder created on day 15 reads 15 and only calls onDialogClose, while one
                // created on day 16 stores 16 and proceeds.
                if (lastDateOpened == 0) {
                    SharedPrefUtils.setLastDateSetBirthDateOpen(context, currentDate)
                }

                if (currentDate != lastDateOpened) {
                    SharedPrefUtils.setLastDateSetBirthDateOpen(context, currentDate)
                    // The loaded profile goes to BirthDateProfileLoadedHandler with this builder
                    // and the listener. If mRoomDbContext is null, nothing loads and the listener
                    // is not called.
                    GarvaToApplication.getInstance().appContext.mRoomDbContext?.getUserPrivateModel()?.subscribe(IndexedConsumer(4, BirthDateProfileLoadedHandler(this, listener)))?.apply {
                        disposable?.add(this)
                    }
                } else {
                    listener?.onDialogClose()
                }
            }
            return this
        }

        /**
         * This shows the day-of-week step alone, for a profile that already has a date. It has no
         * date line and no preselection, and a click only records the value until save is pressed.
         */
        fun buildOnlySetDayOfWeekDialog() {
            val setBirthDateDialog: AlertDialog = alertDialogBuilder.create()

            setBirthDateDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            @SuppressLint("InflateParams") val root = layoutInflater.inflate(R.layout.set_birthdate_dialog_view, null)

            val txtTitle: TextView = root.findViewById(R.id.txt_title)
            val txtDate: TextView = root.findViewById(R.id.txt_date)
            val btnSave: TextView = root.findViewById(R.id.btn_save)
            val btnBack: ImageView = root.findViewById(R.id.btn_back)
            val btnClose: ImageView = root.findViewById(R.id.btn_close)
            val recyclerView: RecyclerView = root.findViewById(R.id.recyclerview)
            recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // INVISIBLE hides the back button but keeps its space, so the header layout matches
            // the other steps.
            btnBack.visibility = View.INVISIBLE
            btnSave.visibility = View.VISIBLE
            if (showCloseButton) {
                btnClose.visibility = View.VISIBLE
            }

            if (buttonText != 0) {
                btnSave.setText(buttonText)
            }
            txtTitle.text = context.getText(R.string.select_birth_day_of_week)
            txtDate.visibility = View.GONE

            val adapter = SetBirthDateAdapter(context)
            adapter.selectedList = dayList as ArrayList<Any>
            adapter.notifyDataSetChanged()
            adapter.listener = object : SetBirthListener {
                override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {
                    this@Builder.selectedDayOfWeek = value
                    btnSave.isEnabled = true
                    btnSave.background = context.getDrawable(R.drawable.bg_blue_rounded_corners_15dp)
                }
            }
            recyclerView.adapter = adapter

            btnSave.setOnClickListener(BirthDateDialogClickListener(this, setBirthDateDialog, 0))
            btnClose.setOnClickListener(DismissDialogClickListener(setBirthDateDialog, 3))
            setBirthDateDialog.setView(root)
            setBirthDateDialog.show()
        }

        /**
         * Each fluent setter stores one option and returns this for chaining. Values are read when
         * a dialog is built or a subscription is made, so they affect only what happens
         * afterwards.
         */
        fun buttonText(buttonText: Int): Builder {
            this.buttonText = buttonText
            return this
        }

        fun disposable(dispose: CompositeDisposable): Builder {
            this.disposable = dispose
            return this
        }

        fun listener(listener: SetBirthDateListener): Builder {
            this.listener = listener
            return this
        }

        fun setShowCloseButton(showCloseButton: Boolean): Builder {
            this.showCloseButton = showCloseButton
            return this
        }

        fun setShowSetDayOfWeek(showSetDayOfWeek: Boolean): Builder {
            this.showSetDayOfWeek = showSetDayOfWeek
            return this
        }

        /**
         * Only the non-null values become JSON Patch replace operations, and with both null an
         * empty list is still sent. For example, dayOfBirth 5 becomes a replace on /dayOfBirth
         * with the text "5".
         */
        fun updateProfile(dateOfBirth: String?, dayOfBirth: Int?, setBirthDateDialog: AlertDialog) {
            val jsonPatchList = arrayListOf<JsonPatchModel>()
            if (dateOfBirth != null) {
                jsonPatchList.add(JsonPatchModel("/dateOfBirth", JsonPatchType.REPLACE, dateOfBirth))
            }
            if (dayOfBirth != null) {
                jsonPatchList.add(JsonPatchModel("/dayOfBirth", JsonPatchType.REPLACE, dayOfBirth.toString()))
            }
            // The request runs on the IO scheduler and its results come back on the main thread,
            // where the dialog and the helper dialogs are touched.
            GarvaToApplication.getInstance().appContext.userContext.updateProfile(jsonPatchList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        override fun onSubscribe(d: Disposable) {
                            disposable?.add(d)
                        }

                        // On success the dialog closes, a success message shows, and the same
                        // patch list is applied through mRoomDbContext so the stored copy matches.
                        // That last step is skipped when mRoomDbContext is null.
                        override fun onNext(response: Response) {
                            setBirthDateDialog.dismiss()
                            DialogHelper.showSuccessDialog(context, context.getString(R.string.save_data_success), null)
                            GarvaToApplication.getInstance().appContext.mRoomDbContext
                                    ?.updateUserPrivate(jsonPatchList, disposable)
                        }

                        // On failure the dialog closes, an error dialog shows, and the local copy
                        // stays unchanged because updateUserPrivate is not reached.
                        override fun onError(e: Throwable) {
                            setBirthDateDialog.dismiss()
                            DialogHelper.showErrorDialog(context, e, null)
                        }

                        override fun onComplete() {
                        }
                    })
        }

        /**
         * The picker starts at the stored date only when all three parts are set, and otherwise at
         * the current date. Picking stores day, month and year as the picker reports them, closes
         * the sheet and opens the day-of-week step.
         */
        fun showDatePicker() {
            val calendar = Calendar.getInstance()
            if (year != -1 && month != -1 && day != -1) {
                calendar.set(year, month, day)
            }
            val selectDateTimeDialogBuilder =
                    SelectDateTimeDialogBuilder(context)
                            .setDefaultTimePicker(calendar)
            selectDateTimeDialogBuilder
                    .showDatePickerBottomSheet(object : DateTimePickerListener {
                        // The parameters arrive as day, month, year, in that order, and each
                        // overwrites the builder field of the same meaning.
                        override fun onDateSet(_day: Int, _month: Int, _year: Int, datePickerDialog: BottomSheetDialog) {
                            year = _year
                            month = _month
                            day = _day
                            datePickerDialog.dismiss()
                            buildSetDayDialog()
                        }
                    })
        }

    }
}
