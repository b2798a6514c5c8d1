/*
 * Orders revenue entries by ascending date using compareValues, which puts a null date before any
 * non-null date.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import com.melnevex.garvato.flow.userprofile.model.RevenueInfosModel

class RevenueInfosDateComparator : Comparator<RevenueInfosModel> {
    override fun compare(a: RevenueInfosModel, b: RevenueInfosModel): Int = compareValues(a.date, b.date)
}
