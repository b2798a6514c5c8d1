/*
 * Bottom sheet menu for choosing what kind of post to create. onCreateView inflates the menu
 * layout, and onViewCreated shows the provider-only buttons and wires each button to one shared
 * click listener class, told apart by an index. The listener property finds the host that receives
 * the chosen MenuType. It resolves to the parent fragment when one exists, otherwise the activity.
 * The dialog uses the transparent bottom sheet style.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.FeedCreatePostBottomMenuBinding
import com.melnevex.garvato.extension.viewBinding
import com.melnevex.garvato.extension.visible
import unnamed.FeedCreatePostBottomMenuBinder
import unnamed.MenuPostClickListener

class MenuPostBottomSheetDialog : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "MenuPostBottomSheetDial"
    }

    /**
     * Read through the viewBinding delegate with the given binder, so it must not be touched
     * before the view exists.
     */
    val binding: FeedCreatePostBottomMenuBinding by viewBinding(FeedCreatePostBottomMenuBinder.INSTANCE)

    /**
     * Re-resolved on every read, not cached. A host that does not implement Listener yields null
     * after its trace is printed, so callers must handle null.
     */
    val listener: Listener?
        get() = try {
            if (parentFragment != null) {
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }

    /**
     * Besides the menu result, the content sheets pass LIVE and ARTICLE to fetchData to choose
     * what to load.
     */
    enum class MenuType {
        POST,
        MEDIA_PICKER,
        LIVE,
        SERVICE,
        ARTICLE
    }

    interface Listener {
        fun onSelectedMenuCreatePost(type: MenuType)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetTransparent)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.feed_create_post_bottom_menu, container, false)

    /**
     * Dismisses without requiring saved state before the base teardown runs.
     */
    override fun onDestroy() {
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Service and article buttons are shown only for a provider; for anyone else, including
        // when no user is set, they keep their layout visibility.
        if (GarvaToApplication.activeUser.user?.isProvider == true) {
            binding.btnAddService.visible()
            binding.btnAddArticle.visible()
        }
        // The index tells the shared click listener which button was pressed.
        binding.btnCollapse.setOnClickListener(
            MenuPostClickListener(
                this,
                0
            )
        )
        // Indexes run 0 to 5 in layout order; changing one means matching the click listener's
        // handling.
        binding.btnPost.setOnClickListener(
            MenuPostClickListener(
                this,
                1
            )
        )
        binding.btnAddMedia.setOnClickListener(
            MenuPostClickListener(
                this,
                2
            )
        )
        binding.btnAddLive.setOnClickListener(
            MenuPostClickListener(
                this,
                3
            )
        )
        binding.btnAddService.setOnClickListener(
            MenuPostClickListener(
                this,
                4
            )
        )
        binding.btnAddArticle.setOnClickListener(
            MenuPostClickListener(
                this,
                5
            )
        )
    }
}
