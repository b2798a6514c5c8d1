/*
 * Handles the global scheme request to switch discount-code tabs by opening MyDiscountCodeActivity
 * with the tab index in the "extra_tab_position" extra.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.content.Intent

import com.melnevex.garvato.base.GlobalSchemeListener
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity

class WidgetPackageClickListener(
    private val fragment: WidgetHomeTabFragment
) : GlobalSchemeListener {

    override fun onChangeDiscountCodeTab(position: Int) {
        // requireContext throws if the fragment has been detached by the time the scheme fires.
        val intent = Intent(fragment.requireContext(), MyDiscountCodeActivity::class.java)
        intent.putExtra("extra_tab_position", position)
        fragment.startActivity(intent)
    }

}
