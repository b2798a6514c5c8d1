// Stand-in for Flipboard's bottomsheet-commons IntentPickerSheetView, which no registry serves: a
// list of the apps that can take the intent; a tap on one reports it.
package com.flipboard.bottomsheet.commons

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Apps are shown as a plain vertical list of labelled rows, unlike the library, which lays them
 * out in a grid.
 */
class IntentPickerSheetView(
    context: Context,
    private val intent: Intent,
    title: String,
    private val listener: OnIntentPickedListener
) : LinearLayout(context) {

    class ActivityInfo(val icon: Drawable?, val label: String, val componentName: ComponentName) {
        fun getConcreteIntent(intent: Intent): Intent = Intent(intent).setComponent(componentName)
    }

    fun interface OnIntentPickedListener {
        fun onIntentPicked(activityInfo: ActivityInfo)
    }

    fun interface Filter {
        fun include(info: ActivityInfo?): Boolean
    }

    private val titleView = TextView(context).apply { text = title }
    private var filter: Filter? = null
    private var sortMethod: Comparator<ActivityInfo>? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        refresh()
    }

    fun setFilter(filter: Filter) { this.filter = filter; refresh() }
    fun setSortMethod(sortMethod: Comparator<ActivityInfo>) { this.sortMethod = sortMethod; refresh() }

    private fun refresh() {
        removeAllViews()
        addView(titleView)
        val pm = context.packageManager
        var infos = pm.queryIntentActivities(intent, 0).map {
            ActivityInfo(it.loadIcon(pm), it.loadLabel(pm).toString(),
                ComponentName(it.activityInfo.packageName, it.activityInfo.name))
        }.filter { filter?.include(it) ?: true }
        sortMethod?.let { infos = infos.sortedWith(it) }
        val pad = (16 * resources.displayMetrics.density).toInt()
        for (info in infos) {
            addView(TextView(context).apply {
                text = info.label
                setPadding(pad, pad, pad, pad)
                setCompoundDrawablesWithIntrinsicBounds(info.icon, null, null, null)
                setOnClickListener { listener.onIntentPicked(info) }
            })
        }
    }
}
