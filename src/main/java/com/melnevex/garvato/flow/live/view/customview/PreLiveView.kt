/*
 * A pre-broadcast setup screen built as a FrameLayout. It collects a title, a welcome message,
 * hashtags, a cover image, a category, an access type and a share option, and it also offers a
 * frame picker paged by category. Public properties push values into the widgets through their
 * setters, but the user's edits are read back only in handleActionClick, which then calls the
 * start-live listener. The frameSelectorShown flag switches the view between the form and the
 * frame picker, and it decides what the single action button does. Every callback is called with a
 * safe call, so a listener that was never set is simply skipped.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.doOnTextChanged
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ViewPreLiveBinding
import com.melnevex.garvato.delegate.viewbinding.ViewGroupViewBindingDelegate
import com.melnevex.garvato.extension.EditTextDrawableClickEnum
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.setDrawableClickListener
import com.melnevex.garvato.extension.setHashTagStyle
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.FrameModel
import unnamed.CallbackDispatcher
import unnamed.FrameCategoryItemsPagerAdapter
import unnamed.PreLiveViewClickListener
import java.util.Date
import java.util.StringTokenizer
import kotlin.math.ceil

/**
 * JvmOverloads generates the one-, two-, three- and four-argument constructors, so the view can be
 * inflated from XML. The four-argument FrameLayout super constructor takes a default style
 * resource.
 */
class PreLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    @StyleRes
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each of these single-method interfaces is a callback slot that a host fills through the
     * matching property or setOn... method.
     */
    interface OnCloseListener {
        fun onClose()
    }

    interface OnSwapCameraListener {
        fun onSwapCamera()
    }

    interface OnSelectCoverImageListener {
        fun onSelectCoverImage()
    }

    interface OnRemoveCoverImageListener {
        fun onRemoveCoverImage()
    }

    interface OnSelectCategoryListener {
        fun onSelectCategory()
    }

    interface OnSelectAccessTypeListener {
        fun onSelectAccessType()
    }

    interface OnSelectLiveFrameListener {
        fun onSelectingLiveFrame()
    }

    /**
     * The callback receives both the newly chosen frame and the one that was equipped before it,
     * so the receiver can compare the two or roll back.
     */
    interface OnLiveFrameSelectedListener {
        fun onLiveFrameSelected(
            selectedFrame: FrameModel?,
            previousSelectedFrame: FrameModel?
        )
    }

    interface OnShareToTimelineCheckedChangeListener {
        fun onShareToTimelineCheckedChange(isChecked: Boolean)
    }

    interface OnStartLiveListener {
        fun onStartLive()
    }

    /**
     * The binding is declared before the init block, and Kotlin runs initializers in declaration
     * order, so the binding exists by the time init calls addView(binding.root).
     */
    val binding: ViewPreLiveBinding by ViewGroupViewBindingDelegate(ViewPreLiveBinding::class)

    /**
     * The adapter is created lazily on first access. Its click callback reports the category, page
     * and item indices straight into updateSelectedFrameStatus.
     */
    private val frameCategoryAdapterLazy = lazy {
        FrameCategoryItemsPagerAdapter(this) { categoryIndex, pageIndex, itemIndex ->
            updateSelectedFrameStatus(categoryIndex, pageIndex, itemIndex)
        }
    }

    private val frameCategoryItemsPagerAdapter get() = frameCategoryAdapterLazy.value

    private var frameSelectorShown = false
    /**
     * The initial value is assigned without going through the setter. This means liveFrameChunks
     * has to be initialized separately further down.
     */
    var liveFrames: List<FrameModel> = if (isInEditMode) {
        // sample tab items
        listOf(FrameModel("1"), FrameModel("2"), FrameModel("3"), FrameModel("4"), FrameModel("5"))
    } else {
        emptyList()
    }
        set(value) {
            // The setter splits the frames into pages of six. For example, 14 frames give pages of
            // sizes 6, 6 and 2. It then refreshes the pager. An empty list also refreshes the
            // action button's label and enabled state.
            field = value
            liveFrameChunks = field.chunked(6)
            frameCategoryItemsPagerAdapter.notifyDataSetChanged()
            if (field.isEmpty()) {
                updateActionButton()
            }
        }

    /**
     * selectedFrame is the candidate highlighted in the picker, and prevSelectedFrame is the frame
     * currently equipped. Both can only be changed from inside this class.
     */
    var selectedFrame: FrameModel? = null
        private set
    /**
     * These indices are written by updateSelectedFrameStatus. setEquippedLiveFrame resets
     * selectedFrameIndex to -1.
     */
    var selectedCategoryIndex = 0
    var selectedPageIndex = 0
    var selectedFrameIndex = 0
    var prevSelectedFrame: FrameModel? = null
        private set
    var closeListener: OnCloseListener? = null
    var swapCameraListener: OnSwapCameraListener? = null
    /**
     * A scheduled live locks the title, tags, access type, category and cover inputs. It also
     * hides the welcome message and the cover icons. The remove-cover icon is shown only when the
     * live is not scheduled and a non-blank cover URL is set.
     */
    var isScheduled: Boolean = false
        set(value) {
            field = value
            binding.edtTitle.isEnabled = !field
            binding.edtTags.isEnabled = !field
            binding.layoutAccessType.isEnabled = !field
            binding.layoutCategory.isEnabled = !field
            binding.containerLiveCover.isEnabled = !field
            binding.edtWelcomeMessage.isVisible = !field
            binding.imvSelectCoverIcon.isVisible = !field
            binding.imvRemoveCover.isVisible = !field && !coverImageUrl.isNullOrBlank()
            binding.edtTags.setHashTagStyle(field)
        }

    var scheduledDate: Date? = null
        set(value) {
            field = value
            // A null date only resets the hashtag styling and leaves the current tags text in
            // place. A non-null date writes the schedule label followed by the date, in the
            // pattern day, short month, year, hours:minutes, into the tags field.
            if (value == null) {
                binding.edtTags.setHashTagStyle(false)
            } else {
                val date =
                    DateTimeHelper.getDateInFormat(value, "dd MMM yyyy HH:mm")
                val title = String.format(
                    "%s %s",
                    context.getString(R.string.schedule_live),
                    date
                )
                binding.edtTags.setHashTagStyle(true)
                binding.edtTags.setText(title)
            }
        }

    // backing values, so the action click can store the entered values without rewriting the inputs
    private var liveTitleValue = ""
    private var welcomeMessageValue = ""
    private var tagsValue: List<String> = emptyList()
    private var shareToTimelineValue = false

    /**
     * The getter returns the stored value, not the widget text. Text the user has typed is
     * therefore not visible here until handleActionClick copies it across.
     */
    var liveTitle: String
        get() = liveTitleValue
        set(value) {
            liveTitleValue = value
            binding.edtTitle.setText(liveTitle)
        }
    var welcomeMessage: String
        get() = welcomeMessageValue
        set(value) {
            welcomeMessageValue = value
            binding.edtWelcomeMessage.setText(welcomeMessage)
        }
    var tags: List<String>
        get() = tagsValue
        set(value) {
            tagsValue = value
            // For example, tags ["music", "chill"] become "#music #chill", and an empty list
            // clears the field.
            val newTagsString = when {
                tags.isEmpty() -> ""
                else -> tags.joinToString(" ") { "#$it" }
            }
            binding.edtTags.setText(newTagsString)
        }
    var shareToTimeline: Boolean
        get() = shareToTimelineValue
        set(value) {
            shareToTimelineValue = value
            binding.checkboxShareToTimeline.isChecked = shareToTimeline
        }
    var category: LiveCategoryData? = null
        set(value) {
            field = value
            binding.txtCategory.text = category?.title
            // The enabled state is recomputed only in form mode, because the picker keeps the
            // button enabled by its own rule.
            if (!frameSelectorShown) updateActionEnabled()
        }
    var accessType: LiveAccessData = LiveAccessData()
        set(value) {
            field = value
            updateAccessTypeViews()
        }
    private var shareToTimelineCheckedChangeListener: OnShareToTimelineCheckedChangeListener? = null
    var selectCoverImageListener: OnSelectCoverImageListener? = null
    var removeCoverImageListener: OnRemoveCoverImageListener? = null
    var selectCategoryListener: OnSelectCategoryListener? = null
    var selectAccessTypeListener: OnSelectAccessTypeListener? = null
    private var startLiveListener: OnStartLiveListener? = null
    var selectLiveFrameListener: OnSelectLiveFrameListener? = null
    private var liveFrameSelectedListener: OnLiveFrameSelectedListener? = null

    fun setOnCloseListener(listener: OnCloseListener?) {
        closeListener = listener
    }

    fun setOnLiveFrameSelectedListener(listener: OnLiveFrameSelectedListener?) {
        liveFrameSelectedListener = listener
    }

    fun setOnRemoveCoverImageListener(listener: OnRemoveCoverImageListener?) {
        removeCoverImageListener = listener
    }

    fun setOnSelectAccessTypeListener(listener: OnSelectAccessTypeListener?) {
        selectAccessTypeListener = listener
    }

    fun setOnSelectCoverImageListener(listener: OnSelectCoverImageListener?) {
        selectCoverImageListener = listener
    }

    fun setOnSelectLiveCategoryListener(listener: OnSelectCategoryListener?) {
        selectCategoryListener = listener
    }

    fun setOnSelectLiveFrameListener(listener: OnSelectLiveFrameListener?) {
        selectLiveFrameListener = listener
    }

    fun setOnShareToTimelineCheckedChangeListener(listener: OnShareToTimelineCheckedChangeListener?) {
        shareToTimelineCheckedChangeListener = listener
    }

    fun setOnStartLiveListener(listener: OnStartLiveListener?) {
        startLiveListener = listener
    }

    fun setOnSwapCameraListener(listener: OnSwapCameraListener?) {
        swapCameraListener = listener
    }

    var isLoadingLiveFrames: Boolean = false
        set(value) {
            field = value
            // isInvisible keeps the pager's measured space while the spinner shows, so the height
            // set in doOnLayout stays in place.
            binding.viewPagerPreLiveFrameCategories.isInvisible = field
            binding.progressBarLiveFrames.isVisible = field
        }

    /**
     * The selected and equipped frames are set to the same value, so a later action click in the
     * picker sees no change and just closes the picker.
     */
    fun setEquippedLiveFrame(liveFrame: FrameModel?) {
        selectedFrame = liveFrame
        prevSelectedFrame = liveFrame
        liveFrame?.imageUrl
        binding.txtFrameStatus.text = context.getString(
            if (liveFrame != null) R.string.pre_live_frame_equipped
            else R.string.pre_live_frame_unequipped
        )
        selectedFrameIndex = -1
        frameCategoryItemsPagerAdapter.notifyDataSetChanged()
    }

    var isApplyingLiveFrame: Boolean = false
        set(value) {
            field = value
            // While true, the picker form and its progress indicator are shown and the action
            // button is disabled. When false, the view goes back to the form, and
            // updateActionButton restores the "go live" state.
            binding.containerLiveFrameSelectorForm.isVisible = field
            binding.containerPreLiveForm.isVisible = !field
            binding.progressApplyingFrame.isVisible = field
            frameSelectorShown = field
            if (frameSelectorShown) {
                binding.txtAction.isEnabled = false
            } else {
                updateActionButton()
            }
        }
    var isUploadingCoverImage: Boolean = false
        set(value) {
            field = value
            binding.progressUploadCover.isVisible = field
            // The cover is redrawn only once the upload has finished.
            if (!field) {
                updateCoverImage()
            }
        }
    var displayName: String? = null
        set(value) {
            field = value
            binding.txtUserName.text = displayName
        }
    var signature: String? = null
        set(value) {
            field = value
            updateSignature()
        }
    var defaultCoverImageUrl: String? = null
        set(value) {
            field = value
            updateCoverImage()
        }
    var coverImageUrl: String? = null
        set(value) {
            field = value
            updateCoverImage()
        }
    private var frameIndex = -1
    /**
     * This is initialized from the initial liveFrames value using the same pages of six that the
     * liveFrames setter builds.
     */
    var liveFrameChunks: List<List<FrameModel>> = liveFrames.chunked(6)

    fun updateSelectedFrameStatus(categoryIndex: Int, pageIndex: Int, itemIndex: Int) {
        selectedCategoryIndex = categoryIndex
        selectedPageIndex = pageIndex
        selectedFrameIndex = itemIndex
        frameCategoryItemsPagerAdapter.notifyDataSetChanged()
        // Only category 0 is resolved against liveFrameChunks. For example, page 1, item 2 gives
        // liveFrames[8]. An index that is out of range gives null and shows "unequipped". Other
        // categories only store their indices and refresh the pager.
        if (categoryIndex == 0) {
            val frame = liveFrameChunks.getOrNull(pageIndex)?.getOrNull(itemIndex)
            // a frame with id "-1" stands for no frame
            selectedFrame = if (frame != null && frame.id != "-1") frame else null
            updateActionButton()
            binding.txtFrameStatus.text = context.getString(
                if (selectedFrame == null) R.string.pre_live_frame_unequipped
                else R.string.pre_live_frame_equipped
            )
            binding.txtFrameStatus.isEnabled = true
        }
    }

    private fun updateCoverImage() {
        val imageUrl = coverImageUrl
        // The remove icon needs a non-blank URL, while the select icon needs a null URL.
        binding.imvRemoveCover.isVisible = (!imageUrl.isNullOrBlank())
        binding.imvSelectCoverIcon.isVisible = coverImageUrl == null
        // With no cover, the default URL is loaded if one is set. Otherwise a flat light_ash color
        // fills the cover.
        if (coverImageUrl == null) {
            val drawable = ColorDrawable(
                ContextCompat.getColor(context, R.color.light_ash)
            )
            if (defaultCoverImageUrl == null) {
                binding.imvLiveCover.setImageDrawable(drawable)
            } else {
                Glide.with(binding.root).load(defaultCoverImageUrl).into(
                    binding.imvLiveCover
                )
            }
        } else {
            // A custom cover is loaded twice: once into the form's cover view and once into the
            // frame picker's preview.
            Glide.with(binding.root).load(coverImageUrl).placeholder(
                R.drawable.img_live_no_cover
            ).into(binding.imvLiveCover)
            Glide.with(binding.root).load(coverImageUrl).placeholder(
                R.drawable.img_live_no_cover
            ).into(binding.imvFrameSelectorCoverPreview)
        }
    }

    private fun updateSignature() {
        binding.txtSignature.text = signature
        binding.txtSignature.isVisible = !signature.isNullOrBlank()
    }

    private fun updateAccessTypeViews() {
        binding.imvCoin.isVisible = accessType.isPrivate
        binding.imvAccessTypeLockIcon.isVisible = accessType.isPrivate
        binding.imvAccessTypeChevronIcon.isVisible = accessType.isPrivate
        // Private rooms show their price with thousands separators. Public rooms show the
        // public_room label.
        binding.txtAccessType.text = when {
            accessType.isPrivate -> getNumberWithComma(accessType.price)
            else -> context.getString(R.string.public_room)
        }
    }

    private fun updateActionButton() {
        // In the picker, the label reads "ok" when no frame is selected and "equip" otherwise, and
        // the button is always enabled. In the form, the label reads "go live" and the enabled
        // state depends on the inputs.
        binding.txtAction.text = context.getString(
            if (frameSelectorShown) {
                if (selectedFrame == null) R.string.ok else R.string.pre_live_equip_frame
            } else {
                R.string.go_live
            }
        )
        if (frameSelectorShown) {
            binding.txtAction.isEnabled = true
        } else {
            updateActionEnabled()
        }
    }

    private fun updateActionEnabled() {
        // The action is enabled only when the title is non-blank and the category id is non-zero.
        // A null category counts as id 0.
        binding.txtAction.isEnabled =
            (binding.edtTitle.text.isNotBlank() && (category?.id ?: 0) != 0)
    }

    /**
     * showFrameSelector and hideFrameSelector swap the two containers and then recompute the
     * button for the new mode.
     */
    fun hideFrameSelector() {
        binding.containerLiveFrameSelectorForm.isVisible = false
        binding.containerPreLiveForm.isVisible = true
        frameSelectorShown = false
        updateActionButton()
    }

    fun showFrameSelector() {
        binding.containerPreLiveForm.isVisible = false
        binding.containerLiveFrameSelectorForm.isVisible = true
        frameSelectorShown = true
        updateActionButton()
    }

    fun handleActionClick() {
        // In form mode, the widget contents are snapshotted into the backing values before the
        // start-live callback, so the getters return exactly what was submitted.
        if (!frameSelectorShown) {
            liveTitleValue = binding.edtTitle.text.toString()
            welcomeMessageValue = binding.edtWelcomeMessage.text.toString()
            tagsValue = mutableListOf<String>().apply {
                // Spaces are stripped and the text is then split on '#'. For example, "#music
                // #chill" gives "music" and "chill", "#a b" gives "ab", and a lone "#" gives no
                // tags, because StringTokenizer skips empty tokens.
                val tagTokens =
                    StringTokenizer(
                        binding.edtTags.text.toString().replace(" ", ""),
                        "#"
                    )
                while (tagTokens.hasMoreTokens()) {
                    add(tagTokens.nextToken())
                }
            }
            shareToTimelineValue = binding.checkboxShareToTimeline.isChecked
            startLiveListener?.onStartLive()
        } else {
            // Frame ids must parse as integers, because toInt throws otherwise. A missing frame
            // counts as -1.
            val selectedFrameId = selectedFrame?.id?.toInt() ?: -1
            val prevSelectedFrameId = prevSelectedFrame?.id?.toInt() ?: -1
            when {
                // Choosing the frame that is already equipped just closes the picker. Any other
                // choice is reported, together with the old frame, and becomes the new equipped
                // frame.
                prevSelectedFrameId == selectedFrameId -> {
                    hideFrameSelector()
                }
                else -> {
                    liveFrameSelectedListener?.onLiveFrameSelected(
                        selectedFrame,
                        prevSelectedFrame
                    )
                    prevSelectedFrame = selectedFrame
                }
            }
        }
    }

    companion object {
        const val TAG = "PreLiveView"
    }

    /**
     * This runs after all property initializers. Initial field values never go through their
     * setters, so the widgets are filled explicitly at the end of this block.
     */
    init {
        addView(binding.root)

        binding.btnExitPreLive.setOnClickListener {
            closeListener?.onClose()
        }
        binding.btnSwitchCameraPreLive.setOnClickListener {
            swapCameraListener?.onSwapCamera()
        }
        binding.containerLiveCover.setOnClickListener {
            selectCoverImageListener?.onSelectCoverImage()
        }
        binding.imvRemoveCover.setOnClickListener {
            removeCoverImageListener?.onRemoveCoverImage()
        }
        // Every title edit re-evaluates whether the action button can be enabled.
        binding.edtTitle.doOnTextChanged { _, _, _, _ ->
            updateActionEnabled()
        }
        // Tapping the end drawable of the welcome message clears its text.
        binding.edtWelcomeMessage.setDrawableClickListener(EditTextDrawableClickEnum.END, {
            binding.edtWelcomeMessage.setText("")
        }, {})
        // On focus, a blank tags field is seeded with "#". On blur, a field containing only "#" is
        // emptied again.
        binding.edtTags.setOnFocusChangeListener { _, hasFocus ->
            val value = binding.edtTags.text.toString()
            if (hasFocus && value.isBlank()) {
                binding.edtTags.setText("#")
            } else if (!hasFocus && value == "#") {
                binding.edtTags.setText("")
            }
        }
        binding.layoutAccessType.setOnClickListener {
            selectAccessTypeListener?.onSelectAccessType()
        }
        binding.layoutCategory.setOnClickListener {
            selectCategoryListener?.onSelectCategory()
        }
        binding.layoutLiveFrameSelector.setOnClickListener(PreLiveViewClickListener(this, 2))
        binding.viewPagerPreLiveFrameCategories.adapter = frameCategoryItemsPagerAdapter
        TabLayoutMediator(
            binding.tabPreLiveFrameCategories,
            binding.viewPagerPreLiveFrameCategories,
            CallbackDispatcher(this, 21)
        ).attach()
        binding.tabPreLiveFrameCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // The pager height needs the real view width, so it is computed after layout. For example,
        // 1080 px at density 3 gives an item height of ceil((1080 - 96) / 3) = 328. The pager
        // height is then 688 + 24 = 712 px.
        doOnLayout {
            // three frames per row, pager shows 2.1 rows
            val density = context.resources.displayMetrics.density
            val itemHeight = ceil((binding.root.width - 32 * density) / 3).toInt()
            binding.viewPagerPreLiveFrameCategories.updateLayoutParams {
                height = (itemHeight * 2.1).toInt() + (8 * density).toInt()
            }
        }
        // CompoundButton also fires this listener when the shareToTimeline setter changes the
        // checked state, not only when the user taps the box.
        binding.checkboxShareToTimeline.setOnCheckedChangeListener { _, isChecked ->
            shareToTimelineCheckedChangeListener?.onShareToTimelineCheckedChange(
                isChecked
            )
        }
        binding.txtAction.setOnClickListener { handleActionClick() }
        // These calls bring the widgets into line with the initial property values.
        updateActionButton()
        updateCoverImage()
        binding.txtUserName.text = displayName
        updateSignature()
        binding.edtTitle.setText(liveTitle)
        binding.edtWelcomeMessage.setText(welcomeMessage)
        binding.txtCategory.text = category?.title
        updateAccessTypeViews()
        // The top and bottom system-bar insets become padding on this view. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
    }
}
