/*
 * Shows a checklist in which each row pairs a text with a status icon. The list is handed in
 * through setCheckListModel or the public property. For each row, onBindViewHolder picks the icon
 * and its tint from the item's status when one is set, and otherwise from its boolean isCheck.
 * Every branch sets both the drawable and the color filter, because recycled rows still carry the
 * last row's tint.
 */
package com.melnevex.garvato.flow.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.CheckListModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.enums.VerifyEmailStatus

class CheckListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the adapter, so a caller who swaps it after the list is
     * shown must notify for rows to rebind.
     */
    var checkListModelList = ArrayList<CheckListModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_check_list, parent, false)
        return CheckListHolder(view)
    }

    override fun getItemCount() = checkListModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CheckListHolder) {

            // Declared nullable, so a null entry falls through to the unchecked gray icon and a
            // null text.
            val checkListModel: CheckListModel? = checkListModelList[position]

            // A non-null status takes precedence over isCheck. A status matching none of the four
            // VerifyEmailStatus values hits no branch, leaving the image and filter as the
            // recycled row had them.
            if (checkListModel?.status != null) {
                when (checkListModel.status) {
                    VerifyEmailStatus.NO_DATA.value -> {
                        ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.bg_gray_rounded_with_border_20dp)
                        holder.mImgCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_btn_bg_pressed_color))
                    }
                    VerifyEmailStatus.REJECT.value -> {
                        ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.ic_close_red_circle)
                        // Clears any tint left on a reused row, so the red icon keeps its own
                        // colors.
                        holder.mImgCheck.colorFilter = null
                    }
                    VerifyEmailStatus.PENDING.value -> {
                        ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.ic_wait_circle)
                        holder.mImgCheck.colorFilter = null
                    }
                    VerifyEmailStatus.VERIFIED.value -> {
                        ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.ic_check_in_circle)
                        holder.mImgCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.green_verify_color))
                    }
                }
            } else {
                // Only an explicit true counts as checked; false or a null item both give the gray
                // placeholder.
                if (checkListModel?.isCheck == true) {
                    ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.ic_check_in_circle)
                    holder.mImgCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.green_verify_color))
                } else {
                    ImageLoaderHelper.load(mContext, (holder.mImgCheck), R.drawable.bg_gray_rounded_with_border_20dp)
                    holder.mImgCheck.setColorFilter(ContextCompat.getColor(mContext, R.color.gray_btn_bg_pressed_color))
                }
            }

            holder.mTxtText.text = checkListModel?.text
        }
    }

    /**
     * A nested class rather than an inner one, so holders keep no reference to the adapter.
     */
    class CheckListHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImgCheck: ImageView = view.findViewById(R.id.img_check)
        internal var mTxtText: TextView = view.findViewById(R.id.txt_text)
    }

    fun setCheckListModel(checkListModelList: ArrayList<CheckListModel>) {
        this.checkListModelList = checkListModelList
    }
}
