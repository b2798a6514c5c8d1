/*
 * Supplies the horobox tab titles from string-array resources, picking the provider set when the
 * active user is a provider. A missing user or a null isProvider falls back to the regular titles.
 */
package unnamed

import com.afollestad.materialdialogs.utils.MDUtil
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.QaHoroboxActivity

class HoroboxTabTitles(private val activity: QaHoroboxActivity) : () -> Array<String> {

    override operator fun invoke(): Array<String> {
        val isProvider = GarvaToApplication.getActiveUser().getUser()?.isProvider ?: false
        return if (isProvider) {
            with(MDUtil) { activity.getStringArray(R.array.horobox_tab_titles_provider) }
        } else {
            with(MDUtil) { activity.getStringArray(R.array.horobox_tab_titles) }
        }
    }
}
