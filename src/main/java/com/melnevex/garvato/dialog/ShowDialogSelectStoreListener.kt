/*
 * Wraps another store-selection listener: an item click enables the given text view, restyles it,
 * and records the chosen language in a shared reference before passing the click on.
 */
package com.melnevex.garvato.dialog

import android.widget.TextView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.leftdrawer.ChangeStoreAdapter
import com.melnevex.garvato.flow.leftdrawer.model.SelectedModel
import com.melnevex.garvato.services.model.enums.AdLanguage

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ShowDialogSelectStoreListener(
    private val view: TextView,
    private val controller: GarvatoDialogController,
    private val ref: Ref.ObjectRef<String?>,
    private val listener: ChangeStoreAdapter.SelectListener
) : ChangeStoreAdapter.SelectListener {

    /**
     * Store selection is ignored here and is not forwarded to the wrapped listener.
     */
    override fun onSelectedStore(storeCountryCode: String) {
    }

    override fun onItemClick(value: Int, selectedList: ArrayList<SelectedModel>) {
        view.isEnabled = true
        view.background = controller.context.getDrawable(R.drawable.bg_maincolor_rounded_corners_5dp)
        // Only the TH, VI and EN values set ref.element, to that enum's toString(); any other
        // value keeps the earlier choice.
        when (value) {
            AdLanguage.TH.value -> ref.element = AdLanguage.TH.toString()
            AdLanguage.VI.value -> ref.element = AdLanguage.VI.toString()
            AdLanguage.EN.value -> ref.element = AdLanguage.EN.toString()
        }
        // The wrapped listener always gets the click, after the view and reference are updated.
        listener.onItemClick(value, selectedList)
    }
}
