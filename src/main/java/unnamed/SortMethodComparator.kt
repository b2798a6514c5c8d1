package unnamed

import com.flipboard.bottomsheet.commons.IntentPickerSheetView

/**
 * Orders the apps of a share sheet by their label (kind 14: the photo preview's sheet).
 */
class SortMethodComparator(private val kind: Int) : Comparator<IntentPickerSheetView.ActivityInfo> {
    override fun compare(lhs: IntentPickerSheetView.ActivityInfo, rhs: IntentPickerSheetView.ActivityInfo): Int =
        lhs.label.compareTo(rhs.label)
}
