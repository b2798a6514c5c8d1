/*
 * Binds one editable text row of the create-post list. bindView loads the row's text and hands the
 * item to the shared text watcher, reports focus gains to the adapter listener, installs a fresh
 * key listener, and requests focus when the data asks for it. The watcher comes in through the
 * constructor, and bindView never attaches it; only enableTextWatcher and disableTextWatcher add
 * and remove it. The order of those calls relative to bindView therefore decides whether the
 * watcher sees the text bindView sets. onForceFocus lets the adapter focus this row from outside.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutCreatePostEditTextBinding
import com.melnevex.garvato.models.data.CreatePostEditTextUiData
import com.melnevex.garvato.models.data.CreatePostMode

import kotlin.jvm.internal.Ref

import unnamed.EmptyTextDeleteKeyListener

class CreatePostEditTextViewHolder(
    val itemBinding: LayoutCreatePostEditTextBinding,
    val editTextChangeListener: EditTextChangeListener
) : RecyclerView.ViewHolder(itemBinding.root), CreatePostAdapter.ForceFocusListener {

    companion object {
        fun create(
            parent: ViewGroup,
            editTextChangeListener: EditTextChangeListener
        ): CreatePostEditTextViewHolder {
            val itemBinding =
                LayoutCreatePostEditTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return CreatePostEditTextViewHolder(itemBinding, editTextChangeListener)
        }
    }

    fun bindView(
        createPostEditTextUiData: CreatePostEditTextUiData,
        postMode: CreatePostMode,
        listener: CreatePostAdapter.Listener
    ) {
        val color = if (postMode == CreatePostMode.POST) {
            R.color.white
        } else {
            R.color.bg_body_section_in_article_mode
        }
        // The color is applied to this row's own view.
        itemView.setBackgroundResource(color)

        // If the watcher is still attached at this point, setText fires it synchronously while it
        // still holds the previous item, because setItem runs only on the next line.
        itemBinding.editText.setText(createPostEditTextUiData.text)
        editTextChangeListener.setItem(createPostEditTextUiData)
        itemBinding.editText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) listener.onEditTextFocus(adapterPosition)
            }
        // A new flag, starting false, is made for each bind and shared only with this key
        // listener, so state from a previous item bound to a recycled holder is not carried over.
        val deletePressed = Ref.BooleanRef()
        itemBinding.editText.setOnKeyListener(
            EmptyTextDeleteKeyListener(
                createPostEditTextUiData,
                deletePressed,
                listener
            )
        )

        // Nothing here clears requestFocus, so every rebind of data with the flag set requests
        // focus again.
        if (createPostEditTextUiData.requestFocus) {
            itemBinding.editText.requestFocus()
        }

        editTextChangeListener.removeLastEnterListener(EditTextTextSetter(this))
    }

    override fun onForceFocus() {
        itemBinding.editText.requestFocus()
    }

    fun disableTextWatcher() {
        itemBinding.editText.removeTextChangedListener(editTextChangeListener)
    }

    fun enableTextWatcher() {
        itemBinding.editText.addTextChangedListener(editTextChangeListener)
    }
}
