/*
 * Parcelable category model with non-null id, title and default; color starts null and isSelect
 * false.
 */
package com.melnevex.garvato.flow.live.data.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveCategoryData(
    var id: Int,
    var title: String,
    var default: Int,
    var color: String? = null,
    var isSelect: Boolean = false,
) : Parcelable
