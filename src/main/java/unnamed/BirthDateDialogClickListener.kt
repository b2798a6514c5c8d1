/*
 * Click handler for a birth-date dialog built by SetBirthDateDialog.Builder, with its action
 * picked by the integer type given at construction. Type 0 reports a finish without a date. Type 1
 * replaces the current dialog with a year-picker grid. Type 2 turns the builder's year, month and
 * day into a server-format date, then saves it or reports it. Type 3 opens the date picker, and
 * any other value opens the month dialog. The builder is the shared state: it holds the selected
 * year, month, day and day of week, along with the listener and the flags read here.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.BuildSetYearDialogListener
import com.melnevex.garvato.dialog.SetBirthDateDialog
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Calendar

class BirthDateDialogClickListener(
    private val builder: SetBirthDateDialog.Builder,
    private val alertDialog: AlertDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Passes a null date. A set listener takes precedence, and updateProfile is called
            // only when no listener exists.
            0 -> {
                if (builder.listener != null) {
                    builder.listener!!.onBirthDateSelectFinish(
                        null,
                        builder.selectedDayOfWeek,
                        alertDialog
                    )
                } else {
                    builder.updateProfile(
                        null,
                        builder.selectedDayOfWeek,
                        alertDialog
                    )
                }
            }
            // Builds a new dialog for choosing the year. It is shown before the current one is
            // dismissed.
            1 -> {
                val dialog = builder.alertDialogBuilder.create()
                val window = dialog.window
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                }
                dialog.setCancelable(false)
                val dialogView =
                    builder.layoutInflater.inflate(R.layout.set_birthdate_dialog_view, null)
                val textTitle = dialogView.findViewById<TextView>(R.id.txt_title)
                val textDate = dialogView.findViewById<TextView>(R.id.txt_date)
                val btnBack = dialogView.findViewById<ImageView>(R.id.btn_back)
                val btnClose = dialogView.findViewById<ImageView>(R.id.btn_close)
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recyclerview)

                val context = builder.context
                // Three columns, scrolling vertically.
                val gridLayoutManager =
                    GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                recyclerView.setLayoutManager(gridLayoutManager)
                textTitle.setText(
                    context.getText(R.string.select_birth_year).toString() +
                            " (" +
                            context.getText(R.string.anno_domini) +
                            ")"
                )

                // A year of -1 leaves the date label empty. Otherwise a year such as 1990 shows
                // the anno domini text, a space, then 1990.
                val strAdText = context.getString(R.string.anno_domini) + " "
                textDate.setText(
                    if (builder.year != -1) strAdText + builder.year else ""
                )
                // Back is hidden on this step, and the close button is shown only when the
                // builder's showCloseButton is set.
                btnBack.setVisibility(View.INVISIBLE)
                if (builder.showCloseButton) {
                    btnClose.setVisibility(View.VISIBLE)
                }

                val adapter = SetBirthDateAdapter(context)
                // The adapter is filled after construction, so notifyDataSetChanged is needed. Its
                // listener receives both the builder and the new dialog.
                adapter.selectedList.addAll(builder.yearList)
                adapter.notifyDataSetChanged()
                adapter.listener = BuildSetYearDialogListener(builder, dialog)
                recyclerView.setAdapter(adapter)
                btnClose.setOnClickListener(DismissDialogClickListener(dialog, 7))
                dialog.setView(dialogView)
                dialog.show()
                // Dismissed only after the new dialog is shown.
                alertDialog.dismiss()
            }
            2 -> {
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so builder.month must be too (0 for January).
                // Hours and minutes are zeroed, while seconds and milliseconds keep the current
                // time's values.
                calendar.set(builder.year, builder.month, builder.day, 0, 0)
                val birthDate = DateTimeHelper.convertCalendarToServerTime(calendar)
                // Saving and notifying are independent. With autoSaveProfile and a listener, both
                // run, saving first. With neither, nothing is called.
                if (builder.autoSaveProfile) {
                    builder.updateProfile(
                        birthDate,
                        builder.selectedDayOfWeek,
                        alertDialog
                    )
                }
                if (builder.listener != null) {
                    builder.listener!!.onBirthDateSelectFinish(
                        birthDate,
                        builder.selectedDayOfWeek,
                        alertDialog
                    )
                }
            }
            // Opens the date picker, then dismisses this dialog.
            3 -> {
                builder.showDatePicker()
                alertDialog.dismiss()
            }
            else -> {
                // Any type other than 0 to 3 lands here.
                builder.buildSetMonthDialog()
                alertDialog.dismiss()
            }
        }
    }
}
