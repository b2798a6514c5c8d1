/*
 * Callbacks for a dialog that offers reading a sign or an ascendant.
 */
package com.melnevex.garvato.flow.horoscope.listener

import com.melnevex.garvato.services.model.enums.ZodiacType

/**
 * No member has a default, so all three must be implemented.
 */
interface ZodiacTypeReadDialogListener {
  fun onReadZodiacClick(zodiacType: ZodiacType)

  fun onReadAscendantClick(zodiacType: ZodiacType)

  fun onReadMoreClick()
}
