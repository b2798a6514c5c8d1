/*
 * Shows one footer row where the user types article tags and sees them as removable chips in a
 * flexbox. updateData replaces the list with a single item. The holder reads and changes that
 * item's tags through footerItems[0]. Typed text becomes a tag when the keyboard's Done action
 * fires or when the key handler reports a double space. Chips are inserted before the flexbox's
 * last child, which is never removed. Removing a chip updates tags and notifies the Listener.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChipTagArticleCreateArticleBinding
import com.melnevex.garvato.databinding.LayoutCreateArticleFooterBinding
import com.melnevex.garvato.extension.disableEmoji
import com.melnevex.garvato.extension.removeSpace
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.CreateArticleFooterUiData
import com.melnevex.garvato.utils.EditTextDoubleTapKeyHandle

class CreateArticleFooterAdapter(val activity: Activity, private val listener: Listener) :
        RecyclerView.Adapter<CreateArticleFooterAdapter.ViewHolder>() {

    /**
     * Holder methods index [0] directly. This relies on updateData having put exactly one item
     * here, which is the same object bindView receives, so chip edits change it in place.
     */
    var footerItems: List<CreateArticleFooterUiData> = emptyList()

    override fun getItemCount() = footerItems.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(footerUiData: CreateArticleFooterUiData) {
        this.footerItems = listOf(footerUiData)
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ViewHolder(val binding: LayoutCreateArticleFooterBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * The handler is kept as a field so every programmatic setText can detach it first and
         * attach it again afterwards.
         */
        private val tagKeyHandler: EditTextDoubleTapKeyHandle = EditTextDoubleTapKeyHandle(
                binding.articleTagEditText, " ",
                onDoubleTap = { onDoubleSpaceBar() }
        )

        init {
            with(binding.articleTagEditText) {

                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Returning true marks Done as handled after the text is committed.
                        onDoubleSpaceBar()
                        true
                    } else {
                        false
                    }
                }
                onFocusChangeListener = android.view.View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        UIHelper.hideSoftKeyboard(activity, this)
                    }
                }
                addTextChangedListener(tagKeyHandler)
                disableEmoji()
            }

            // Tapping the tag area focuses the tag input and opens the keyboard
            binding.parentTagLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.articleTagEditText.requestFocus()
                    val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.articleTagEditText, InputMethodManager.SHOW_IMPLICIT)
                }
                // Returning false does not consume the touch, so the layout's normal handling
                // still runs after focus is requested.
                false
            }
        }

        // A blank input is reset, otherwise the typed text becomes a tag
        private fun onDoubleSpaceBar() {
            val text = binding.articleTagEditText.text.toString()
            if (text.isBlank()) {
                binding.articleTagEditText.apply {
                    // The watcher is detached so that clearing the text is not seen by the key
                    // handler as typing.
                    removeTextChangedListener(tagKeyHandler)
                    setText("")
                    addTextChangedListener(tagKeyHandler)
                }
            } else {
                addTag(text)
            }
        }

        fun bindView(item: CreateArticleFooterUiData) {
            binding.flexboxLayout.run {
                // Removes every child except the last, which drops chips from an earlier bind. For
                // example, with 4 children (3 chips plus the last), removeViews(0, 3) leaves only
                // the last one.
                removeViews(0, childCount - 1)
                item.tags.forEach { tag ->
                    addTagChip(tag)
                }
            }
            updateHint()
        }

        fun addTag(tag: String) {
            // The duplicate check uses the value returned by removeSpace, so inputs that become
            // equal after it count as one tag.
            val cleanTag = tag.removeSpace()
            if (!footerItems[0].tags.contains(cleanTag)) {
                footerItems[0].tags.add(cleanTag)
                addTagChip(cleanTag)
                updateHint()
            } else {
                // A duplicate adds no chip and only clears the input, and here the watcher stays
                // attached.
                binding.articleTagEditText.text?.clear()
            }
        }

        private fun addTagChip(tag: String) {
            ItemChipTagArticleCreateArticleBinding.inflate(
                    LayoutInflater.from(itemView.context), binding.flexboxLayout, false
            ).run {
                this.titleTag.text = tag
                this.removeImageview.setOnClickListener {
                    // The tag is removed by the chip's displayed text, which was set from that
                    // same tag string.
                    footerItems[0].tags.remove(this.titleTag.text.toString())
                    binding.flexboxLayout.removeView(this.root)
                    updateHint()
                    listener.onItemRemoveArticleClick()
                }
                // Index childCount - 1 keeps the existing last child at the end of the flexbox.
                binding.flexboxLayout.addView(root, binding.flexboxLayout.childCount - 1)
            }
            // This also runs for each tag during bindView, so rebinding empties whatever was
            // typed.
            binding.articleTagEditText.apply {
                removeTextChangedListener(tagKeyHandler)
                setText("")
                addTextChangedListener(tagKeyHandler)
            }
        }

        fun updateHint() {
            binding.articleTagEditText.hint =
                    with(footerItems[0].tags) {
                        // The prompt shows only while there are no tags; after that, a single
                        // space is used as the hint.
                        if (isEmpty()) {
                            itemView.context.getString(R.string.create_post_input_article_tag_hint)
                        } else {
                            " "
                        }
                    }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCreateArticleFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(footerItems[0])
    }

    interface Listener {
        /**
         * Called after a chip's tag has been removed and the hint updated.
         */
        fun onItemRemoveArticleClick()
    }

}
