package com.melnevex.garvato.flow.banner.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.flow.home.model.BannerModel

/** Banner lists (HelpCenterBannerAdapter): a banner keeps its id; its content is the model's equality. */
class BannerDiffCallback : DiffUtil.ItemCallback<BannerModel>() {
    override fun areItemsTheSame(oldItem: BannerModel, newItem: BannerModel): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BannerModel, newItem: BannerModel): Boolean = oldItem == newItem
}
