/*
 * Open bottom sheet built on the shared content sheet that offers live replays for a post.
 * setupView sets the live title and loads LIVE content through the base class. Picking a replay or
 * the create entry dismisses the sheet and reports to a Listener. That Listener is the parent
 * fragment, or the activity when there is no parent.
 */
package com.melnevex.garvato.flow.home.createpost.bottomsheet

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.model.LiveReplayModel

open class LiveCreatePostBottomSheetDialogFragment :
    ContentPostBottomSheetDialogFragment() {

    companion object {
        const val TAG = "LiveCreatePostBottomSheetDialogFragment"

        fun newInstance(): LiveCreatePostBottomSheetDialogFragment =
            LiveCreatePostBottomSheetDialogFragment()
    }

    interface Listener {
        fun onSelectedLivePlayback(liveReplayModel: LiveReplayModel)

        fun onCreateLiveClicked()
    }


    override fun onContentClicked(model: Any) {
        dismiss()
        // A host lacking Listener makes the cast fail; the trace is printed and the callback is
        // skipped.
        val listener: Listener? = try {
            if (parentFragment != null) {
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        // The model must be a LiveReplayModel; another type throws here, outside the catch.
        listener?.onSelectedLivePlayback(model as LiveReplayModel)
    }

    override fun onCreateContentClicked() {
        dismiss()
        val listener: Listener? = try {
            if (parentFragment != null) {
                parentFragment as Listener
            } else {
                activity as Listener
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
            null
        }
        listener?.onCreateLiveClicked()
    }

    override fun onDestroy() {
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun setupView() {
        binding.txtSelectType.text = resources.getString(R.string.bottom_menu_live)
        fetchData(MenuPostBottomSheetDialog.MenuType.LIVE)
    }
}
