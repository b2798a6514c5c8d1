/*
 * Callbacks for zodiac, ascendant and birth date or time results.
 */
package com.melnevex.garvato.flow.horoscope.listener

import com.melnevex.garvato.services.model.enums.ZodiacType
import java.util.Calendar

interface ZodiacDialogListener {

  /**
   * Every method has an empty default body, so an implementer can listen to any subset.
   */
  fun onZodiacConfirm(zodiacType: ZodiacType) {}
  fun onSetZodiacSuccess(zodiacType: ZodiacType) {}
  fun onSetAscendantSuccess(ascendantType: ZodiacType) {}
  /**
   * Birth date and birth time both arrive as a Calendar.
   */
  fun onSetBirthDateSuccess(date: Calendar) {}
  fun onSetBirthTimeSuccess(date: Calendar) {}
}
