/*
 * Supplies the two pages of a ViewPager2 tab screen: position 0 builds MyDiscountCodeFragment with
 * the serviceId and code given to this adapter, and position 1 builds PackageDiscountCodeFragment.
 * Any other position falls back to the first page, though getItemCount limits the pager to
 * positions 0 and 1.
 */
package com.melnevex.garvato.flow.discountcode.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melnevex.garvato.flow.discountcode.fragment.MyDiscountCodeFragment
import com.melnevex.garvato.flow.discountcode.fragment.PackageDiscountCodeFragment

class DiscountCodeViewPagerAdapter(
    private val serviceId: Int?,
    private val code: String?,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyDiscountCodeFragment.newInstance(serviceId, code)
            }
            1 -> {
                PackageDiscountCodeFragment.newInstance()
            }
            else -> {
                MyDiscountCodeFragment.newInstance(serviceId, code)
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
