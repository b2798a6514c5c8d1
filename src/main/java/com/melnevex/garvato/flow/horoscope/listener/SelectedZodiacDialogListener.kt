/*
 * Callbacks for a zodiac selection dialog.
 */
package com.melnevex.garvato.flow.horoscope.listener

import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.services.model.enums.ZodiacType

interface SelectedZodiacDialogListener {

  /**
   * This is the only member without a default, so every implementer must handle selection.
   */
  fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog)
  fun onCancelDialog() {}
  fun onFindZodiacClick(alertDialog: AlertDialog) {}

}
