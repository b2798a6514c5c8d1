/*
 * Shows topic rows in a RecyclerView, each either a normal topic or a "not found" row that offers
 * to add a custom entry. Callers fill the list with addInfo and empty it with clearInfo, and each
 * of these redraws every row. Binding picks which of the two groups in the row layout is visible.
 * Taps go through onClick, which toggles selection only on normal topics and reports either kind
 * to the optional listener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.userprofile.activity.AddProfileItemActivity
import com.melnevex.garvato.flow.userprofile.model.TopicModel

class TopicItemAdapter(
    private val mContext: Context,
    internal val mTopicListener: AddProfileItemActivity.AddTopicListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list, and addInfo appends rather than replaces, so replacing the
     * contents takes clearInfo followed by addInfo.
     */
    private val topicModels = arrayListOf<TopicModel>()

    fun addInfo(topicModelList: List<TopicModel>) {
        topicModels.addAll(topicModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        topicModels.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = topicModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HolderItem).apply {
            val topicModel = topicModels[position]
            // A not-found model shows only the custom group and a normal model only the topic
            // group, so a recycled row never keeps the other layout visible.
            if (topicModel.isNotFoundTopic) {
                mGroupTopicItem.visibility = View.GONE
                mGroupCustomItem.visibility = View.VISIBLE
                // Example: for the name " yoga " the text is the add_item string followed by
                // "yoga" in quotes. The "%s" format passes the built string through unchanged.
                mTxtCustomName.text = String.format(
                    "%s",
                    "${mContext.resources.getString(R.string.add_item)}" +
                            "\"${topicModel.name?.trim()}\""
                )
            } else {
                mGroupTopicItem.visibility = View.VISIBLE
                mGroupCustomItem.visibility = View.GONE
                mTxtName.text = topicModel.name
            }

            // Both listeners are set again on every bind because rows are recycled. The group that
            // is GONE cannot receive taps, so only the visible group responds.
            mGroupTopicItem.setOnClickListener { onClick(0, topicModel) }
            mGroupCustomItem.setOnClickListener { onClick(1, topicModel) }
        }
    }

    private fun onClick(clickType: Int, topicModel: TopicModel) {
        when (clickType) {
            0 -> {
                // Selection is stored on the model object itself, so the flip is kept when rows
                // rebind. The full refresh runs before the listener is told.
                topicModel.isSelected = !topicModel.isSelected
                notifyDataSetChanged()

                mTopicListener?.onTopicSelected(topicModel)
            }
            1 -> {
                // The custom row reports its model without toggling selection.
                mTopicListener?.onTopicSelected(topicModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_topic, parent, false)
        return HolderItem(view)
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {

        internal var mGroupTopicItem: RelativeLayout = view.findViewById(R.id.group_topic_item)
        internal var mGroupCustomItem: RelativeLayout = view.findViewById(R.id.group_custom_item)
        internal var mTxtCustomName: TextView = view.findViewById(R.id.txt_custom_add_item)
        internal var mTxtName: TextView = view.findViewById(R.id.txt_item_name)
    }
}
