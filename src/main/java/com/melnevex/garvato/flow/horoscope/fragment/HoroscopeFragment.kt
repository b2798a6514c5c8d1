/*
 * Shows the zodiac signs as a three-column grid and hands each tap to a subclass. bindView sets up
 * the grid only while the fragment is attached to an activity. It passes the activity and a
 * listener to ZodiacAdapter, and that listener forwards every tap to the abstract onZodiacClicked.
 * The weekly, monthly and yearly fragments each implement onZodiacClicked to open a detail screen
 * for their period.
 */
package com.melnevex.garvato.flow.horoscope.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoFragmentV2
import com.melnevex.garvato.databinding.FragmentHoroscopeBinding
import com.melnevex.garvato.extension.ViewBindingExtension
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.flow.horoscope.adapter.ZodiacAdapter
import com.melnevex.garvato.services.model.enums.ZodiacType
import unnamed.HoroscopeBindingFactory

abstract class HoroscopeFragment : GarvatoFragmentV2() {

  /**
   * The binding is read only through this delegate, so code that uses binding must run after the
   * delegate can resolve a view.
   */
  private val bindingDelegate: ViewBindingExtension<FragmentHoroscopeBinding> = viewBinding(HoroscopeBindingFactory.factory)
  private val binding: FragmentHoroscopeBinding by bindingDelegate

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_horoscope, container, false)
  }

  override fun bindView() {
    // If the fragment is detached, activity is null and the grid gets no layout manager and no
    // adapter.
    activity?.let { activity ->
      binding.recyclerViewZodiac.layoutManager = GridLayoutManager(activity, 3)
      binding.recyclerViewZodiac.adapter =
        ZodiacAdapter(activity, object : ZodiacAdapter.ZodiacAdapterListener {
          override fun onZodiacClicked(
            zodiacType: ZodiacType,
            zodiacTitle: String,
            zodiacDate: String,
            zodiacImageRes: Int
          ) {
            this@HoroscopeFragment.onZodiacClicked(
              zodiacType,
              zodiacTitle,
              zodiacDate,
              zodiacImageRes
            )
          }
        })
    }
  }

  /**
   * No toolbar is supplied for this screen.
   */
  override fun getToolBar(view: View?): Toolbar? {
    return null
  }

  override fun attachObserver() {

  }

  /**
   * Receives the sign, its display title, its date text and its image resource id for the tapped
   * cell.
   */
  abstract fun onZodiacClicked(zodiacType: ZodiacType, zodiacTitle: String, zodiacDate: String, zodiacImageRes: Int)
}
