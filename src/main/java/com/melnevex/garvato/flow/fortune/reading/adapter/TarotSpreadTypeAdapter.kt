/*
 * Binds tarot reading models to clickable rows showing an image, a name and a description. Callers
 * replace the contents by calling clearInfo then addInfo, each of which redraws the whole list.
 * Each row's holder registers itself as the click listener of its outer group view and passes the
 * model at the clicked position to the optional listener.
 */
package com.melnevex.garvato.flow.fortune.reading.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.reading.model.TarotReadingModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class TarotSpreadTypeAdapter(
    private val context: Context,
    private val listener: TarotSpreadTypeListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<TarotReadingModel> = ArrayList()

    /**
     * Interface for handling click event.
     */
    interface TarotSpreadTypeListener {
        fun onCategoryClick(view: View, item: TarotReadingModel?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.item_fortune_your_self, parent, false)
        return ReadingHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReadingHolder
        val item = items[position]
        // The image is loaded from the model's imageUrl using the row's own context, while
        // inflation uses the context given to the adapter.
        ImageLoaderHelper.load(holder.itemView.context, viewHolder.cardImage, item.imageUrl)
        viewHolder.titleView.setText(item.name)
        viewHolder.detailView.setText(item.description)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addInfo(tarotSpreadTypeList: List<TarotReadingModel>) {
        items.addAll(tarotSpreadTypeList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ReadingHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        //View
        private val groupView: RelativeLayout
        internal val cardImage: ImageView
        internal val titleView: TextView
        internal val detailView: TextView
        private val arrowView: ImageView
        override fun onClick(v: View) {
            // getAdapterPosition returns NO_POSITION while a data change is pending layout, such
            // as right after clearInfo, so a tap in that window is dropped instead of indexing
            // into a list that may be empty.
            val position = getAdapterPosition()
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onCategoryClick(v, items[position])
            }
        }

        init {

            //View
            groupView = view.findViewById(R.id.group_fortune_category_item)
            titleView = view.findViewById(R.id.txt_fortune_category_title)
            detailView = view.findViewById(R.id.txt_fortune_category_detail)
            arrowView = view.findViewById(R.id.img_arrow_right)
            cardImage = view.findViewById(R.id.img_card)

            //Event
            groupView.setOnClickListener(this)
            // The arrow image from the row layout is hidden on every row; only the group view
            // takes clicks.
            arrowView.setVisibility(View.GONE)
        }
    }
}
