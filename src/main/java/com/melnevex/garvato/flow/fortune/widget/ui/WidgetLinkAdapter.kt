/*
 * Shows link items as cards in a RecyclerView, with a cover image, title, subtitle and a play icon
 * for videos, and passes a tap on a card to the WidgetListener given in the constructor.
 * addWidgetItemsList appends items and clearWidgetItemsList empties them, and each redraws the
 * whole list. Each view holder sets its card size once, from the screen width: a strip of partly
 * visible cards when horizontal, otherwise a grid cell sized by the column count and padding.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RoundedCornerImageView
import com.melnevex.garvato.flow.fortune.widget.model.WidgetLinkItemModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.UIHelper

class WidgetLinkAdapter(
    val mListener: WidgetListener,
    private val mNumOfColumn: Int,
    private val mRecyclerViewPaddingInDp: Int,
    private val isHorizontal: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<WidgetLinkItemModel>()

    fun addWidgetItemsList(widgetItemsList: List<Any?>?) {
        widgetItemsList?.let {
            // Appends rather than replaces, so a list added twice shows its items twice. Nulls and
            // other types are dropped, and a null list changes nothing and skips the redraw.
            items.addAll(it.filterIsInstance<WidgetLinkItemModel>())
            notifyDataSetChanged()
        }
    }

    fun clearWidgetItemsList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds a LinkHolder.
        val widgetHolder = holder as LinkHolder
        val item = items[position]
        widgetHolder.mTxtContentDetail.text = item.subTitle
        widgetHolder.mTxtTitle.text = item.title
        // This is an exact, case-sensitive match, so any other media type, including null, hides
        // the play icon.
        if (item.mediaType == "video")
            widgetHolder.mImgPlayVideo.visibility = View.VISIBLE
        else
            widgetHolder.mImgPlayVideo.visibility = View.GONE
        ImageLoaderHelper.load(
            holder.itemView.context,
            widgetHolder.mImgCover,
            item.imageUrl
        )
        // Set again on every bind so that a recycled view reports the item it now shows, not the
        // one it first showed.
        widgetHolder.itemView.setOnClickListener {
            mListener.onWidgetLinkItemsClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_widget_link, parent, false)
        return LinkHolder(view)
    }

    inner class LinkHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgPlayVideo: ImageView = view.findViewById(R.id.img_play_video)
        internal var mImgCover: RoundedCornerImageView = view.findViewById(R.id.img_cover)
        internal var mTxtContentDetail: TextView = view.findViewById(R.id.txt_content_detail)
        internal var mTxtTitle: TextView = view.findViewById(R.id.txt_title)

        init {
            if (isHorizontal) {
                val metrics = UIHelper.getDisplayMetrics()
                val offset =
                    view.context.resources.getDimensionPixelSize(R.dimen.widget_link_item_offset)
                // Fits 2.5 cards per screen width, or 4.5 on large screens, so the next card peeks
                // in. For 1080 px, not large, and a 24 px offset, the card is 1080 / 2.5 - 24 =
                // 408 px wide and the cover is (408 / 2) * 1.05 = 214 px tall.
                val vWidth =
                    metrics.widthPixels / (if (UIHelper.getIsLargeScreen()) 4.5 else 2.5) - offset
                val lParams = RelativeLayout.LayoutParams(
                    vWidth.toInt(),
                    ((vWidth.toInt() / 2) * 1.05).toInt()
                )
                mImgCover.layoutParams = lParams
                view.layoutParams = ViewGroup.LayoutParams(vWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // This uses integer division, so mNumOfColumn must not be zero here. For 1080 px,
                // two columns and padding that converts to 48 px, width is 540 - 48 = 492 and the
                // cover is (492 / 2) * 1.05 = 258 px tall, with its width matching the parent.
                val width: Int =
                    UIHelper.getDisplayMetrics().widthPixels / mNumOfColumn - UIHelper.dpToPx(
                        mRecyclerViewPaddingInDp
                    )
                val layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ((width / 2) * 1.05).toInt()
                )
                mImgCover.layoutParams = layoutParams
            }
        }
    }
}
