/*
 * Handles several click targets on the own-profile screen with one listener class, where action
 * picks the behaviour. Branches look up tab positions in the fragment's createTabMenuList and then
 * switch the view pager, open a bottom sheet or fire a view model event, and some send guests to
 * the guest dialog instead.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.home.createpost.bottomsheet.MenuPostBottomSheetDialog
import com.melnevex.garvato.flow.userprofile.bottomsheet.UserVacationSettingBottomSheetFragment
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import com.melnevex.garvato.utils.UserGuestUtils

class ProfileTabClickListener(val fragment: MyProfileDetailFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Reads the tab type at the tab layout's selected position, so this list must line
                // up with the tabs shown. Post tabs open the post menu, and any other tab fires
                // the view model's fab event.
                when (fragment.createTabMenuList()[fragment.binding.profileTabLayout.selectedTabPosition]) {
                    TabMenuProfileType.TIMELINE, TabMenuProfileType.ARTICLE, TabMenuProfileType.IMAGE, TabMenuProfileType.VIDEO -> {
                        if (UserGuestUtils.isUserGuest())
                            UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                        else MenuPostBottomSheetDialog().show(
                            fragment.childFragmentManager,
                            "MenuPostBottomSheetDial"
                        )
                    }
                    else -> fragment.userProfileViewModel.onFabClick.call()
                }
            }
            1 -> {
                // Guests get the dialog; anyone else is moved to the page at SERVICE's index, and
                // indexOf gives -1 when that type is not in the list.
                if (UserGuestUtils.isUserGuest()) {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                } else fragment.binding.viewPager.currentItem =
                    fragment.createTabMenuList().indexOf(TabMenuProfileType.SERVICE)
            }
            2 -> {
                // Checks login through GarvaToApplication rather than UserGuestUtils, as actions 0
                // and 1 do.
                if (GarvaToApplication.isLoggedIn()) {
                    fragment.binding.viewPager.currentItem =
                        fragment.createTabMenuList().indexOf(TabMenuProfileType.REVIEW)
                } else {
                    UserGuestUtils.showDialogUserGuest(fragment.requireActivity())
                }
            }
            // Switches to the timeline page with no guest or login check.
            3 -> {
                fragment.binding.viewPager.currentItem =
                    fragment.createTabMenuList().indexOf(TabMenuProfileType.TIMELINE)
            }
            else -> {
                // Any action code outside 0 to 3 opens the vacation settings sheet.
                UserVacationSettingBottomSheetFragment()
                    .show(fragment.childFragmentManager, "UserVacationSettingBottomSheetFragment")
            }
        }
    }
}
