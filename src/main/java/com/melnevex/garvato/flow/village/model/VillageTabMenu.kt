/*
 * Lists the village ranking tabs, each tied to the string resource for its label.
 */
package com.melnevex.garvato.flow.village.model

import com.melnevex.garvato.R

/**
 * stringRes holds a resource id, to be resolved through a Context.
 */
enum class VillageTabMenu(val stringRes: Int) {
    TODAY(R.string.garvato_village_ranking_tab_today),
    CURRENT_MONTH(R.string.garvato_village_ranking_tab_current_month),
    PREVIOUS_MONTH(R.string.garvato_village_ranking_tab_previous_month),

    WEEKLY(R.string.garvato_village_ranking_tab_weekly),
    MONTHLY(R.string.garvato_village_ranking_tab_monthly),
    ALWAYS(R.string.garvato_village_ranking_tab_always)
}
