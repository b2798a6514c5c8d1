/*
 * Shows a list of tag strings as clickable text rows and reports a clicked tag's text to a
 * TagListener. addData and clearData replace the backing list and redraw every row. The listener
 * is read each time a row is bound, so it should be set with listener() before rows bind; rows
 * bound earlier keep the old listener until they are bound again.
 */
package com.melnevex.garvato.flow.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemTagDisplayBinding

class TagDisplayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tagModelList = arrayListOf<String>()
    private var tagListener: TagListener? = null

    /**
     * A null list leaves the current tags in place but still triggers a full refresh.
     */
    fun addData(list: List<String>?) {
        list?.let {
            tagModelList.clear()
            tagModelList.addAll(it)
        }

        notifyDataSetChanged()
    }

    fun clearData() {
        tagModelList.clear()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tagModelList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = tagModelList[position]

        // onCreateViewHolder only ever creates TagHolder, so this check always passes here.
        if (holder is TagHolder) {
            holder.bindView(dataItem, tagListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TagHolder(
            ItemTagDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun listener(listener: TagListener) {
        tagListener = listener
    }

    class TagHolder(private val binding: ItemTagDisplayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getItemBinding(): ItemTagDisplayBinding {
            return binding
        }

        /**
         * The click lambda captures this tag and listener, so a click reports the values from the
         * row's latest bind.
         */
        fun bindView(tagName: String, listener: TagListener?) {
            binding.txtTagName.text = tagName

            binding.txtTagName.setOnClickListener {
                listener?.onTagClick(tagName)
            }
        }
    }
}
