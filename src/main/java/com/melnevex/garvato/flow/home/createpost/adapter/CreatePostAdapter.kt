/*
 * Drives a post editor made of mixed rows (text, divider, embed, image and video) through
 * ListAdapter and CreatePostDiffUtil. Each item's viewType picks its holder. Text, image and video
 * holders are recorded by position in forceFocusListeners when bound. forceFocusByPosition can
 * then ask one of them to take focus, and removeForceFocus drops it. Their text watchers turn on
 * when a view attaches and off when it detaches. Detaching also clears focus and hides the
 * keyboard. Every holder except the embed one receives the current postMode when bound.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.flow.horobox.model.qa.Media
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.models.data.BaseCreatePostUiData
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostEmbedUiData
import com.melnevex.garvato.models.data.CreatePostImageUiData
import com.melnevex.garvato.models.data.CreatePostMode
import com.melnevex.garvato.models.data.CreatePostVideoUiData

class CreatePostAdapter(
        private val activity: Activity, private val listener: Listener
) : ListAdapter<BaseCreatePostUiData, RecyclerView.ViewHolder>(CreatePostDiffUtil()) {

    /**
     * Read only in onBindViewHolder, so a change affects rows as they are bound afterwards.
     */
    var postMode: CreatePostMode = CreatePostMode.POST

    /**
     * Keyed by the adapter position at bind time. A recycled holder stays mapped until another
     * bind at that position replaces it or removeForceFocus drops it. Values are cast to
     * ForceFocusListener on lookup.
     */
    private val forceFocusListeners = hashMapOf<Int, Any>()

    fun clearFocusAndHideKeyboard(text: AppCompatEditText) {
        if (text.hasFocus()) {
            text.clearFocus()
            UIHelper.hideSoftKeyboard(activity, text)
            // Reports -1 as the focused position once focus has been cleared.
            listener.onEditTextFocus(-1)
        }
    }

    fun forceFocusByPosition(position: Int) {
        // A missing key gives null through the nullable cast, so an unregistered position does
        // nothing.
        val forceFocusListener = forceFocusListeners[position] as ForceFocusListener?
        forceFocusListener?.onForceFocus()
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder turns this value into a holder type.
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is CreatePostEditTextViewHolder -> {
                val data = getItem(position) as CreatePostEditTextUiData
                holder.bindView(data, postMode, listener)
                forceFocusListeners[position] = holder
            }
            is CreatePostEmbedViewHolder -> {
                val data = getItem(position) as CreatePostEmbedUiData
                holder.bindView(data, listener)
            }
            is CreatePostImageViewHolder -> {
                val data = getItem(position) as CreatePostImageUiData
                holder.bindView(postMode, data, listener)
                forceFocusListeners[position] = holder
            }
            is CreatePostVideoViewHolder -> {
                val data = getItem(position) as CreatePostVideoUiData
                holder.bindView(postMode, data, listener)
                forceFocusListeners[position] = holder
            }
            is CreatePostDividerViewHolder -> {
                holder.bindView(postMode)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 to 5 map to text, divider, embed, image and video holders. Any other type falls
        // back to a text holder; for example, 0 creates CreatePostEditTextViewHolder.
        return when (viewType) {
            1 -> {
                // Each text holder gets its own change listener built around the adapter listener.
                CreatePostEditTextViewHolder.create(parent, EditTextChangeListener(listener))
            }
            2 -> {
                CreatePostDividerViewHolder.create(parent)
            }
            3 -> {
                CreatePostEmbedViewHolder.create(parent)
            }
            4 -> {
                // Image and video watchers are built without the adapter listener.
                CreatePostImageViewHolder.create(parent, CreatePostImageViewHolder.EditTextChangeListener())
            }
            5 -> {
                CreatePostVideoViewHolder.create(parent, CreatePostVideoViewHolder.EditTextChangeListener())
            }
            else -> {
                CreatePostEditTextViewHolder.create(parent, EditTextChangeListener(listener))
            }
        }
    }

    /**
     * Paired with onViewDetachedFromWindow so the watchers run only while the row is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CreatePostEditTextViewHolder -> {
                holder.enableTextWatcher()
            }
            is CreatePostImageViewHolder -> {
                holder.enableTextWatcher()
            }
            is CreatePostVideoViewHolder -> {
                holder.enableTextWatcher()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is CreatePostEditTextViewHolder -> {
                holder.disableTextWatcher()
                clearFocusAndHideKeyboard(holder.itemBinding.editText)
            }
            is CreatePostImageViewHolder -> {
                holder.disableTextWatcher()
                clearFocusAndHideKeyboard(holder.itemBinding.edtAlbumCaption)
            }
            is CreatePostVideoViewHolder -> {
                holder.disableTextWatcher()
                clearFocusAndHideKeyboard(holder.binding.edtAlbumCaption)
            }
        }
    }

    /**
     * Call this when the row at the given position goes away, so forceFocusByPosition no longer
     * reaches its old holder.
     */
    fun removeForceFocus(position: Int) {
        if (forceFocusListeners.containsKey(position)) {
            forceFocusListeners.remove(position)
        }
    }

    interface Listener {
        fun onDeleteView(baseCreatePostUiData: BaseCreatePostUiData)
        fun onAddAlbumCaptionClick(createPostImageUiData: CreatePostImageUiData)
        fun onDeleteAlbumClick(createPostImageUiData: CreatePostImageUiData)
        fun onImageClick(imageUrl: String, createPostImageUiData: CreatePostImageUiData)
        fun onEditTextFocus(position: Int)
        fun onRetryUploadMediaClick(createPostImageUiData: CreatePostImageUiData)
        fun onEmbedClick(createPostEmbedUiData: CreatePostEmbedUiData)
        fun onDeleteEmbed(createPostEmbedUiData: CreatePostEmbedUiData)
        /**
         * Part of the callback set that the holders receive at bind time.
         */
        fun checkEnableCreatePost()
        fun onAddEditText()
        fun onDeleteVideoClick(videoUiData: CreatePostVideoUiData)
        fun onVideoClick(media: Media)
        fun onRetryUploadVideoClick(videoUiData: CreatePostVideoUiData)
    }

    /**
     * The map's values are cast to this type when looked up.
     */
    interface ForceFocusListener {
        fun onForceFocus()
    }

}
