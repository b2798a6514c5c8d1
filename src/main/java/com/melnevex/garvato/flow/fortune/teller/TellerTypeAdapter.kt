/*
 * Shows a ranked list of users in a RecyclerView, one inflated row per ShortUserModel with its
 * rank number, circle-cropped profile image, nickname, signature and comma-joined skill names.
 * Callers append results through addInfo and empty the list through clearInfo, and both trigger a
 * full rebind. A tap on a row goes through the holder's click listener, which maps the adapter
 * position to a model and passes it, with the row view, to the optional CategoriesTellerListener.
 * Binding and clicks both add defaultPosition to the RecyclerView position before indexing the
 * list.
 */
package com.melnevex.garvato.flow.fortune.teller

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

class TellerTypeAdapter(private val mContext: Context, private val mCategoriesTellerListener: CategoriesTellerListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in arrival order; its size is the item count, so a user returned twice shows as two
     * rows.
     */
    private val shortUserModels: ArrayList<ShortUserModel> = ArrayList()


    fun addInfo(shortUserModelList: List<ShortUserModel>) {
        this.shortUserModels.addAll(shortUserModelList)
        // No changed range is reported, so every visible row is rebound, including rows that were
        // already shown.
        notifyDataSetChanged()
    }

    fun clearInfo() {
        this.shortUserModels.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; the click handler filters
     * NO_POSITION before calling this.
     */
    private fun getItem(position: Int): ShortUserModel {
        return shortUserModels[position]
    }

    interface CategoriesTellerListener {
        fun onClickTeller(view: View, userModel: ShortUserModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_fortune_top_teller, parent, false)
        return TellerHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, _position: Int) {
        val tellerHolder = holder as TellerHolder
        // defaultPosition is 0, so the list index equals the RecyclerView position. With a
        // positive offset the last rows would index past the end, because getItemCount still
        // returns the full size.
        val position = _position + defaultPosition
        val shortUserModel = shortUserModels[position]

        // The rank shown is 1-based: the row at position 0 shows "1", and position 9 shows "10".
        tellerHolder.mTxtPosition.text = java.lang.String.format("%s", position + 1)
        ImageLoaderHelper.loadWithCircleCrop(
            holder.itemView.context,
            tellerHolder.mImgTellerProfile,
            shortUserModel.profileImageUrl,
            R.drawable.no_user_image
        )
        tellerHolder.mTxtTellerName.text = shortUserModel.nickname
        tellerHolder.mTxtTellerSignature.text = shortUserModel.signature

        // Names are joined with a bare comma, so skills A and B give "A,B", and an empty list
        // gives "". A null list also clears the text, so a recycled row keeps none of its old
        // skills.
        val skills = shortUserModel.shortSkillModelList
        if (skills != null) {
            val skillString = StringBuilder()
            for (ix in skills.indices) {
                if (ix > 0) {
                    skillString.append(",")
                }
                skillString.append(skills[ix].name)
            }
            tellerHolder.mTxtTellerSkill.text = skillString
        } else {
            tellerHolder.mTxtTellerSkill.text = ""
        }
    }

    override fun getItemCount(): Int {
        return shortUserModels.size
    }

    /**
     * Declared inner so that the click handler can reach the adapter's listener and getItem.
     */
    internal inner class TellerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var mImgTellerProfile: ImageView = itemView.findViewById(R.id.img_teller_profile)
        internal var mTxtTellerName: TextView = itemView.findViewById(R.id.txt_teller_name)
        internal var mTxtTellerSkill: TextView = itemView.findViewById(R.id.txt_teller_skill)
        internal var mTxtTellerSignature: TextView = itemView.findViewById(R.id.txt_teller_signature)
        internal var mTxtPosition: TextView = itemView.findViewById(R.id.txt_teller_position)
        private var groupTellerItem: RelativeLayout = itemView.findViewById(R.id.group_teller_item)

        init {
            groupTellerItem.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or the data is
                // changing, and this check drops such taps instead of indexing with -1.
                if (mCategoriesTellerListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    val position = adapterPosition + defaultPosition
                    val shortUserModel = getItem(position)
                    mCategoriesTellerListener.onClickTeller(itemView, shortUserModel)
                }
            }
        }
    }

    companion object {
        private const val defaultPosition = 0
    }

}
