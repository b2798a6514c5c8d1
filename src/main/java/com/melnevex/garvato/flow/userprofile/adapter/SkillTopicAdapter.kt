/*
 * Shows a user's profile topics by name and, when editing is allowed, lets a row be deleted after
 * a confirmation dialog. Topics come in through addInfo or addItem and leave through clearInfo or
 * the dialog callback, which also reports the removed topic to the DeleteTopicListener.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.utils.DialogUtils

class SkillTopicAdapter(
    private val mContext: Context,
    private val canEdit: Boolean,
    private val mDeleteTopicListener: DeleteTopicListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val skillList: ArrayList<BaseProfileTopicModel> = arrayListOf()

    interface DeleteTopicListener {
        fun onDeleteTopic(skillModel: BaseProfileTopicModel)
    }

    fun addInfo(skillModelList: List<BaseProfileTopicModel>) {
        skillList.addAll(skillModelList)
        notifyDataSetChanged()
    }

    fun addItem(mSkillModel: BaseProfileTopicModel) {
        // Duplicates are judged by topic name only, and two topics whose names are both null also
        // count as the same, so the second is dropped. addInfo does no such check.
        val isHasTopic =
            skillList.firstOrNull { it.profileTopicModel?.name == mSkillModel.profileTopicModel?.name } != null
        if (!isHasTopic) {
            skillList.add(mSkillModel)
            notifyDataSetChanged()
        }
    }

    fun clearInfo() {
        skillList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = skillList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so the cast holds for every row.
        val holderItem = holder as HolderItem
        val skillModel = skillList[position]
        holderItem.mTxtItemName.text = skillModel.profileTopicModel?.name
        // canEdit is fixed for the adapter's lifetime, so a holder hidden here never has to be
        // shown again on reuse; the click listener is still attached but cannot be reached.
        if (!canEdit) holderItem.mGroupMore.visibility = View.GONE
        holderItem.mGroupMore.setOnClickListener {
            DialogUtils.showMessageAlertDialog(
                mContext,
                null,
                mContext.resources.getString(R.string.you_sure_you_want_to_delete_topic),
                mContext.resources.getString(R.string.cancel),
                mContext.resources.getString(R.string.delete),
                object : DialogCallback {
                    override fun onClick(dialog: Dialog) {
                        // Removes the model captured at bind time by equality rather than by
                        // position, so the intended topic goes even if rows shifted while the
                        // dialog was open; the listener is called only after the list has changed.
                        skillList.remove(skillModel)
                        notifyDataSetChanged()
                        mDeleteTopicListener?.onDeleteTopic(skillModel)
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_profile_add, parent, false)
        return HolderItem(view)
    }

    inner class HolderItem(view: View) : RecyclerView.ViewHolder(view) {
        internal var mGroupMore: RelativeLayout = view.findViewById(R.id.group_more)
        internal var mTxtItemName: TextView = view.findViewById(R.id.txt_item_name)
    }
}
