/*
 * Shows a single village detail row whose title, description and banner are held in the adapter
 * and pushed in by setVillageDetails, which rebinds that row; until then the three fields are null
 * and the row binds with null text.
 */
package com.melnevex.garvato.flow.village.adapter

import com.melnevex.garvato.extension.isEllipsized
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGarvatoVillageDetailBinding
import unnamed.VillageDetailViewHolder

class VillageDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Always one row, even before any details are set.
     */
    override fun getItemCount() = 1

    private var clanTitle: String? = null
    private var clanDescription: String? = null
    private var clanImageUrl: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGarvatoVillageDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VillageDetailViewHolder(binding)
    }

    private fun bindViewHolder(holder: VillageDetailViewHolder) {
        holder.binding.txtReadMore.isClickable = false
        holder.binding.txtClanDescription.isClickable = false

        holder.binding.apply {
            txtClanTitle.text = clanTitle
            txtClanDescription.text = clanDescription
            // A null or blank description hides the text view entirely.
            txtClanDescription.visibility = if (clanDescription.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Whether the text is ellipsized is only known after layout, so the read more link is
            // set in a posted runnable; INVISIBLE rather than GONE keeps its space.
            txtClanDescription.post { txtReadMore.visibility = if (txtClanDescription.isEllipsized()) View.VISIBLE else View.INVISIBLE }

            Glide.with(root)
                .load(clanImageUrl)
                .placeholder(R.drawable.img_garvato_village_default_banner)
                .error(R.drawable.img_garvato_village_default_banner)
                .into(imvClanProfile)
        }
    }

    fun setVillageDetails(name: String, description: String, imageUrl: String?) {
        this.clanTitle = name
        this.clanDescription = description
        this.clanImageUrl = imageUrl
        // itemCount is always 1, so this rebinds just the one row.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is VillageDetailViewHolder)
            return

        bindViewHolder(holder)
    }
}
