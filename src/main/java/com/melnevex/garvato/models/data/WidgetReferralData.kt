/*
 * Referral widget entry, a BaseWidgetItemsModel subtype whose four fields may each be null.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel

data class WidgetReferralData(
    val actionUrl: String?,
    val position: Int?,
    val description: String?,
    val isRecommend: Boolean?
) : BaseWidgetItemsModel()
