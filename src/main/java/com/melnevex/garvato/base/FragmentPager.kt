package com.melnevex.garvato.base

import androidx.fragment.app.Fragment

/**
 * One page of a tabbed pager: its fragment and the tab title.
 */
data class FragmentPager(
    val fragment: Fragment,
    val title: String?
)
