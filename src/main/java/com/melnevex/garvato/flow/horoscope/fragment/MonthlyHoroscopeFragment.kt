/*
 * Opens the zodiac detail screen for the monthly period when a sign is tapped. The shared grid and
 * the tap forwarding come from HoroscopeFragment. This class only builds the intent and starts the
 * activity.
 */
package com.melnevex.garvato.flow.horoscope.fragment

import android.content.Intent
import android.os.Bundle
import com.melnevex.garvato.flow.horoscope.activity.ZodiacDetailActivity
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ZodiacType

class MonthlyHoroscopeFragment : HoroscopeFragment() {

  companion object {
    /**
     * Sets an empty argument bundle, so no state is passed in at creation.
     */
    fun newInstance(): MonthlyHoroscopeFragment {
      val args = Bundle()
      val fragment = MonthlyHoroscopeFragment()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onZodiacClicked(zodiacType: ZodiacType, zodiacTitle: String, zodiacDate: String, zodiacImageRes: Int) {
    val intent = Intent(activity, ZodiacDetailActivity::class.java)
    // ZodiacDetailActivity must read these same string keys. The type goes in as the enum's value,
    // not as the enum itself.
    intent.putExtra("horoscope_type", HoroscopeType.MONTHLY.value)
    intent.putExtra("zodiac_title", zodiacTitle)
    intent.putExtra("zodiac_date", zodiacDate)
    intent.putExtra("zodiac_image", zodiacImageRes)
    // A Kotlin enum is Serializable, so this call uses the Serializable overload of putExtra.
    intent.putExtra("zodiac_type", zodiacType)
    startActivity(intent)
  }
}
