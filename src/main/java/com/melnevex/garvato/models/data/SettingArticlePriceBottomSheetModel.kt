/*
 * Parcelable set of price bottom sheet texts, generated by @Parcelize; every text defaults to null
 * and isAllowFree to false.
 */
package com.melnevex.garvato.models.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingArticlePriceBottomSheetModel(
    val title: String? = null,
    val subTitle: String? = null,
    val titleEditCoin: String? = null,
    val subTitleEditCoin: String? = null,
    val titleSubmitButtonByEdit: String? = null,
    val isAllowFree: Boolean = false
) : Parcelable
