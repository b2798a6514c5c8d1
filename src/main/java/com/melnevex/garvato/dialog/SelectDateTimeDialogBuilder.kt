/*
 * Builds a date or time picker bottom sheet from optional title, subtitle and button text
 * resources and a default Calendar. Each setter stores one value and returns the builder for
 * chaining, and the values are read only when a show method runs, so they must be set first. Each
 * show call inflates a fresh layout and dialog and keeps the sheet expanded when dragged. It fills
 * the picker from the default Calendar and applies the texts. Submit, close and, on the date
 * sheet, cancel events then go to helper listener classes together with the caller's
 * DateTimePickerListener.
 */
package com.melnevex.garvato.dialog

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horoscope.listener.DateTimePickerListener
import com.melnevex.garvato.helper.UIHelper
import java.util.Calendar
import unnamed.BottomSheetCloseListener
import unnamed.ClickActionListener
import unnamed.DialogCancelListener3
import unnamed.MultiActionClickListener
import unnamed.MultiClickListener
import unnamed.TimePickerHelper

class SelectDateTimeDialogBuilder(val context: Context) {

    /**
     * A null resource leaves the text from the layout unchanged.
     */
    private var titleResource: Int? = null
    private var subtitleResource: Int? = null
    private var buttonTextResource: Int? = null
    /**
     * Gives the starting date for the date sheet and the starting hour and minute for the time
     * sheet.
     */
    private var defaultCalendar: Calendar? = null

    fun setTitleResource(resource: Int): SelectDateTimeDialogBuilder {
        titleResource = resource
        return this
    }

    fun setSubTitleResource(resource: Int): SelectDateTimeDialogBuilder {
        subtitleResource = resource
        return this
    }

    fun setButtonTextResource(resource: Int): SelectDateTimeDialogBuilder {
        buttonTextResource = resource
        return this
    }

    /**
     * Passing null clears any earlier default.
     */
    fun setDefaultTimePicker(currentUserBirthDate: Calendar?): SelectDateTimeDialogBuilder {
        defaultCalendar = currentUserBirthDate
        return this
    }

    fun showDatePickerBottomSheet(listener: DateTimePickerListener) {
        val bottomSheetView = LayoutInflater.from(context)
            .inflate(R.layout.garvato_date_picker_bottomsheet, null)

        val bottomSheetDialog = BottomSheetDialog(context)

        val txtTitle = bottomSheetView.findViewById<TextView>(R.id.txt_title)
        val txtSubtitle = bottomSheetView.findViewById<TextView>(R.id.txt_subtitle)

        val txtDatePicker = bottomSheetView.findViewById<DatePicker>(R.id.datePicker)

        val txtSubmit = bottomSheetView.findViewById<TextView>(R.id.txt_submit)
        val imgClose = bottomSheetView.findViewById<ImageView>(R.id.img_close)

        val behavior = bottomSheetDialog.behavior
        // Any drag sets the state back to EXPANDED, so the sheet cannot be dragged down; it closes
        // through its buttons or through a cancel.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })


        // Calendar.MONTH is zero-based like DatePicker.updateDate expects, so March passes 2
        // without conversion. Without a default the picker keeps its own starting date.
        defaultCalendar?.let {
            txtDatePicker.updateDate(
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH)
            )
        }

        titleResource?.let {
            txtTitle.setText(context.resources.getString(it))
        }

        subtitleResource?.let {
            // The subtitle is made visible only when a resource was set; otherwise its layout
            // visibility stays.
            txtSubtitle.setText(context.resources.getString(it))
            txtSubtitle.visibility = View.VISIBLE
        }

        buttonTextResource?.let {
            txtSubmit.setText(context.resources.getString(it))
        }
        // Runs after the button text step, so on a VN store build it overrides any
        // buttonTextResource.
        if (UIHelper.isVnStore(context)) {
            txtSubmit.text = context.resources.getString(R.string.save_user_info)
        }

        // The submit click is handled by MultiActionClickListener, which receives the caller's
        // listener, the date picker, the value 3 and the dialog.
        txtSubmit.setOnClickListener(
            MultiActionClickListener(
                listener,
                txtDatePicker,
                3,
                bottomSheetDialog
            )
        )
        imgClose.setOnClickListener(MultiClickListener(4, listener, bottomSheetDialog))
        // Back press or an outside tap cancels the dialog, and that cancel is routed with the
        // listener through DialogCancelListener3.
        bottomSheetDialog.setOnCancelListener(DialogCancelListener3(listener, 1))
        // The content is set after the views are wired and before show, so the dialog displays the
        // configured layout.
        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.show()
    }

    fun showTimePickerBottomSheet(listener: DateTimePickerListener) {
        val bottomSheetView = LayoutInflater.from(context)
            .inflate(R.layout.garvato_time_picker_bottomsheet, null)

        val bottomSheetDialog = BottomSheetDialog(context)

        val txtTitle = bottomSheetView.findViewById<TextView>(R.id.txt_title)
        val txtSubtitle = bottomSheetView.findViewById<TextView>(R.id.txt_subtitle)

        val timePicker = bottomSheetView.findViewById<TimePicker>(R.id.timePicker)

        val txtSubmit = bottomSheetView.findViewById<TextView>(R.id.txt_submit)
        val imgClose = bottomSheetView.findViewById<ImageView>(R.id.img_close)

        // In 24-hour mode, HOUR_OF_DAY values 0–23 map straight onto the picker.
        timePicker.setIs24HourView(true)

        val behavior = bottomSheetDialog.behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {}
        })

        titleResource?.let {
            txtTitle.setText(context.resources.getString(it))
        }

        subtitleResource?.let {
            txtSubtitle.setText(context.resources.getString(it))
            txtSubtitle.visibility = View.VISIBLE
        }

        buttonTextResource?.let {
            txtSubmit.setText(context.resources.getString(it))
        }
        defaultCalendar?.let {
            // The hour and minute properties exist only from API 23, so older devices use
            // setCurrentHour and setCurrentMinute.
            if (Build.VERSION.SDK_INT < 23) {
                timePicker.setCurrentHour(it.get(Calendar.HOUR_OF_DAY))
                timePicker.setCurrentMinute(it.get(Calendar.MINUTE))
            } else {
                timePicker.hour = it.get(Calendar.HOUR_OF_DAY)
                timePicker.minute = it.get(Calendar.MINUTE)
            }
        } ?: let {
            if (Build.VERSION.SDK_INT < 23) {
                timePicker.setCurrentHour(0)
                timePicker.setCurrentMinute(0)
            } else {
                TimePickerHelper.resetHour(timePicker)
                TimePickerHelper.resetMinute(timePicker)
            }
        }

        // As on the date sheet, this override runs after the button text step and wins over it.
        if (UIHelper.isVnStore(context)) {
            txtSubmit.text = context.resources.getString(R.string.save_user_info)
        }

        // ClickActionListener receives the value 0, the caller's listener, the time picker, the
        // dialog and this builder.
        txtSubmit.setOnClickListener(
            ClickActionListener(
                0,
                listener,
                timePicker,
                bottomSheetDialog,
                this
            )
        )
        // Only the close icon is wired here; unlike the date sheet, no cancel listener is
        // attached, so a back press or outside tap reaches no listener through this method.
        imgClose.setOnClickListener(BottomSheetCloseListener(bottomSheetDialog, 2))
        bottomSheetDialog.setContentView(bottomSheetView)

        bottomSheetDialog.show()
    }
}
