/*
 * Supplies the shared RecyclerView adapter logic for lists of QuestionStatusModel rows, with an
 * optional loading row at the end. The adapter picks a row type from each model's id, builds a
 * ProgressViewHolder for the placeholder, and leaves item holder creation to subclasses through
 * onCreateItemViewHolder. Item holders bind a question in fixed steps: options, user info,
 * priority, question details and read state, and subclasses may override any step. Clicks are
 * traced back to the current model through the owning RecyclerView's adapter, then passed to the
 * two listener interfaces, with option taps sent as integer codes.
 */
package com.melnevex.garvato.flow.horobox.adapter.qa

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.swipereveal.adapter.SwipeRevealListAdapter
import com.melnevex.garvato.databinding.ItemHoroboxQaAltBinding
import com.melnevex.garvato.databinding.LayoutHoroboxQaItemBinding
import com.melnevex.garvato.databinding.LayoutHoroboxQaItemOptionBinding
import com.melnevex.garvato.extension.dpToPx
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.helper.ConvertHelper
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.model.enums.QaType

/**
 * Base adapter for QA Horobox lists.
 * Contains shared logic for binding common fields (title, read state, expiry, UI states).
 */
abstract class QaHoroboxItemAdapter<VH : QaHoroboxItemAdapter.QaItemViewHolder> :
    SwipeRevealListAdapter<QuestionStatusModel, RecyclerView.ViewHolder>(QuestionDiffCallback()) {

    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    companion object {
        protected const val VIEW_TYPE_ITEM = 1
        protected const val VIEW_TYPE_PROGRESS = 2
    }

    interface OnItemClickListener {
        fun onItemClick(question: QuestionStatusModel)
    }

    interface OnOptionClickListener {
        fun onSelectOption(option: Int, question: QuestionStatusModel)

        /**
         * Codes passed as the first argument of onSelectOption; setupOptionsClickListener maps
         * each of the four option views to one of these values.
         */
        companion object {
            const val OPTION_ARCHIVE_ITEM = 0
            const val OPTION_UN_ARCHIVE_ITEM = 1
            const val OPTION_DELETE_ITEM = 2
            const val OPTION_REJECT_ITEM = 3
        }
    }

    var onItemClickListener: OnItemClickListener? = null
    var onOptionClickListener: OnOptionClickListener? = null

    /**
     * Each assignment rebuilds the list: it drops every row with id 0 and, while loading, appends
     * one blank QuestionStatusModel as the final row.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value

            val list = mutableListOf<QuestionStatusModel>()
            for (index in 0 until itemCount) {
                val item = getItem(index) ?: continue
                if (item.id != 0) list.add(item)
            }
            // Reads the backing field assigned just above, so this is the new value. Example: with
            // three questions, setting true submits four rows, the last shown as a spinner;
            // setting false submits the three questions again.
            if (isLoading) list.add(QuestionStatusModel())
            submitList(list)
        }

    /**
     * A row with id 0 is treated as the loading placeholder, and any other id is a question row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.id == 0) VIEW_TYPE_PROGRESS else VIEW_TYPE_ITEM
    }

    /**
     * Only question rows are bound; a progress row's content is fixed in ProgressViewHolder's
     * init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is QaItemViewHolder -> holder.bind(item)
            // No need to bind ProgressViewHolder
        }
    }

    /**
     * Open so subclasses can supply a different loading row; the default is a centred spinner.
     */
    open fun onCreateProgressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProgressViewHolder(parent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_PROGRESS) onCreateProgressViewHolder(parent) else onCreateItemViewHolder(parent)

    // force subclasses to implement item ViewHolder creation
    abstract fun onCreateItemViewHolder(parent: ViewGroup): VH

    /** Progress row */
    class ProgressViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(FrameLayout(parent.context)) {
        /**
         * Builds the row in code: a full-width FrameLayout padded by 8 dp on every side, with a
         * wrap-content ProgressBar centred inside it.
         */
        init {
            val padding = 8.dpToPx(parent.context)
            itemView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            itemView.setPadding(padding, padding, padding, padding)

            val progressBar = ProgressBar(parent.context)
            progressBar.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            (itemView as? FrameLayout)?.addView(progressBar)
        }
    }

    /**
     * Base ViewHolder with shared operations.
     */
    abstract class QaItemViewHolder(
        val itemBinding: ItemHoroboxQaAltBinding,
        val onItemClickListener: OnItemClickListener? = null,
        val onOptionClickListener: OnOptionClickListener? = null
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        val textColorPrimary by lazy { Color.BLACK }
        /**
         * Applied to the title and time text of questions already read.
         */
        val textColorSecondary by lazy { Color.DKGRAY }

        val context: Context get() = itemBinding.root.context
        val itemInfoBinding: LayoutHoroboxQaItemBinding get() = itemBinding.layoutItemInfo

        val itemOptionsBinding: LayoutHoroboxQaItemOptionBinding
            get() = itemBinding.layoutItemOptions

        /**
         * onInit is open and runs from this base constructor, so an override executes before the
         * subclass's own properties are initialized.
         */
        init {
            onInit()
        }

        /**
         * Listeners are attached once per holder, not per bind; they look up the bound question at
         * click time instead of capturing it.
         */
        open fun onInit() {
            setupOptionsClickListener()
            setupItemClickListener()
        }

        /**
         * Holders are recycled across questions, so each step sets or resets the views it touches;
         * subclasses can override one step or the whole sequence.
         */
        open fun bind(question: QuestionStatusModel) {
            bindOptions(question)
            bindUserInfo(question)
            bindPriorityQaInfo(question)
            bindQuestionInfo(question)
            bindReadStatus(question)
        }

        /**
         * Hides these two options so a recycled row does not keep them visible from an earlier
         * question unless an override shows them.
         */
        open fun bindOptions(question: QuestionStatusModel) {
            itemOptionsBinding.layoutOptionUnArchive.isVisible = false
            itemOptionsBinding.layoutOptionWaiting.isVisible = false
        }

        open fun bindPriorityQaInfo(question: QuestionStatusModel) {
            itemInfoBinding.layoutPriorityIndicator.isVisible = question.isPriority
        }

        open fun bindQuestionInfo(question: QuestionStatusModel) {
            // Type-aware check: for OFFER questions the ownership result is inverted. The status
            // icon's rotation is also reset below, so a rotation left by an earlier question does
            // not carry over.
            val isCurrentUserQuestion = isCurrentUsersQuestion(question, true)

            // Set title
            itemInfoBinding.txtQuestionTitle.text = question.title

            // Set content type info
            itemInfoBinding.imvQuestionTypeIcon.setImageResource(ConvertHelper.getResAnswerType(question.contentType))
            itemInfoBinding.txtQuestionTypeLabel.text = ConvertHelper.toStringAnswerType(question.contentType)

            // Set expiry time
            itemInfoBinding.txtTime.text =
                DateTimeHelper.calculateTimeLeft(context, question.expiredDate.orEmpty())

            // Price and the question type group are mutually exclusive, so exactly one of them
            // shows for any question.
            itemInfoBinding.layoutPrice.isVisible = !isCurrentUserQuestion

            itemInfoBinding.groupQuestionType.isVisible = isCurrentUserQuestion

            // Hide the expiry time by default
            itemInfoBinding.txtTime.isInvisible = true
            // isInvisible keeps the layout space, so row height stays the same whether or not an
            // override reveals the time.
            itemInfoBinding.txtRelativeTime.isInvisible = true

            // Reset status icon properties
            itemInfoBinding.imvQuestionStatusIcon.rotation = 0f
        }

        /**
         * Unread questions get bold text, the app text colour on the title and orange time text;
         * read ones get normal weight and dark grey. Expiring questions always get red time text,
         * so a read, expiring question has a normal-weight grey title with red time.
         */
        open fun bindReadStatus(question: QuestionStatusModel) {
            val textStyle = when (question.isRead) {
                true -> Typeface.NORMAL
                false -> Typeface.BOLD
            }

            val titleTextColor = when (question.isRead) {
                true -> textColorSecondary
                false -> ContextCompat.getColor(context, R.color.text_color)
            }

            var timeTextColor = when (question.isRead) {
                true -> textColorSecondary
                false -> ContextCompat.getColor(context, R.color.orange_color)
            }

            // If question expiring, change text colour
            if (question.isExpiring) timeTextColor = ContextCompat.getColor(context, R.color.red_main_color)

            // The notice icon marks only unread questions.
            itemInfoBinding.imvNoticeIcon.isVisible = !question.isRead

            itemInfoBinding.txtUserDisplayName.setTypeface(null, textStyle)
            itemInfoBinding.txtQuestionTitle.setTypeface(null, textStyle)
            itemInfoBinding.txtQuestionTitle.setTextColor(titleTextColor)
            itemInfoBinding.txtTime.setTypeface(null, textStyle)
            itemInfoBinding.txtTime.setTextColor(timeTextColor)
            itemInfoBinding.txtRelativeTime.setTypeface(null, textStyle)
            itemInfoBinding.txtRelativeTime.setTextColor(timeTextColor)
        }

        open fun bindUserInfo(question: QuestionStatusModel) {
            val isCurrentUserQuestion = isCurrentUsersQuestion(question)

            // Plain ownership check, not the type-aware one: if the current user asked, the row
            // shows the target's profile, otherwise the asker's.
            val userInfo =
                when (isCurrentUserQuestion) {
                    true -> question.questionTargetModel
                    else -> question.questionUserInfoModel
                }

            itemInfoBinding.verifiedBadge.setView(userInfo?.verification)

            itemInfoBinding.txtUserDisplayName.text = userInfo?.nickname

            // into replaces any earlier request on the same ImageView, so a recycled row does not
            // show a stale picture; a failed load shows no_user_image.
            Glide.with(itemInfoBinding.imvProfile)
                .load(userInfo?.profileImageUrl)
                .error(R.drawable.no_user_image)
                .into(itemInfoBinding.imvProfile)
        }

        /**
         * Resolves the question from the owning adapter at click time. Returns null when the row
         * is detached, when the adapter is another type, or when the position is NO_POSITION, as
         * happens while a row is being removed.
         */
        open fun getQuestionAtCurrentPosition(): QuestionStatusModel? {
            val ownerRecyclerView = itemBinding.root.parent as? RecyclerView ?: return null
            val ownerRecyclerViewAdapter =
                ownerRecyclerView.adapter as? QaHoroboxItemAdapter<*> ?: return null

            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return null
            return ownerRecyclerViewAdapter.getItem(position)
        }

        /**
         * Compares the asker's userId with the active user's; if both are null, the comparison
         * yields true.
         */
        fun isCurrentUsersQuestion(question: QuestionStatusModel): Boolean =
            question.questionUserInfoModel?.userId == GarvaToApplication.activeUser.user?.userId

        /**
         * With checkType false this is the plain check. With true, OFFER inverts it: an OFFER by
         * the current user gives false, one by someone else gives true, and other types pass
         * through unchanged.
         */
        fun isCurrentUsersQuestion(question: QuestionStatusModel, checkType: Boolean): Boolean {
            val isCurrentUserQuestion = isCurrentUsersQuestion(question)
            if (!checkType) return isCurrentUserQuestion

            return when (question.type) {
                QaType.OFFER.code -> !isCurrentUserQuestion
                else -> isCurrentUserQuestion
            }
        }

        /**
         * Only the info area responds to row taps, since the options area has its own listeners.
         */
        fun setupItemClickListener() {
            itemBinding.layoutItemInfo.root.setOnClickListener {
                val question = getQuestionAtCurrentPosition() ?: return@setOnClickListener
                onItemClickListener?.onItemClick(question)
            }
        }

        /**
         * One listener is shared by all four option views and tells them apart by view identity.
         */
        fun setupOptionsClickListener() {
            // Maps the tapped option view to its option code
            val optionClickListener = View.OnClickListener { view ->
                val question = getQuestionAtCurrentPosition() ?: return@OnClickListener
                // Any other view returns without dispatching, so no option code is sent.
                val option = when (view) {
                    itemOptionsBinding.layoutOptionArchive -> OnOptionClickListener.OPTION_ARCHIVE_ITEM
                    itemOptionsBinding.layoutOptionUnArchive -> OnOptionClickListener.OPTION_UN_ARCHIVE_ITEM
                    itemOptionsBinding.layoutOptionDelete -> OnOptionClickListener.OPTION_DELETE_ITEM
                    itemOptionsBinding.layoutOptionReject -> OnOptionClickListener.OPTION_REJECT_ITEM
                    else -> return@OnClickListener
                }
                onOptionClickListener?.onSelectOption(option, question)
            }
            itemOptionsBinding.layoutOptionArchive.setOnClickListener(optionClickListener)
            itemOptionsBinding.layoutOptionUnArchive.setOnClickListener(optionClickListener)
            itemOptionsBinding.layoutOptionDelete.setOnClickListener(optionClickListener)
            itemOptionsBinding.layoutOptionReject.setOnClickListener(optionClickListener)
        }
    }

    /**
     * Rows are matched by id and then compared with equals, so two rows with id 0 count as the
     * same item.
     */
    class QuestionDiffCallback : DiffUtil.ItemCallback<QuestionStatusModel>() {
        override fun areItemsTheSame(
            oldItem: QuestionStatusModel,
            newItem: QuestionStatusModel
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: QuestionStatusModel,
            newItem: QuestionStatusModel
        ): Boolean {
            // Relies on QuestionStatusModel's equals, so a change in a field it ignores does not
            // trigger a rebind.
            return oldItem == newItem
        }
    }
}
