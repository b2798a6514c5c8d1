/*
 * Groups the pager fragments, strip info and category ids for article tabs, with the selected
 * index starting at 0.
 */
package com.melnevex.garvato.flow.home.model

import com.melnevex.garvato.base.FragmentPager
import com.melnevex.garvato.custom.StripInfo

data class ArticleTitleUIModel(
    var fragments: ArrayList<FragmentPager>,
    var stripInfoList: ArrayList<StripInfo>,
    var categoryIdList: ArrayList<Int>,
    var currentItem: Int = 0
)
