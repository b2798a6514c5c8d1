/*
 * Draws the bottom control bar of a live screen from an inflated binding and reports taps to one
 * listener as MENU_* integers. Setting menuType, hostIsServiceProvider,
 * isOfferServiceButtonEnabled or the send-point status changes which buttons are visible and then
 * re-fits the row. The re-fit works like this: when the default button sizes plus the gaps between
 * them exceed the row's inner width, every visible item in both columns is shrunk to one equal
 * size. That happens at once if layout is settled, or else in a one-shot listener on the next
 * layout pass. The chat toggle widens the left column, stretches the chat text into the free space
 * and hides buttons that would overlap it, and a main-thread Handler collapses it again after five
 * seconds. useOldLayout instead switches to a permanently shown chat field.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewLiveBottomMenuBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.live.data.model.CountDownProgressData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSendPointType
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusData
import com.melnevex.garvato.helper.ImageLoaderHelper
import unnamed.CommonHelpers

/**
 * attrs is non-null, so this view can only be built with an attribute set, as when inflated from
 * XML. The four-argument FrameLayout constructor it delegates to exists from API 21.
 */
class LiveBottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Callback for taps on the row's buttons. menu receives one of the MENU_* constants from the
     * companion. The send-point button never reports here; it has its own listener type.
     */
    interface OnLiveMenuItemSelectedListener {
        fun onLiveMenuItemSelected(
            menu: Int
        )
    }

    /**
     * The single receiver of taps. It is null until setOnLiveMenuItemSelectedListener is called,
     * and taps made before then are dropped by the safe calls.
     */
    private var menuItemListener: OnLiveMenuItemSelectedListener? = null

    /**
     * True while the chat text is stretched open, and public, so outside code can also write it.
     * toggleChatLayout reads it to choose between expand and collapse. It becomes true only when
     * the widths are actually applied, so a second tap before a deferred layout pass starts
     * another expand rather than a collapse.
     */
    var chatLayoutExpanded = false

    /**
     * Role of the local user, MENU_TYPE_HOST or MENU_TYPE_VIEWER. The initializer writes the
     * backing field directly without the setter, so the setter first runs from init with the value
     * read from XML.
     */
    var menuType: Int = MENU_TYPE_VIEWER
        set(value) {
            field = value
            // The chat group and More are forced visible on every assignment. This also brings
            // back a More hidden by useOldLayout, and any INVISIBLE state left by an open chat.
            binding.groupChatLayout.visibility = View.VISIBLE
            // Mic, camera toggle and camera switch are host-only, and Gift is viewer-only. A value
            // that matches neither role hides all four of them.
            binding.imgBtnToggleMic.visibility = if (menuType == MENU_TYPE_HOST) View.VISIBLE else View.GONE
            binding.imgBtnMoreMenu.visibility = View.VISIBLE
            // Services follows hostIsServiceProvider here regardless of role, so a value set
            // earlier through isOfferServiceButtonEnabled is overwritten.
            binding.imgBtnServices.visibility = if (hostIsServiceProvider) View.VISIBLE else View.GONE
            binding.imgBtnGift.visibility = if (menuType == MENU_TYPE_VIEWER) View.VISIBLE else View.GONE
            binding.imgBtnToggleCamera.visibility = if (menuType == MENU_TYPE_HOST) View.VISIBLE else View.GONE
            binding.imgBtnSwitchCamera.visibility = if (menuType == MENU_TYPE_HOST) View.VISIBLE else View.GONE

            // Shown only for viewers, and only after a non-DISABLE status has set
            // sendPointEnabled. Before any status arrives the button stays hidden.
            binding.imgBtnSendPoint.visibility = if (sendPointEnabled && menuType == MENU_TYPE_VIEWER) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Params can be fitted against the row's width only after a completed pass. isLaidOut
            // is true once the root has been laid out at least once. Changing a view to or from
            // GONE requests layout, so right after the changes above this check usually fails and
            // the fit waits for the listener.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                // Visible children of both columns, left column first. GONE and INVISIBLE children
                // are left out, so a More or mic button made INVISIBLE by an open chat is not
                // counted.
                val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                    binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                )
                // The filtered sequence is lazy, so count() and the loop below each walk the
                // children and read their visibility again.
                val numOfVisibleViews = visibleViews.count()

                // Default side of one square button, read from a dimension resource.
                val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                )
                // The gap placed between neighbouring items; n items have n - 1 gaps.
                val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                )

                // Worked example: with a 40 px button, an 8 px gap and 7 visible items, the gaps
                // take 48 px and the buttons 280 px, so the row needs 328 px.
                val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                // Space inside the root's horizontal padding. If it is 300 px, then 328 > 300 and
                // the shrink branch runs.
                val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

                // With no visible items, the gap term is minus one margin. For any non-negative
                // content width the check then passes and the division below is never reached.
                if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                    // Keep default item width
                } else {
                    // Equal share after the gaps are taken out, converted with toInt(): (300 - 48)
                    // / 7 = 36 px in the example above.
                    val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                    for (visibleView in visibleViews) {
                        val lp = visibleView.layoutParams
                        // The chat group keeps its width so its text can still be stretched. Only
                        // its height and the square toggle button inside it take the shared size.
                        if (visibleView.id == binding.groupChatLayout.id) {
                            lp.height = visibleViewSizeInPixel
                            val innerLp = binding.imgBtnToggleChatView.layoutParams
                            innerLp.width = visibleViewSizeInPixel
                            innerLp.height = visibleViewSizeInPixel
                            binding.imgBtnToggleChatView.layoutParams = innerLp
                        } else {
                            // Every other item becomes a square with the shared side.
                            lp.width = visibleViewSizeInPixel
                            lp.height = visibleViewSizeInPixel
                        }
                        // Reassigning the params makes the child request a new layout, which
                        // changing the fields alone would not do.
                        visibleView.layoutParams = lp
                    }
                }
            } else {
                // Each call that lands here adds its own listener, so several assignments made
                // before the first layout each run once on that pass. Each of them reads the
                // visibilities current at that moment, not those at the time of the call.
                binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so that the params changes below, which lay the row out
                        // again, do not run this work a second time.
                        v.removeOnLayoutChangeListener(this)
                        val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                            binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                        )
                        val numOfVisibleViews = visibleViews.count()

                        val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                        )
                        val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                        )

                        val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                        val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                        // Measured from v, the root that was just laid out, so the width and
                        // padding are the new ones.
                        val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                        if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                            // Keep default item width
                        } else {
                            // Same equal share as in the immediate branch, computed from the width
                            // of this pass.
                            val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                            for (visibleView in visibleViews) {
                                val lp = visibleView.layoutParams
                                if (visibleView.id == binding.groupChatLayout.id) {
                                    lp.height = visibleViewSizeInPixel
                                    val innerLp = binding.imgBtnToggleChatView.layoutParams
                                    innerLp.width = visibleViewSizeInPixel
                                    innerLp.height = visibleViewSizeInPixel
                                    binding.imgBtnToggleChatView.layoutParams = innerLp
                                } else {
                                    lp.width = visibleViewSizeInPixel
                                    lp.height = visibleViewSizeInPixel
                                }
                                visibleView.layoutParams = lp
                            }
                        }
                    }
                })
            }
        }

    /**
     * Only the mic button's icon and background change; visibility and the fit are untouched. True
     * shows ic_voice_live_microphone on the translucent rounded background, and false shows the
     * disabled icon on the activated background.
     */
    var isMicEnabled: Boolean = true
        set(value) {
            field = value
            val iconResId: Int
            val bgResId: Int
            if (value) {
                iconResId = R.drawable.ic_voice_live_microphone
                bgResId = R.drawable.bg_black_transparent60_rounded_25dp
            } else {
                iconResId = R.drawable.ic_voice_live_microphone_disabled
                bgResId = R.drawable.bg_voice_live_bottom_sheet_menu_button_activated
            }

            // Both resources are set again on every assignment, even when the value has not
            // changed.
            binding.imgBtnToggleMic.let {
                ImageLoaderHelper.load(
                    context,
                    it,
                    iconResId
                )
                it.setBackgroundResource(bgResId)
            }
        }

    /**
     * True loads ic_live_disable_camera and false loads ic_live_enable_camera. The button's
     * background is left as it is.
     */
    var isCameraEnabled: Boolean = true
        set(value) {
            field = value

            val iconResId: Int = if (value) {
                R.drawable.ic_live_disable_camera
            } else {
                R.drawable.ic_live_enable_camera
            }

            // Clicks on this button do not call this setter. The owner of the view must assign
            // isCameraEnabled after handling MENU_TOGGLE_CAMERA.
            ImageLoaderHelper.load(context, binding.imgBtnToggleCamera, iconResId)
        }

    /**
     * Also read by the menuType setter, so a later role change applies this value to the Services
     * button again.
     */
    var hostIsServiceProvider: Boolean = true
        set(value) {
            field = value
            // Shares the Services button with isOfferServiceButtonEnabled. Whichever setter ran
            // last decides the button's visibility.
            binding.imgBtnServices.visibility = if (hostIsServiceProvider) View.VISIBLE else View.GONE
            // Re-fit, because Services may have just appeared or disappeared, which changes the
            // item count by one.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                    binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                )
                val numOfVisibleViews = visibleViews.count()

                val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                )
                val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                )

                // With Services just hidden and 6 items left in the earlier example, 40 px gaps
                // plus 240 px of buttons make 280 px, which fits in 300 px, so no params change.
                val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

                if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                    // Keep default item width
                } else {
                    // Reached only when the row is still too wide after the change. Items shrunk
                    // by an earlier pass keep their smaller size in either branch.
                    val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                    for (visibleView in visibleViews) {
                        val lp = visibleView.layoutParams
                        if (visibleView.id == binding.groupChatLayout.id) {
                            lp.height = visibleViewSizeInPixel
                            val innerLp = binding.imgBtnToggleChatView.layoutParams
                            innerLp.width = visibleViewSizeInPixel
                            innerLp.height = visibleViewSizeInPixel
                            binding.imgBtnToggleChatView.layoutParams = innerLp
                        } else {
                            lp.width = visibleViewSizeInPixel
                            lp.height = visibleViewSizeInPixel
                        }
                        visibleView.layoutParams = lp
                    }
                }
            } else {
                // Deferred copy of the same fit, used while the visibility change above is still
                // waiting for layout.
                binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener before the params writes keeps this to a single
                        // run per assignment.
                        v.removeOnLayoutChangeListener(this)
                        val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                            binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                        )
                        val numOfVisibleViews = visibleViews.count()

                        val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                        )
                        val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                        )

                        val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                        val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                        // Width taken from the freshly laid out root rather than a value captured
                        // when the setter ran.
                        val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                        if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                            // Keep default item width
                        } else {
                            // Truncating the share means the items plus gaps never exceed
                            // widthSpace; any remainder stays as empty space at the row's end.
                            val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                            for (visibleView in visibleViews) {
                                val lp = visibleView.layoutParams
                                if (visibleView.id == binding.groupChatLayout.id) {
                                    lp.height = visibleViewSizeInPixel
                                    val innerLp = binding.imgBtnToggleChatView.layoutParams
                                    innerLp.width = visibleViewSizeInPixel
                                    innerLp.height = visibleViewSizeInPixel
                                    binding.imgBtnToggleChatView.layoutParams = innerLp
                                } else {
                                    lp.width = visibleViewSizeInPixel
                                    lp.height = visibleViewSizeInPixel
                                }
                                visibleView.layoutParams = lp
                            }
                        }
                    }
                })
            }
        }

    /**
     * Writes the same Services visibility as hostIsServiceProvider. The menuType setter reads only
     * hostIsServiceProvider, so a later role change can override what this setter decided.
     */
    var isOfferServiceButtonEnabled: Boolean = true
        set(value) {
            field = value
            binding.imgBtnServices.visibility = if (isOfferServiceButtonEnabled) View.VISIBLE else View.GONE
            // Same settle check as in the other setters. Showing or hiding Services usually
            // requests layout, so the deferred branch is the common one.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                    binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                )
                val numOfVisibleViews = visibleViews.count()

                val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                )
                val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                )

                // Gap count uses the visible items at this moment, so it already reflects the
                // Services change above.
                val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

                if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                    // Keep default item width
                } else {
                    // Shared side when the row overflows. For example, 8 items at 40 px with 8 px
                    // gaps need 376 px; in 300 px each becomes (300 - 56) / 8 = 30 px.
                    val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                    for (visibleView in visibleViews) {
                        val lp = visibleView.layoutParams
                        if (visibleView.id == binding.groupChatLayout.id) {
                            lp.height = visibleViewSizeInPixel
                            val innerLp = binding.imgBtnToggleChatView.layoutParams
                            innerLp.width = visibleViewSizeInPixel
                            innerLp.height = visibleViewSizeInPixel
                            binding.imgBtnToggleChatView.layoutParams = innerLp
                        } else {
                            lp.width = visibleViewSizeInPixel
                            lp.height = visibleViewSizeInPixel
                        }
                        visibleView.layoutParams = lp
                    }
                }
            } else {
                // Runs the fit once on the next layout of the root, then unregisters itself.
                binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregistering here keeps the layout caused by the params writes below
                        // from running this again.
                        v.removeOnLayoutChangeListener(this)
                        val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                            binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                        )
                        val numOfVisibleViews = visibleViews.count()

                        val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                        )
                        val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                        )

                        val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                        val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                        // Content width of the root after its latest layout.
                        val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                        if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                            // Keep default item width
                        } else {
                            // Each visible item gets this size; the chat group gets it only as a
                            // height.
                            val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                            for (visibleView in visibleViews) {
                                val lp = visibleView.layoutParams
                                if (visibleView.id == binding.groupChatLayout.id) {
                                    lp.height = visibleViewSizeInPixel
                                    val innerLp = binding.imgBtnToggleChatView.layoutParams
                                    innerLp.width = visibleViewSizeInPixel
                                    innerLp.height = visibleViewSizeInPixel
                                    binding.imgBtnToggleChatView.layoutParams = innerLp
                                } else {
                                    lp.width = visibleViewSizeInPixel
                                    lp.height = visibleViewSizeInPixel
                                }
                                visibleView.layoutParams = lp
                            }
                        }
                    }
                })
            }
        }

    /**
     * Created on first use on the main looper, so collapse posts run on the UI thread.
     * removeCallbacksAndMessages(null) on it clears every pending post, including any posted by
     * outside code through the public getter.
     */
    private val autoCollapseChatHandler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * Public, so callers can cancel or schedule work on the same queue the auto-collapse uses.
     */
    val autoCollapseChatLayoutHandler: Handler
        get() = autoCollapseChatHandler.value

    /**
     * Read only by the menuType setter. It starts false so viewers do not see the send-point
     * button before any status arrives.
     */
    private var sendPointEnabled: Boolean = false

    /**
     * Inflated in init with this view as the parent. Every setter above dereferences it, so none
     * of them may run before init assigns it.
     */
    lateinit var binding: ViewLiveBottomMenuBinding

    init {
        // Must come first in init, because the menuType assignment below runs the setter, which
        // touches the binding.
        binding = ViewLiveBottomMenuBinding.inflate(LayoutInflater.from(context), this, true)

        // Reads the first attribute of the LiveBottomMenuView styleable as the role, defaulting to
        // viewer. The typed array is recycled right after the read.
        context.theme.obtainStyledAttributes(attrs, R.styleable.LiveBottomMenuView, defStyleAttr, defStyleRes).let {
            menuType = it.getInt(0, MENU_TYPE_VIEWER)
            it.recycle()
        }

        // Only this button expands or collapses the chat, and useOldLayout removes this listener.
        binding.imgBtnToggleChatView.setOnClickListener { toggleChatLayout() }
        binding.txtChat.setOnClickListener {
            // Tapping the chat text cancels the pending auto-collapse, so the field stays open
            // while the listener handles MENU_CHAT.
            autoCollapseChatLayoutHandler.removeCallbacksAndMessages(null)
            menuItemListener?.onLiveMenuItemSelected(MENU_CHAT)
        }
        // The remaining buttons only report their constant. Clicks do not change isMicEnabled or
        // isCameraEnabled; the owner sets those.
        binding.imgBtnToggleMic.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_TOGGLE_MIC) }
        binding.imgBtnMoreMenu.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_MORE) }
        binding.imgBtnServices.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_SERVICES) }
        binding.imgBtnGift.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_GIFT) }
        binding.imgBtnToggleCamera.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_TOGGLE_CAMERA) }
        binding.imgBtnSwitchCamera.setOnClickListener { menuItemListener?.onLiveMenuItemSelected(MENU_SWITCH_CAMERA) }
    }

    /**
     * Replaces any earlier listener. There is no call that sets it back to null.
     */
    fun setOnLiveMenuItemSelectedListener(listener: OnLiveMenuItemSelectedListener) {
        menuItemListener = listener
    }

    private fun toggleChatLayout() {
        // Collapses when open. Otherwise it computes the room for the chat text from the positions
        // of the last layout.
        if (chatLayoutExpanded) {
            collapseChatLayout()
        } else {
            val isHost = menuType == MENU_TYPE_HOST
            // Drops any old timer, so the one started below is the only pending collapse.
            autoCollapseChatLayoutHandler.removeCallbacksAndMessages(null)
            // Starts as the left column's current width, and stays at that value when the columns
            // already touch.
            var bottomMenuRequireWidth = binding.groupLiveMenuLeftCol.width
            // When a gap separates the columns, the left column is widened to reach the right
            // column's left edge. Example: a left column from 0 to 200 with the right column
            // starting at 300 gives 300.
            if (binding.groupLiveMenuLeftCol.right < binding.groupLiveMenuRightCol.left) {
                val diff = binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left
                bottomMenuRequireWidth = diff
                binding.groupLiveMenuLeftCol.layoutParams.apply {
                    width = bottomMenuRequireWidth
                    binding.groupLiveMenuLeftCol.layoutParams = this
                }
            }
            // getDimension returns pixels as a float, so the two tests below compare floats.
            val btnSize = resources.getDimension(R.dimen.live_mask_bottom_btn_size)
            // A button counts as hidden when its right edge plus one more button would pass the
            // available width. With btnSize 40 and a width of 300, More ending at 120 gives 160
            // and mic ending at 80 gives 120, so neither is hidden. Both edges come from the last
            // layout, before the widening takes effect.
            val isMoreHidden = binding.imgBtnMoreMenu.right + btnSize > bottomMenuRequireWidth
            val isMicHidden = binding.imgBtnToggleMic.right + btnSize > bottomMenuRequireWidth
            // When both would be hidden, nothing is reserved and the full width goes to the chat.
            if (!isMicHidden || !isMoreHidden) {
                // Width taken by the menu button that stays next to the chat input
                val reservedWidth = if (isMoreHidden) {
                    // If only More is hidden, the mic button's width plus its start margin is kept
                    // clear. This branch does not check isHost.
                    binding.imgBtnToggleMic.width + binding.imgBtnToggleMic.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } else {
                            0
                        }
                    }
                } else {
                    // Otherwise the width is recomputed as the column gap minus More and its start
                    // margin. In the example that is 300 - (40 + 8) = 252.
                    bottomMenuRequireWidth = (binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left) - (binding.imgBtnMoreMenu.width + binding.imgBtnMoreMenu.layoutParams.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            MarginLayoutParamsCompat.getMarginStart(it)
                        } else {
                            0
                        }
                    })
                    // Only a host reserves room for the mic here: 40 + 8 = 48, which leaves 252 -
                    // 48 = 204.
                    if (isHost) {
                        binding.imgBtnToggleMic.width + binding.imgBtnToggleMic.layoutParams.let {
                            if (it is ViewGroup.MarginLayoutParams) {
                                MarginLayoutParamsCompat.getMarginStart(it)
                            } else {
                                0
                            }
                        }
                    } else {
                        0
                    }
                }

                bottomMenuRequireWidth -= reservedWidth
            }
            // The chat text gets whatever remains after the chat group's current width. With a 48
            // px group, 204 - 48 = 156.
            val desiredChatLayoutWidth = bottomMenuRequireWidth - binding.groupChatLayout.width

            // Applies now if the left column's layout is settled. A widening above goes through
            // setLayoutParams, which requests layout, so in that case the work waits for the next
            // pass.
            if (ViewCompat.isLaidOut(binding.groupLiveMenuLeftCol) && !binding.groupLiveMenuLeftCol.isLayoutRequested) {
                // INVISIBLE keeps the button's space, so its neighbours do not shift while the
                // chat is open.
                binding.imgBtnMoreMenu.visibility = if (isMoreHidden) View.INVISIBLE else View.VISIBLE
                // A viewer's mic is left GONE.
                if (isHost) {
                    binding.imgBtnToggleMic.visibility = if (isMicHidden) View.INVISIBLE else View.VISIBLE
                }
                binding.txtChat.run {
                    layoutParams.also {
                        // The params object is changed and then reassigned, so the text view
                        // requests a layout with the new width.
                        it.width = desiredChatLayoutWidth
                        layoutParams = it
                    }
                    visible()
                }
                chatLayoutExpanded = true
                // Closes the chat after 5000 ms unless a tap on the text or another toggle cancels
                // it first.
                autoCollapseChatLayoutHandler.postDelayed({ collapseChatLayout() }, 5000)
            } else {
                // The deferred path applies the widths and flags computed above before the pass;
                // it does not measure again.
                binding.groupLiveMenuLeftCol.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before any view changes so the resulting relayout does not
                        // re-enter this listener.
                        v.removeOnLayoutChangeListener(this)
                        binding.imgBtnMoreMenu.visibility = if (isMoreHidden) View.INVISIBLE else View.VISIBLE
                        if (isHost) {
                            binding.imgBtnToggleMic.visibility = if (isMicHidden) View.INVISIBLE else View.VISIBLE
                        }
                        binding.txtChat.run {
                            layoutParams.also {
                                it.width = desiredChatLayoutWidth
                                layoutParams = it
                            }
                            visible()
                        }
                        chatLayoutExpanded = true
                        // The timer starts only when the chat actually opens, so the five seconds
                        // count from the deferred pass.
                        autoCollapseChatLayoutHandler.postDelayed({ collapseChatLayout() }, 5000)
                    }
                })
            }
        }
    }

    /**
     * Public reset that also serves as the timer callback. Calling it while the chat is already
     * collapsed just reapplies the same state.
     */
    fun collapseChatLayout() {
        // Cancelling first means a pending post cannot run after a manual collapse.
        autoCollapseChatLayoutHandler.removeCallbacksAndMessages(null)
        binding.groupLiveMenuLeftCol.run {
            layoutParams.also {
                // Undoes the widening made by toggleChatLayout.
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        }
        binding.txtChat.run {
            // The text is hidden and its width reset, so the next expand measures from the compact
            // layout.
            gone()
            layoutParams.also {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        }
        // Restores the buttons that toggleChatLayout may have made INVISIBLE. More is shown for
        // both roles, the mic only for hosts.
        binding.imgBtnMoreMenu.visible()
        if (menuType == MENU_TYPE_HOST) {
            binding.imgBtnToggleMic.visible()
        }

        chatLayoutExpanded = false
    }

    /**
     * Forwards a countdown snapshot to the send-point button. A finished snapshot switches the
     * button to its end state and ignores the percent and seconds; otherwise both values are
     * passed on.
     */
    fun setSendPointButtonCountDownProgress(progressData: CountDownProgressData) {
        binding.imgBtnSendPoint.run {
            if (progressData.isFinish) {
                setCountDownFinish()
            } else {
                setCountDownProgress(progressData.progressPercent, progressData.timeSec)
            }
        }
    }

    /**
     * The send-point button reports through its own listener type, not through
     * OnLiveMenuItemSelectedListener.
     */
    fun setSendPointButtonListener(listener: LiveSendPointButtonView.LiveSendPointButtonListener) {
        binding.imgBtnSendPoint.setListener(listener)
    }

    /**
     * Null hides the button and re-fits. Any other status shows the button unless its type is
     * DISABLE, clears loading, passes the type on and re-fits.
     */
    fun setSendPointButtonStatus(statusData: LiveSendPointStatusData?) {
        binding.imgBtnSendPoint.apply {
            if (statusData == null) {
                // Hidden first, so the fit below counts one item fewer.
                gone()
                // update item size
                if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                    // The count no longer includes the send-point button just hidden.
                    val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                        binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                    )
                    val numOfVisibleViews = visibleViews.count()

                    val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                        this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                    )
                    val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                        this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                    )

                    val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                    val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                    val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

                    if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                        // Keep default item width
                    } else {
                        // Same equal share as in the setters, applied only when the row still
                        // overflows without this button.
                        val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                        for (visibleView in visibleViews) {
                            val lp = visibleView.layoutParams
                            if (visibleView.id == binding.groupChatLayout.id) {
                                lp.height = visibleViewSizeInPixel
                                val innerLp = binding.imgBtnToggleChatView.layoutParams
                                innerLp.width = visibleViewSizeInPixel
                                innerLp.height = visibleViewSizeInPixel
                                binding.imgBtnToggleChatView.layoutParams = innerLp
                            } else {
                                lp.width = visibleViewSizeInPixel
                                lp.height = visibleViewSizeInPixel
                            }
                            visibleView.layoutParams = lp
                        }
                    }
                } else {
                    // Deferred fit for the case where hiding the button has requested layout.
                    binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Unregistered first so the params writes do not repeat the fit.
                            v.removeOnLayoutChangeListener(this)
                            val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                                binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                            )
                            val numOfVisibleViews = visibleViews.count()

                            val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                                this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                            )
                            val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                                this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                            )

                            val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                            val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                            // Width read after the pass that applied the hidden button.
                            val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                            if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                                // Keep default item width
                            } else {
                                val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                                for (visibleView in visibleViews) {
                                    val lp = visibleView.layoutParams
                                    if (visibleView.id == binding.groupChatLayout.id) {
                                        lp.height = visibleViewSizeInPixel
                                        val innerLp = binding.imgBtnToggleChatView.layoutParams
                                        innerLp.width = visibleViewSizeInPixel
                                        innerLp.height = visibleViewSizeInPixel
                                        binding.imgBtnToggleChatView.layoutParams = innerLp
                                    } else {
                                        lp.width = visibleViewSizeInPixel
                                        lp.height = visibleViewSizeInPixel
                                    }
                                    visibleView.layoutParams = lp
                                }
                            }
                        }
                    })
                }
                // Returns from the whole method, not just the apply block, because apply is
                // inline. sendPointEnabled keeps its previous value.
                return
            }
            // This does not check menuType, so a host can see the button until the next menuType
            // assignment hides it.
            visibility = if (statusData.supportType != LiveSendPointType.DISABLE) View.VISIBLE else View.GONE
            // Any loading state from a pending request ends when a status arrives.
            isSendPointButtonLoading(false)
            setButtonType(statusData.supportType)
            // This follows the type, and it is the only assignment after construction. A later
            // menuType assignment therefore shows the button for viewers only when the type is not
            // DISABLE, and a later null status does not clear it.
            sendPointEnabled = statusData.supportType != LiveSendPointType.DISABLE

            // Re-fit, since the button may have just become visible or gone.
            if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
                val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                    binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                )
                val numOfVisibleViews = visibleViews.count()

                val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                )
                val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                    this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                )

                // With the button now visible, the gaps grow by one margin and the buttons by one
                // side.
                val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

                if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                    // Keep default item width
                } else {
                    // Applied only if the extra item makes the row overflow.
                    val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                    for (visibleView in visibleViews) {
                        val lp = visibleView.layoutParams
                        if (visibleView.id == binding.groupChatLayout.id) {
                            lp.height = visibleViewSizeInPixel
                            val innerLp = binding.imgBtnToggleChatView.layoutParams
                            innerLp.width = visibleViewSizeInPixel
                            innerLp.height = visibleViewSizeInPixel
                            binding.imgBtnToggleChatView.layoutParams = innerLp
                        } else {
                            lp.width = visibleViewSizeInPixel
                            lp.height = visibleViewSizeInPixel
                        }
                        visibleView.layoutParams = lp
                    }
                }
            } else {
                // Deferred fit, added once for each status that arrives before layout settles.
                binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Each listener removes itself, so it runs only once.
                        v.removeOnLayoutChangeListener(this)
                        val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                            binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                        )
                        val numOfVisibleViews = visibleViews.count()

                        val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                        )
                        val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                            this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                        )

                        val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                        val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                        // Width of the root as laid out in this pass.
                        val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                        if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                            // Keep default item width
                        } else {
                            // The shared side is recomputed here from the new width and count.
                            val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                            for (visibleView in visibleViews) {
                                val lp = visibleView.layoutParams
                                if (visibleView.id == binding.groupChatLayout.id) {
                                    lp.height = visibleViewSizeInPixel
                                    val innerLp = binding.imgBtnToggleChatView.layoutParams
                                    innerLp.width = visibleViewSizeInPixel
                                    innerLp.height = visibleViewSizeInPixel
                                    binding.imgBtnToggleChatView.layoutParams = innerLp
                                } else {
                                    lp.width = visibleViewSizeInPixel
                                    lp.height = visibleViewSizeInPixel
                                }
                                visibleView.layoutParams = lp
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Passes the flag straight to the send-point button. setSendPointButtonStatus also clears it
     * whenever a non-null status arrives.
     */
    fun isSendPointButtonLoading(isLoading: Boolean) {
        binding.imgBtnSendPoint.showLoading(isLoading)
    }

    /**
     * Switches to a fixed chat field: the timer is cancelled, the toggle stops responding, mic and
     * More are removed and the text stays visible.
     */
    fun useOldLayout() {
        autoCollapseChatLayoutHandler.removeCallbacksAndMessages(null)
        // With the listener removed, toggleChatLayout can no longer run, so chatLayoutExpanded
        // keeps whatever value it had.
        binding.imgBtnToggleChatView.setOnClickListener(null)
        // GONE frees the space these buttons took, unlike the INVISIBLE used while the chat is
        // open. A later menuType assignment shows More again, and the mic for hosts.
        binding.imgBtnToggleMic.gone()
        binding.imgBtnMoreMenu.gone()
        binding.txtChat.visible()

        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
            )
            val numOfVisibleViews = visibleViews.count()

            val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
            )
            val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
            )

            val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
            val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
            val widthSpace = (binding.root.width - binding.root.paddingLeft - binding.root.paddingRight)

            // Unlike the other fits, both branches here also size the chat: the group spans from
            // the left column's left edge to the right column's left edge, and the text fills it.
            if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {
                // Both edges come from the last layout. With the left column at 0 and the right at
                // 300, the group becomes 300 px wide.
                val chatLayoutWidth = binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left
                binding.txtChat.run {
                    layoutParams.also {
                        // MATCH_PARENT lets the text fill whatever width the group is given.
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = it
                    }
                }
                binding.groupChatLayout.run {
                    layoutParams.also {
                        it.width = chatLayoutWidth
                        layoutParams = it
                    }
                }
            } else {
                // Shrinks the items first; the chat group keeps its width here, and its width is
                // set just below.
                val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                for (visibleView in visibleViews) {
                    val lp = visibleView.layoutParams
                    if (visibleView.id == binding.groupChatLayout.id) {
                        lp.height = visibleViewSizeInPixel
                        val innerLp = binding.imgBtnToggleChatView.layoutParams
                        innerLp.width = visibleViewSizeInPixel
                        innerLp.height = visibleViewSizeInPixel
                        binding.imgBtnToggleChatView.layoutParams = innerLp
                    } else {
                        lp.width = visibleViewSizeInPixel
                        lp.height = visibleViewSizeInPixel
                    }
                    visibleView.layoutParams = lp
                }

                // Read after the shrink is requested but before it is laid out, so the span still
                // reflects the previous positions.
                val chatLayoutWidth = binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left
                binding.txtChat.run {
                    layoutParams.also {
                        it.width = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = it
                    }
                }
                binding.groupChatLayout.run {
                    layoutParams.also {
                        it.width = chatLayoutWidth
                        layoutParams = it
                    }
                }
            }
        } else {
            // Deferred version that waits for the root's next layout before sizing the chat.
            binding.root.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed before the params changes below, which request another layout.
                    v.removeOnLayoutChangeListener(this)
                    val visibleViews = binding.groupLiveMenuLeftCol.children.filter { it.visibility == View.VISIBLE }.plus(
                        binding.groupLiveMenuRightCol.children.filter { it.visibility == View.VISIBLE }
                    )
                    val numOfVisibleViews = visibleViews.count()

                    val viewSizeInPixel = CommonHelpers.getDimensionFromView(
                        this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_size
                    )
                    val viewMarginStartInPixel = CommonHelpers.getDimensionFromView(
                        this@LiveBottomMenuView, R.dimen.live_mask_bottom_btn_margin_end
                    )

                    val marginsSpaceInPixel = viewMarginStartInPixel * (numOfVisibleViews - 1)
                    val totalViewSpaceInPixel = viewSizeInPixel * numOfVisibleViews
                    // Width from the layout that just finished, unlike the span, which also reads
                    // column positions from that pass.
                    val widthSpace = (v.width - v.paddingLeft - v.paddingRight)

                    if (totalViewSpaceInPixel + marginsSpaceInPixel <= widthSpace) {

                        // Column positions from the pass that triggered this listener.
                        val chatLayoutWidth = binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left
                        binding.txtChat.run {
                            layoutParams.also {
                                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams = it
                            }
                        }
                        binding.groupChatLayout.run {
                            layoutParams.also {
                                it.width = chatLayoutWidth
                                layoutParams = it
                            }
                        }
                    } else {
                        val visibleViewSizeInPixel = ((widthSpace - marginsSpaceInPixel) / numOfVisibleViews).toInt()

                        // asSequence() on a sequence returns it unchanged, so this loop walks the
                        // same items as the others.
                        for (visibleView in visibleViews.asSequence()) {
                            val lp = visibleView.layoutParams
                            if (visibleView.id == binding.groupChatLayout.id) {
                                lp.height = visibleViewSizeInPixel
                                val innerLp = binding.imgBtnToggleChatView.layoutParams
                                innerLp.width = visibleViewSizeInPixel
                                innerLp.height = visibleViewSizeInPixel
                                binding.imgBtnToggleChatView.layoutParams = innerLp
                            } else {
                                lp.width = visibleViewSizeInPixel
                                lp.height = visibleViewSizeInPixel
                            }
                            visibleView.layoutParams = lp
                        }

                        // The column edges still come from the pass that triggered this listener,
                        // not from the shrunk layout.
                        val chatLayoutWidth = binding.groupLiveMenuRightCol.left - binding.groupLiveMenuLeftCol.left
                        binding.txtChat.run {
                            layoutParams.also {
                                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams = it
                            }
                        }
                        binding.groupChatLayout.run {
                            layoutParams.also {
                                it.width = chatLayoutWidth
                                layoutParams = it
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * MENU_* values are passed to the listener, and MENU_TYPE_* are the values used by menuType
     * and the styleable attribute.
     */
    companion object {
        const val TAG = "LiveBottomMenuView"

        const val MENU_CHAT = 1
        const val MENU_TOGGLE_MIC = 2
        const val MENU_MORE = 3
        const val MENU_SERVICES = 4
        const val MENU_GIFT = 5
        const val MENU_TOGGLE_CAMERA = 6
        const val MENU_SWITCH_CAMERA = 7

        /**
         * Any other integer from XML matches neither role, so every host-only and viewer-only
         * button stays hidden.
         */
        const val MENU_TYPE_HOST = 1
        const val MENU_TYPE_VIEWER = 2
    }
}
