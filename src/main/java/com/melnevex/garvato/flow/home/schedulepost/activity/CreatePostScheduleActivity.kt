/*
 * Lets the user pick a date and time to schedule a post. currentSelectCalendar holds the chosen
 * moment. bindView fills the day and time labels from it, stops the calendar at the current date
 * and passes clicks and date and time changes to listener objects, each given this activity and an
 * integer code. updateSaveButtonState allows saving only when the chosen moment is at least 30
 * minutes ahead.
 */
package com.melnevex.garvato.flow.home.schedulepost.activity

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityCreatePostScheduleBinding
import com.melnevex.garvato.extension.dateTimeData
import com.melnevex.garvato.extension.setTime
import com.melnevex.garvato.helper.DateTimeHelper
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import unnamed.CalendarDateListener
import unnamed.SchedulePostClickListener
import unnamed.TimeChangedListener

class CreatePostScheduleActivity : GarvatoActivityV2() {

  /**
   * Created on first use with no locking, because LazyThreadSafetyMode.NONE does not synchronize.
   * getLayout and getToolBar both read it.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityCreatePostScheduleBinding.inflate(layoutInflater)
  }

  /**
   * The chosen moment, which starts at the time the activity is created. The labels, the calendar
   * minimum and the save check all read it.
   */
  val currentSelectCalendar = Calendar.getInstance()

  override fun getLayout(): View {
    return binding.root
  }

  override fun getToolBar(): Toolbar {
    return binding.toolbar
  }

  override fun setUpActionbar(actionbar: ActionBar?) {
    super.setUpActionbar(actionbar)
    actionbar?.setDisplayHomeAsUpEnabled(true)
    val windowInsetsController =
      WindowInsetsControllerCompat(window, binding.root)
    windowInsetsController.isAppearanceLightStatusBars = true
    window.statusBarColor = ContextCompat.getColor(this, R.color.white)

    binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
    binding.txtTitleToolbar.text = resources.getString(R.string.create_post_schedule_toolbar_label)
  }

  override fun bindView() {
    binding.txtDay.text = formatDateLabel(currentSelectCalendar)
    // The time is shown in 24-hour HH:mm form, matching the time picker, which is set to 24-hour
    // view below.
    binding.txtTime.text = DateTimeHelper.getDateInFormat(currentSelectCalendar.time, "HH:mm")

    binding.groupSelectDay.setOnClickListener(SchedulePostClickListener(this, 0))

    // Dates earlier than the moment of binding cannot be picked.
    binding.calendarView.minDate = currentSelectCalendar.timeInMillis
    binding.calendarView.setOnDateChangeListener(CalendarDateListener(this, 0))

    binding.groupSelectTime.setOnClickListener(SchedulePostClickListener(this, 1))

    binding.timePicker.setIs24HourView(true)
    binding.timePicker.setTime(
      currentSelectCalendar.get(Calendar.HOUR_OF_DAY),
      currentSelectCalendar.get(Calendar.MINUTE)
    )

    binding.timePicker.setOnTimeChangedListener(TimeChangedListener(this, 0))
    binding.txtSave.setOnClickListener(SchedulePostClickListener(this, 2))
  }

  override fun attachObserver() {
  }

  fun updateSaveButtonState() {
    val currentTime = Calendar.getInstance().timeInMillis
    // Example: with 14:40 chosen and the time now 14:10, the gap is exactly 30 minutes, so saving
    // is enabled. At 14:11 it is disabled.
    val afterCureentTime = currentSelectCalendar.timeInMillis
    // Saving is only allowed for a time at least 30 minutes ahead
    enableView(binding.txtSave, currentTime <= afterCureentTime - 30 * 60 * 1000)
  }

  /**
   * Returns the today label when the calendar's day, month and year match today's. Otherwise it
   * formats currentSelectCalendar as dd MMMM yyyy.
   */
  fun formatDateLabel(calendar: Calendar): String {
    val today = Calendar.getInstance().dateTimeData
    val currenTime = calendar
    if (
      currenTime.get(Calendar.DATE) == today.day
      && currenTime.get(Calendar.MONTH) == today.month
      && currenTime.get(Calendar.YEAR) == today.year
    ) {
      return getString(R.string.today)
    }
    return DateTimeHelper.getDateInFormat(currentSelectCalendar.time, "dd MMMM yyyy")
  }

  companion object {
    const val EXTRA_POST_ID = "extra_post_id"
    const val PUBLISH_DATE = "publish_date"
  }
}
