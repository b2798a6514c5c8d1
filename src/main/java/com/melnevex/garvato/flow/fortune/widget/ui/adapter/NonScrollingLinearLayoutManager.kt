/*
 * Lays items out in a vertical list that never scrolls vertically on its own.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollingLinearLayoutManager (context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
