/*
 * Callbacks for a zodiac confirmation dialog. Each button callback receives the AlertDialog that
 * fired it.
 */
package com.melnevex.garvato.flow.horoscope.listener

import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.services.model.enums.ZodiacType

interface ConfirmZodiacDialogListener {

  fun onChooseAgainClick(confirmZodiacDialog: AlertDialog)
  fun onSubmitClick(zodiacType: ZodiacType, confirmZodiacDialog: AlertDialog)
  /**
   * Has no default body, so every implementer must handle cancellation.
   */
  fun onCancelDialog()
}
