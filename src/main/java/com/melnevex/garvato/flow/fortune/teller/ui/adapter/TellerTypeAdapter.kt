/*
 * Shows a ranked list of tellers in a RecyclerView from a list the adapter owns, which callers can
 * only append to or empty, and each change rebinds every row. onCreateViewHolder inflates each
 * row, and TellerHolder looks up its views once and installs a click handler. onBindViewHolder
 * fills in the rank, the round profile image, the name, the signature and the joined skill names.
 * A click is mapped back to the current item and passed to the optional CategoriesTellerListener.
 */
package com.melnevex.garvato.flow.fortune.teller.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * * Custom adapter class for categories teller
 */
class TellerTypeAdapter(private val mContext: Context, val mCategoriesTellerListener: CategoriesTellerListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mShortUserModelsList = ArrayList<ShortUserModel>()
    /**
     * Appends with no de-duplication; the full rebind also recomputes every displayed rank number.
     */
    fun addInfo(shortUserModelList: List<ShortUserModel>) {
        mShortUserModelsList.addAll(shortUserModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        mShortUserModelsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws for an out-of-range position; the click handler only calls it after ruling out
     * NO_POSITION.
     */
    fun getItem(position: Int): ShortUserModel {
        return mShortUserModelsList[position]
    }

    interface CategoriesTellerListener {
        fun onClickTeller(view: View, userModel: ShortUserModel)
    }

    override fun getItemCount(): Int {
        return mShortUserModelsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TellerHolder instances.
        val tellerHolder = holder as TellerHolder
        val model = mShortUserModelsList[position]
        // The rank is the 1-based list position, so the item at position 0 shows "1" and the order
        // of the list decides the ranking.
        tellerHolder.mTxtPosition.text = String.format("%s", position + 1)
        ImageLoaderHelper.loadWithCircleCrop(holder.itemView.context, tellerHolder.mImgTellerProfile, model.profileImageUrl, R.drawable.no_user_image)
        tellerHolder.mTxtTellerName.text = model.nickname
        tellerHolder.mTxtTellerSignature.text = model.signature
        val skillModelList = model.shortSkillModelList
        // Names are joined with a bare comma, so skills A and B give "A,B". An empty list gives an
        // empty string.
        if (skillModelList != null) {
            val builder = StringBuilder()
            for (index in skillModelList.indices) {
                if (index > 0) {
                    builder.append(",")
                }
                builder.append(skillModelList[index].name)
            }
            tellerHolder.mTxtTellerSkill.text = builder
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous teller's
            // skills.
            tellerHolder.mTxtTellerSkill.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.item_fortune_top_teller, parent, false)
        return TellerHolder(rootView)
    }

    inner class TellerHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTellerSignature: TextView
        internal var mImgTellerProfile: ImageView
        internal var mTxtPosition: TextView
        internal var mTxtTellerName: TextView
        internal var mTxtTellerSkill: TextView

        init {
            mTxtTellerSignature = view.findViewById(R.id.txt_teller_signature)
            mImgTellerProfile = view.findViewById(R.id.img_teller_profile)
            mTxtPosition = view.findViewById(R.id.txt_teller_position)
            mTxtTellerName = view.findViewById(R.id.txt_teller_name)
            mTxtTellerSkill = view.findViewById(R.id.txt_teller_skill)
            view.findViewById<RelativeLayout>(R.id.group_teller_item).setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so it
                // matches the list after changes. It is NO_POSITION while the item is removed or
                // layout is pending.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    mCategoriesTellerListener?.onClickTeller(view, getItem(position))
                }
            }
        }
    }
}
