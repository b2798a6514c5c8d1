package com.melnevex.garvato.base

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.melnevex.garvato.flow.horoscope.activity.ZodiacHoroscopeDetailActivity
import com.melnevex.garvato.flow.horoscope.listener.SelectedZodiacDialogListener
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.HoroscopeType

/**
 * For a horoscope link when the user's zodiac is not known: the zodiac picked in the dialog opens
 * the horoscope ([horoscopeId], of [horoscopeType]) for it.
 */
class HoroscopeSelectedCallback(
    private val scheme: Scheme,
    private val horoscopeId: String?,
    private val horoscopeType: HoroscopeType
) : SelectedZodiacDialogListener {

    override fun onZodiacSelect(zodiacType: ZodiacType, alertDialog: AlertDialog) {
        alertDialog.dismiss()
        val intent = Intent(scheme.context, ZodiacHoroscopeDetailActivity::class.java)
        horoscopeId?.toIntOrNull()?.let { intent.putExtra("horoscope_id", it) }
        intent.putExtra("horoscope_type", horoscopeType.value)
        intent.putExtra("zodiac_type", zodiacType)
        intent.putExtra("HOROSCOPE_ZODIAC_TYPE", HoroZodiacType.ZODIAC)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        scheme.context?.startActivity(intent)
    }
}
