// Stand-in for whiteelephant's MonthAndYearPicker, which no registry serves: a dialog with a month
// and a year wheel; OK reports the chosen month (0-11) and year.
package com.whiteelephant.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * A title, two NumberPicker wheels and OK/Cancel buttons take the place of the library's own month
 * and year views, and the month wheel shows the default locale's short month names.
 */
class MonthPickerDialog private constructor(private val dialog: AlertDialog) {

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    fun show() = dialog.show()
    fun dismiss() = dialog.dismiss()

    class Builder(
        private val context: Context,
        private val listener: OnDateSetListener,
        private var year: Int,
        private var month: Int
    ) {
        private var minYear = 1900
        private var maxYear = 2100
        private var minMonth = 0
        private var maxMonth = 11
        private var title: String? = null

        fun setMinYear(year: Int) = apply { minYear = year }
        fun setMaxYear(year: Int) = apply { maxYear = year }
        fun setMonthRange(min: Int, max: Int) = apply { minMonth = min; maxMonth = max }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setActivatedMonth(month: Int) = apply { this.month = month }
        fun setActivatedYear(year: Int) = apply { this.year = year }

        fun build(): MonthPickerDialog {
            val monthPicker = NumberPicker(context).apply {
                minValue = minMonth; maxValue = maxMonth; value = month.coerceIn(minMonth, maxMonth)
                displayedValues = java.text.DateFormatSymbols().shortMonths.copyOfRange(minMonth, maxMonth + 1)
            }
            val yearPicker = NumberPicker(context).apply {
                minValue = minYear; maxValue = maxYear; value = year.coerceIn(minYear, maxYear)
            }
            val row = LinearLayout(context).apply { addView(monthPicker); addView(yearPicker) }
            val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setPositiveButton(android.R.string.ok) { _, _ -> listener.onDateSet(monthPicker.value, yearPicker.value) }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
            return MonthPickerDialog(dialog)
        }
    }
}
