/*
 * Shows quiz cards in a RecyclerView grid, with cover, title, creator, play count, verification
 * badge and premium tag. setQuizList appends models and clearQuizList empties them, each followed
 * by a full refresh. Each bind sizes the cover image from the screen width, column count, padding
 * and item offset, then fills the text and image fields. A tap on a card passes its model to the
 * QuizListListener given at construction. enableFitSpanFirstItem sends no refresh, so it only
 * changes how rows are sized when they are next bound.
 */
package com.melnevex.garvato.flow.quiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.view.VerifiedBadgeView
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

class QuizListAdapter(val mContext: Context, private val mNumOfColumn: Int, private val mRecyclerViewPaddingInDp: Int, val mQuizListListener: QuizListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface QuizListListener {
        fun onQuizItemClick(quizInfoModel: QuizInfoModel)
    }

    /**
     * Public and mutable, so changes made directly here skip the notify calls made by this class's
     * own methods.
     */
    val quizList = arrayListOf<QuizInfoModel>()
    private var fitSpanFirstItem = false

    fun clearQuizList() {
        quizList.clear()
        notifyDataSetChanged()
    }

    fun enableFitSpanFirstItem() {
        fitSpanFirstItem = true
    }

    override fun getItemCount(): Int {
        return quizList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val model = quizList[position]

        val displayMetric = UIHelper.getDisplayMetrics()

        val offset = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.article_item_offset)
        // The first item takes the whole row when fit-span is enabled
        val spanSize = if (position == 0 && fitSpanFirstItem) 1 else mNumOfColumn
        // mNumOfColumn must be nonzero or this integer division throws. Example: with a width of
        // 1080 px, 2 columns and padding plus offset of 60 px, the result is 1080 / 2 - 60 = 480.
        val halfWidth = (displayMetric.widthPixels / spanSize) - (UIHelper.dpToPx(mRecyclerViewPaddingInDp) + offset)
        // Half of the computed width times 1.191 gives the height, so 480 becomes 240 * 1.191 =
        // 285 px after truncation.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (halfWidth / 2 * 1.191).toInt())
        // The full-width first item is 3/5 as tall as it is wide. With the example numbers, 1080 -
        // 60 = 1020, and 1020 / 5 * 3 = 612 px.
        viewHolder.mImgQuizCover.layoutParams = if (fitSpanFirstItem && position == 0) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, halfWidth / 5 * 3)
        } else {
            layoutParams
        }


        viewHolder.mTxtQuizName.text = model.title
        viewHolder.mTxtQuizOwner.text = model.creator?.nickname
        viewHolder.mTxtPlayCount.text = NumberFormatHelper.getNumberWithComma(model.playCount)
        ImageLoaderHelper.loadWithCenterCrop(viewHolder.itemView.context, viewHolder.mImgQuizCover, model.imageUrl)

        viewHolder.mVerifiedBadgeView.setView(model.creator?.verification)

        // Holders are recycled, so both views are hidden first to clear state from an earlier
        // item. Only the tag is shown again, and only for priced quizzes.
        viewHolder.mGroupPrice.visibility = View.GONE
        viewHolder.mImgPremiumTag.visibility = View.GONE
        if (model.price > 0) {
            viewHolder.mImgPremiumTag.visibility = View.VISIBLE
            viewHolder.mTxtQuizPrice.text = model.price.toString()
        }


        // The listener is set again on every bind, so it always captures the model at this
        // position.
        viewHolder.itemView.setOnClickListener {
            mQuizListListener.onQuizItemClick(model)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_quiz_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Appends to the existing items rather than replacing them. To replace the list, call
     * clearQuizList first.
     */
    fun setQuizList(mQuizModelList: List<QuizInfoModel>) {
        quizList.addAll(mQuizModelList)
        notifyDataSetChanged()
    }


    /**
     * The child views are looked up once per inflated row and reused across binds.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mGroupPrice: LinearLayout = view.findViewById(R.id.group_price)
        var mImgPremiumTag: ImageView = view.findViewById(R.id.img_premium_tag)
        var mTxtQuizName: TextView = view.findViewById(R.id.txt_quiz_name)
        var mImgQuizCover: ImageView = view.findViewById(R.id.img_quiz_cover)
        var mTxtQuizOwner: TextView = view.findViewById(R.id.txt_quiz_owner)
        var mTxtPlayCount: TextView = view.findViewById(R.id.txt_play_count)
        var mTxtQuizPrice: TextView = view.findViewById(R.id.txt_price)
        var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    }
}
