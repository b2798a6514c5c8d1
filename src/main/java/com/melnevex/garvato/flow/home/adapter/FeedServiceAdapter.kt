/*
 * Holds a growing list of service posts and shows each as a row with title, price, owner name,
 * image and rating. Callers append with addInfo or empty with clearInfo, and each call redraws the
 * whole list. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list at
 * that position. A tap sends the service id to the listener. onViewRecycled cancels the image load
 * of a row that leaves the screen.
 */
package com.melnevex.garvato.flow.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.model.FeedPostModel.FeedServiceModel

class FeedServiceAdapter constructor(
    private val mContext: Context,
    val mFeedServiceListener: FeedServiceListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list in display order; it changes only through addInfo and clearInfo.
     */
    private val services: ArrayList<FeedServiceModel> = arrayListOf()

    override fun getItemCount(): Int {
        return services.size
    }

    /**
     * Appends instead of replacing, so passing the same list twice shows each service twice;
     * notifyDataSetChanged rebinds every row because no changed range is given.
     */
    fun addInfo(servicesModelList: List<FeedServiceModel>) {
        services.addAll(servicesModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        services.clear()
        notifyDataSetChanged()
    }

    inner class QaServiceHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        internal var mImgService: ImageView = view.findViewById(R.id.img_service)
        internal var mGroupPrice: LinearLayout = view.findViewById(R.id.group_price)
        internal var mTxtServicePrice: TextView = view.findViewById(R.id.txt_service_price)
        internal var mTxtServiceName: TextView = view.findViewById(R.id.txt_service_name)
        internal var mCreatorName: TextView = view.findViewById(R.id.txt_creator_name)
        internal var mTxtRating: TextView = view.findViewById(R.id.txt_rating)
        internal var mBtnSeeService: TextView = view.findViewById(R.id.txt_rating)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates QaServiceHolder.
        holder as QaServiceHolder

        val serviceModel = services[position]

        holder.mTxtServiceName.text = serviceModel.title

        // Both branches set visibility because holders are reused: price 0 hides the whole price
        // group, while price 25 shows it with "25", and a row reused after a free item gets its
        // group back.
        if (serviceModel.price == 0) {
            holder.mGroupPrice.visibility = View.GONE
        } else {
            holder.mGroupPrice.visibility = View.VISIBLE
            holder.mTxtServicePrice.text = serviceModel.price.toString()
        }

        holder.mCreatorName.text = serviceModel.ownerName

        // thumbnail(0.5f) first shows a half-resolution version, then cross-fades to the full
        // image.
        Glide.with(mContext)
            .load(serviceModel.imageUrl)
            .thumbnail(0.5f)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.mImgService)

        holder.mTxtRating.text = serviceModel.rating.toString()

        // The lambda captures this row's model, so rebinding the holder replaces the listener with
        // one for the new item.
        holder.itemView.setOnClickListener { mFeedServiceListener.onServiceClick(serviceModel.id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QaServiceHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.item_feed_post_service, parent, false)
        )
    }

    /**
     * Clearing the Glide request stops a pending load from landing in a view that is being reused
     * for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as QaServiceHolder
        Glide.with(mContext).clear(holder.mImgService)
        super.onViewRecycled(holder)
    }

    interface FeedServiceListener {
        fun onServiceClick(serviceId: Int)
    }

}
