/*
 * Maps each bank entry to a three-digit, zero-padded string value and a string resource with its
 * display name, which toLanguage resolves through a Context.
 */
package com.melnevex.garvato.services.model.enums

import android.content.Context
import com.melnevex.garvato.R

/**
 * value is a String so leading zeros such as "002" survive; with no toString override, toString
 * returns the constant name rather than value.
 */
enum class BankCode(val value: String, private val resourceId: Int) {
    BKK_BANK("002", R.string.bkk_bank),
    KTB_BANK("006", R.string.ktb_bank),
    KRUNGSRI_BANK("025", R.string.krungsri_bank),
    K_BANK("004", R.string.k_bank),
    KIATNAKIN_BANK("069", R.string.kiatnakin_bank),
    CIMB_BANK("022", R.string.cimb_bank),
    TMB_BANK("011", R.string.tmb_bank),
    TISCO_BANK("067", R.string.tisco_bank),
    SCB_BANK("014", R.string.scb_bank),
    THANACHART_BANK("065", R.string.thanachart_bank),
    UOB_BANK("024", R.string.uob_bank),
    LH_BANK("073", R.string.lh_bank),
    STANDARD_CHARTER_BANK("020", R.string.standard_chartered_bank),
    GHB("033", R.string.ghb_bank),
    BAAC("034", R.string.baac_bank),
    ISBT("066", R.string.isbt_bank),
    TCD("071", R.string.tcd_bank),
    GSB("030", R.string.gsb_bank),
    ICBCTHBKBNA("026", R.string.icbcthbkbna_bank),
    BKCHTHBK("052", R.string.bkchthbk_bank),
    EXIM("035", R.string.exim_bank),
    ANZBTHBK("079", R.string.anzbthbk_bank),
    SUMITOMO_MITSUI("080", R.string.sumitomo_bank),
    ICBC_BANK("070", R.string.icbc_bank);

    /**
     * Resolves the resource against the given Context, so the text follows that Context's current
     * locale.
     */
    fun toLanguage(context: Context): String {
        return context.getString(resourceId)
    }
}
