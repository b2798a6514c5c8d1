/*
 * Lets the user turn the card-of-the-day popup on or off and pick its hour and minute from two
 * scrolling lists. bindView reads the stored flag and a JSON [hour, minute] array from
 * SharedPrefUtils. It builds 24 hour rows and 60 minute rows with the stored values marked, and
 * wires the switch and both pickers to the fields selectedHour, selectedMinute and popupEnabled.
 * Those fields are written back through CardOfTheDayNotiController only when the save menu item is
 * chosen, so leaving without saving discards the edits.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivitySettingCardOfTheDayBinding
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.SharedPrefUtils
import kotlin.LazyThreadSafetyMode

class SettingCardOfTheDayActivity : GarvatoActivityV2() {
    /**
     * Built on first access without synchronization; bindView and getLayout share this single
     * instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingCardOfTheDayBinding.inflate(layoutInflater)
    }

    /**
     * These hold the time shown in the pickers until save; both stay 0 when no time is stored.
     */
    private var selectedHour = DEFAULT_STATE
    private var selectedMinute = DEFAULT_STATE
    private var popupEnabled = false

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun attachObserver() {
    }

    override fun bindView() {
        // Sets the starting expanded and dimmed state; the header is disabled while the popup is
        // off, so it ignores taps and the picker can be toggled only when enabled.
        popupEnabled = SharedPrefUtils.getPopupCardOfTheDayEnable(this)
        if (popupEnabled) {
            binding.timeLayout.isEnabled = true
            binding.expandableSelectTimeLayout.expand()
            binding.timeLayout.alpha = 1F

        } else {
            binding.timeLayout.isEnabled = false
            binding.expandableSelectTimeLayout.collapse()
            binding.timeLayout.alpha = 0.5f
        }
        // The checked state is assigned before the listener is attached, so restoring it here does
        // not run the toggle logic below.
        binding.switchCardOfTheDay.isChecked = popupEnabled
        binding.switchCardOfTheDay.setOnCheckedChangeListener { compoundButton, _ ->
            if (compoundButton.isChecked) {
                binding.expandableSelectTimeLayout.expand()
                binding.timeLayout.isEnabled = true
                binding.timeLayout.alpha = 1F
            } else {
                binding.expandableSelectTimeLayout.collapse()
                binding.timeLayout.isEnabled = false
                binding.timeLayout.alpha = 0.5f
            }
            // Only the field changes here; nothing is persisted until the save item is pressed.
            popupEnabled = compoundButton.isChecked
        }
        // Tapping the header toggles the picker; while the switch is off the header is disabled
        // and gets no clicks.
        binding.timeLayout.setOnClickListener {
            if (binding.expandableSelectTimeLayout.isExpanded) {
                binding.expandableSelectTimeLayout.collapse()
            } else {
                binding.expandableSelectTimeLayout.expand()
            }
        }

        val selectedTime = SharedPrefUtils.getCardOfTheDayNotiTime(this)
        // The expected shape is a two-element array with the hour at index 0 and the minute at
        // index 1; a null stored string gives a null array, so no row is marked selected.
        val timeArray = Gson().fromJson(selectedTime, Array<Int>::class.java)
        val hourList = arrayListOf<SelectedModel>()
        // Rows 0 to 23 use the hour as both title and value, so a stored hour of 7 marks row 7 as
        // selected.
        repeat(24) {
            val hour = SelectedModel()
            hour.title = it.toString()
            hour.value = it
            if (timeArray?.get(0) == it) {
                hour.selected = true
            }
            hourList.add(hour)
        }
        val minuteList = arrayListOf<SelectedModel>()
        repeat(60) {
            val min = SelectedModel()
            min.title = it.toString()
            min.value = it
            if (timeArray?.get(1) == it) {
                min.selected = true
            }
            minuteList.add(min)
        }
        // The callback stores the picked value and refreshes the time label.
        val hourAdapter = SingleTextAdapter(object : SingleTextAdapter.SingleTextListener {
            override fun onSelect(hour: Int) {
                selectedHour = hour
                updateTimeText()
            }
        })
        hourAdapter.addData(hourList)
        binding.recyclerViewHour.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewHour.adapter = hourAdapter

        val minuteAdapter = SingleTextAdapter(object : SingleTextAdapter.SingleTextListener {
            override fun onSelect(minute: Int) {
                selectedMinute = minute
                updateTimeText()
            }
        })
        minuteAdapter.addData(minuteList)
        binding.recyclerViewMinute.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewMinute.adapter = minuteAdapter

        // Seeding the fields from the stored time means saving without changes keeps it; each list
        // scrolls to three positions before the stored value, e.g. hour 10 targets row 7.
        timeArray?.let { time ->
            selectedHour = time[0]
            selectedMinute = time[1]
            updateTimeText()
            binding.recyclerViewHour.scrollToPosition(selectedHour - 3)
            binding.recyclerViewMinute.scrollToPosition(selectedMinute - 3)
        }
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbarView.toolbar
    }

    private fun updateTimeText() {
        // Both parts are zero-padded, so hour 7 and minute 5 become "07 : 05".
        binding.txtTime.text = String.format("%02d : %02d", selectedHour, selectedMinute)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.save_info_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_save) {
            // Persists the picked time and the switch state, then shows a confirmation; returning
            // true marks the item as handled.
            CardOfTheDayNotiController.setTime(this, selectedHour, selectedMinute)
            CardOfTheDayNotiController.enablePopupCardOfTheDay(this, popupEnabled)
            DialogHelper.showSuccessDialog(this, getString(R.string.setting_success), null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        // Assumes the base class passes a non-null action bar; enables the up arrow and writes the
        // title into the custom toolbar text view.
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.setting_menu_notification)
    }
}
