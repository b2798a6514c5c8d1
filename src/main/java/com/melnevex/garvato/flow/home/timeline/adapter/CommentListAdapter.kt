/*
 * Shows paged comments in a RecyclerView, binding each Comment's author nickname, message,
 * relative date, profile image and frame into one row, and turning internal URIs found in the
 * message into tappable links. PagingDataAdapter feeds items through CommentListDiffUtil, and
 * ViewHolder.bindItem builds the row while reusing state left by a recycled row. Long presses go
 * to the listener given in the constructor. Link taps go to the listener set with
 * setOnLinkClickListener, read at tap time, so it can be set after rows are bound.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.getSpans
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemTimelinePostCommentBinding
import com.melnevex.garvato.extension.findInternalUris
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.helper.DateTimeHelper
import org.joda.time.DateTime

class CommentListAdapter(val longClickListener: OnCommentLongClickListener) :
    PagingDataAdapter<Comment, CommentListAdapter.ViewHolder>(CommentListDiffUtil) {

    private var onLinkClickListener: OnLinkClickListener? = null

    fun getItemByPosition(position: Int): Comment? {
        // Returns null instead of calling getItem when the adapter is empty.
        return if (itemCount > 0) getItem(position) else null
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener) {
        onLinkClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for placeholders, and then the holder keeps whatever it showed
        // before.
        getItem(position)?.let { holder.bindItem(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTimelinePostCommentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    object CommentListDiffUtil : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Rows match by id, so an edited comment is updated in place rather than removed and
            // re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
            // Relies on Comment equality, so any field difference triggers a rebind.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemTimelinePostCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnLongClickListener {
                // The position is read at press time, not at bind time, because items may have
                // shifted since the row was bound.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { longClickListener.onCommentLongClick(it, position) }
                }
                // Returning true consumes the long press even when no item was found.
                true
            }
        }

        fun bindItem(item: Comment) {
            binding.nameTextView.text = item.user?.nickname ?: ""
            val messageTextView = binding.messageTextView
            val messageText = item.content?.text ?: ""
            // A recycled row still holds the previous comment's spans; SpannableString.valueOf
            // returns the same instance here, so its spans are stripped before new text is set.
            if (messageTextView.text is SpannableString) {
                val spannable = SpannableString.valueOf(messageTextView.text)
                spannable.getSpans<Any>(0, spannable.length)
                    .forEach {
                        spannable.removeSpan(it)
                    }
            }
            val internalUris = messageText.findInternalUris().toList()
            if (internalUris.isEmpty()) {
                messageTextView.text = messageText
                // Clears the touch handler left by a recycled row that had links, since it would
                // still hit-test the old text.
                messageTextView.setOnTouchListener(null)
            } else {
                val ssb = SpannableString(messageText)
                internalUris.forEach { result ->
                    var value = result.value
                    val startIndex = result.range.first
                    // A URI followed by a full stop is not linked through the dot; for a match at
                    // 10..17 ending in ".", the span covers 10 until 17 and the value loses its
                    // last character, while without the dot the span ends at 18.
                    val endIndex = if (value.endsWith(".")) {
                        value = value.substring(0..value.lastIndex - 1)
                        result.range.last
                    } else {
                        result.range.last + 1
                    }
                    val linkSpan = object : ClickableSpan() {

                        override fun onClick(widget: View) {
                            onLinkClickListener?.onLinkClick(value)
                        }
                    }
                    ssb.setSpan(linkSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                messageTextView.text = ssb
                // Dispatches taps on link spans to their click handlers
                messageTextView.setOnTouchListener { view, event ->
                    val textView = view as TextView
                    // Layout is null until the view has been laid out, and then no tap is handled.
                    val layout = textView.layout
                    if (layout != null &&
                        (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP)
                    ) {
                        // Touch coordinates are moved into text space by removing padding and
                        // adding scroll, then turned into a character offset.
                        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
                        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                        val links = ssb.getSpans<ClickableSpan>(offset, offset)
                        // DOWN must also be consumed over a link so that the matching UP reaches
                        // this listener and fires the click.
                        if (links.isNotEmpty()) {
                            if (event.action == MotionEvent.ACTION_UP) {
                                links[0].onClick(textView)
                            }
                            return@setOnTouchListener true
                        }
                    }
                    // Touches outside links fall through, which keeps the row's long press
                    // working.
                    false
                }
                messageTextView.linksClickable = true
            }

            binding.dateTextView.text = DateTimeHelper.calculateTimeAgoNoSpace(
                itemView.context,
                DateTime(item.createDate).toDate()
            )
            binding.profileWithFrameView.setProfileImage(item.user?.profileImageUrl)
            binding.profileWithFrameView.setFrameImage(item.user?.frame?.imageUrl)
        }
    }

    interface OnCommentLongClickListener {
        fun onCommentLongClick(comment: Comment, position: Int)
    }

    interface OnLinkClickListener {
        fun onLinkClick(link: String)
    }

}
