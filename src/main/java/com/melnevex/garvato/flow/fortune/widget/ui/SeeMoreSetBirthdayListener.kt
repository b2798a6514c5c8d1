/*
 * Once the old daily horoscope dialog finishes setting a birthday, the fragment re-observes the
 * daily horoscope for the widget request given at construction.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import com.melnevex.garvato.dialog.OldDailyHoroDialog
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter

class SeeMoreSetBirthdayListener(
    private val fragment: WidgetHomeTabFragment,
    private val request: WidgetHomeAdapter.WidgetRequest
) : OldDailyHoroDialog.SetBirthdayListener {

    override fun onSetFinish() {
        fragment.observeMeDailyHoroscope(request)
    }

}
