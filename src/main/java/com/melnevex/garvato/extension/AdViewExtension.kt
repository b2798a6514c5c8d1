/*
 * View helpers that attach a click listener through SafeClickListener, either with an explicit
 * interval or with that listener's own default. They also toggle a SwipeRefreshLayout's spinner
 * and set margins, either converted from dp by UIHelper or given as raw pixels.
 */
package com.melnevex.garvato.extension

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.custom.listener.SafeClickListener
import com.melnevex.garvato.helper.UIHelper

fun View.setSafeOnClickListener(interval: Int, onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener(interval) {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun SwipeRefreshLayout.showRefresh(refreshing: Boolean) {
    this.isRefreshing = refreshing
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun View.setMargin(margin: Int) {
    // The view's layout params must be MarginLayoutParams, and the cast throws otherwise,
    // including when no params are set.
    val _params = layoutParams as ViewGroup.MarginLayoutParams
    // Unlike the four-argument overload, the value goes in as pixels with no dp conversion.
    _params.setMargins(margin, margin, margin, margin)
    // Setting layoutParams again makes the view request a layout so the new margins take effect.
    layoutParams = _params
}

fun View.setMargin(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
    val _params = layoutParams as ViewGroup.MarginLayoutParams
    // Each side is converted from dp, so 8 becomes 16 px on a density-2 screen if dpToPx scales by
    // density.
    _params.setMargins(
        UIHelper.dpToPx(leftMargin),
        UIHelper.dpToPx(topMargin),
        UIHelper.dpToPx(rightMargin),
        UIHelper.dpToPx(bottomMargin)
    )
    layoutParams = _params
}

fun View.setMarginPx(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int) {
    val _params = layoutParams as ViewGroup.MarginLayoutParams
    _params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    layoutParams = _params
}
