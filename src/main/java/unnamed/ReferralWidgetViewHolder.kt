/*
 * Holds the referral widget binding for a RecyclerView row and offers two static lookups that pick
 * WidgetReferralData items out of a WidgetModel by action URL. Each returns null when itemsModel
 * is null or nothing matches, and it returns the first match in list order.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.databinding.LayoutWidgetRefrralBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.models.data.WidgetReferralData

public class ReferralWidgetViewHolder : RecyclerView.ViewHolder {
    val binding: LayoutWidgetRefrralBinding

    public constructor(binding: LayoutWidgetRefrralBinding) : super(binding.root) {
        this.binding = binding
    }

    companion object {
        // Returns the first referral item whose action URL points to the referral page.
        @JvmStatic
        public fun findReferralData(widgetData: WidgetModel): WidgetReferralData? {
            val items = (widgetData.itemsModel ?: return null)
            // Referral items are collected first and then scanned in order, which gives the same
            // result as a single pass.
            val referralItems = ArrayList<WidgetReferralData>()
            for (entry in items) {
                if (entry is WidgetReferralData) referralItems.add(entry)
            }
            for (item in referralItems) {
                val url = item.actionUrl
                // The case-sensitive match means "Referral" with a capital letter is not found;
                // any URL containing the substring, such as one with "referrals", matches, and
                // null URLs are skipped.
                if (url != null && url.contains("referral", false)) return item
            }
            return null
        }

        // Returns the first referral item whose action URL points to the inventory page.
        @JvmStatic
        public fun findInventoryData(widgetData: WidgetModel): WidgetReferralData? {
            val items = (widgetData.itemsModel ?: return null)
            for (entry in items) {
                if (entry is WidgetReferralData) {
                    val url = entry.actionUrl
                    // The substring may sit anywhere in the URL, and the check is case sensitive
                    // like the referral lookup.
                    if (url != null && url.contains("inventory", false)) return entry
                }
            }
            return null
        }
    }
}
