/*
 * Feeds a RecyclerView with a mixed list of FileModel entries, where each entry's flags choose its
 * row: a header, a loading row or an image. Callers append pages with addDataList, surround
 * fetches with showLoading(true/false), and receive taps through the ImageListener set by
 * setListener. Every change rebuilds the whole list with notifyDataSetChanged. Header and loading
 * entries sit in the same list as the images, so positions and counts include them.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.services.model.FileModel

class ProfileImageTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the backing list that every method shares. It is public, so edits made to it
     * directly do not appear until some notify call runs.
     */
    val imageModelList: ArrayList<FileModel> = ArrayList()
    private val imageViewType = 1
    private val loadingViewType = 2
    var imageListener: ImageListener? = null

    fun setListener(listener: ImageListener) {
        this.imageListener = listener
    }

    /**
     * New items go after whatever is already there, including a loading entry, so call
     * showLoading(false) first or the loader ends up between images.
     */
    fun addDataList(imageModelList: List<FileModel>) {
        this.imageModelList.addAll(imageModelList)
        notifyDataSetChanged()
    }

    fun clearData() {
        imageModelList.clear()
        notifyDataSetChanged()
    }

    fun getImageList(): List<FileModel> {
        return imageModelList
    }

    fun getItem(position: Int): FileModel {
        return imageModelList[position]
    }

    override fun getItemCount(): Int {
        return imageModelList.size
    }

    /**
     * Header wins over loading when both flags are set. For [header, A, B, loading] the types are
     * 0, 1, 1, 2, and onCreateViewHolder maps 0 to HeaderHolder, 1 to ImageHolder and anything
     * else to LoadingHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isHeaderType -> {
                0
            }
            getItem(position).isLoadingType -> loadingViewType
            else -> imageViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> {
                holder.mTxtTitle.text = holder.itemView.context.resources.getText(R.string.image)
                holder.mBtnEdit.setOnClickListener { imageListener?.onSeeMoreClick() }
            }

            is ImageHolder -> {
                val image = getItem(position)
                // The thumbnail is used when present, and the full file URL is used only when
                // thumbnailUrl is null.
                ImageLoaderHelper.loadWithCenterCrop(holder.itemView.context, holder.mImgImage, image.thumbnailUrl ?: image.fileUrl, R.drawable.img_a_duang_placeholder)
                // The position is read at tap time, and the copy keeps the header and loading
                // entries, so it points at the same element in the list passed to the listener.
                holder.mRootItem.setOnClickListener { imageListener?.onImageClick(holder.adapterPosition, ArrayList(imageModelList)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderHolder(LayoutInflater.from(parent.context).inflate(R.layout.header_title_view, parent, false))
            imageViewType -> ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_profile_image, parent, false))
            else -> LoadingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))
        }
    }

    /**
     * Each true call appends one more placeholder, while false removes every entry flagged as
     * loading, however many there are.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            val temp = FileModel()
            temp.isLoadingType = true
            imageModelList.add(temp)
            notifyDataSetChanged()
        } else {
            imageModelList.removeAll(imageModelList.filter { it.isLoadingType })
            notifyDataSetChanged()
        }
    }

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mRootItem: ConstraintLayout = view.findViewById(R.id.root_layout)
        internal var mImgImage: ImageView = view.findViewById(R.id.img_image)
    }

    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mTxtTitle: TextView = view.findViewById(R.id.txt_title)
        internal var mBtnEdit: LinearLayout = view.findViewById(R.id.btn_edit)
    }

    interface ImageListener {
        fun onImageClick(position: Int, imageModelList: ArrayList<FileModel>)

        fun onSeeMoreClick()
    }
}
