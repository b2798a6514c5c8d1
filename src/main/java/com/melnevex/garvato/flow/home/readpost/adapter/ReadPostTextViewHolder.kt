/*
 * Shows a post's caption text. create inflates the layout, and bind hides the caption when the
 * text is empty and sets the trimmed text with its internal links made clickable. A tapped link's
 * value goes to the optional listener, so a holder created without one ignores link taps.
 */
package com.melnevex.garvato.flow.home.readpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LayoutReadPostTextBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.setTextWithInternalUri
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.models.data.ReadTextData

class ReadPostTextViewHolder(
    private val binding: LayoutReadPostTextBinding,
    private val listener: ReadPostAdapter.Listener? = null
) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            listener: ReadPostAdapter.Listener? = null
        ): ReadPostTextViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LayoutReadPostTextBinding.inflate(inflater, parent, false)
            return ReadPostTextViewHolder(binding, listener)
        }
    }

    fun bind(data: ReadTextData) {
        binding.let {
            it.root.context

            // Visibility is decided on the untrimmed text, so text made only of spaces keeps the
            // view visible while the trimmed caption set below is empty.
            if (data.text.isEmpty()) {
                it.captionTextView.gone()
            } else {
                it.captionTextView.visible()
            }

            val captionTextView = it.captionTextView
            // toString turns the trimmed CharSequence into the String that setTextWithInternalUri
            // receives.
            val captionText = data.text.trim().toString()
            // Internal links in the caption are made clickable and reported to the listener
            captionTextView.setTextWithInternalUri(captionText) { uriValue ->
                listener?.onLinkClicked(uriValue)
            }
        }
    }
}
