/*
 * String constants used as storage keys for the live category list and live resume model.
 */
package com.melnevex.garvato.utils

object PaperDbKey {
    const val LIVE_CATEGORY_LIST = "live_category_list"
    const val LIVE_RESUME_MODEL = "live_resume_model"
}
