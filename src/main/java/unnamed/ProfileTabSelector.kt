/*
 * Callback that moves the profile fragment's view pager: kind 0 goes to the received tab type, and
 * any other kind goes to the timeline tab, then opens post creation.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType

import kotlin.jvm.functions.Function1

class ProfileTabSelector(
    private val fragment: MyProfileDetailFragment,
    private val itemList: ArrayList<TabMenuProfileType>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // indexOf returns -1 when the value is absent from itemList.
            0 -> fragment.binding.viewPager.currentItem = itemList.indexOf(value as TabMenuProfileType)
            else -> {
                // Switch to the timeline tab before opening the post composer.
                fragment.binding.viewPager.currentItem = itemList.indexOf(TabMenuProfileType.TIMELINE)
                fragment.userProfileViewModel.onOpenCreatePost.call()
            }
        }
    }
}
