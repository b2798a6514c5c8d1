/*
 * Fills one article or quiz row in search results. Both use the same layout, so each overload sets
 * the cover with a fallback drawable, the title, the owner, the premium tag and a count with its
 * icon. Articles show page views with an eye icon. Quizzes show play counts and resize the count
 * icon before loading it.
 */
package com.melnevex.garvato.flow.search.view.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.SearchArticleViewBinding
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.flow.search.data.model.response.SearchArticleData
import com.melnevex.garvato.flow.search.data.model.response.SearchQuizData
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

class SearchArticleViewHolder(val itemBinding: SearchArticleViewBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(articleData: SearchArticleData) {
        val context = itemView.context
        itemBinding.apply {
            ImageLoaderHelper.load(
                context,
                imgCover,
                articleData.imageUrl,
                R.drawable.img_a_duang_placeholder_2
            )
            txtTitle.text = articleData.title
            txtCreatorName.text = articleData.owner
            // Any price above zero shows the premium tag, and zero or less hides it.
            imgPremiumTag.visibility = if (articleData.price > 0) View.VISIBLE else View.GONE
            ImageLoaderHelper.load(context, imgCount, R.drawable.ic_eye_view_black_24dp)
            txtCount.text = articleData.pageView.getNumberWithComma()
        }
    }

    fun bindView(quizData: SearchQuizData) {
        val context = itemView.context
        itemBinding.apply {
            ImageLoaderHelper.load(
                context,
                imgCover,
                quizData.imageUrl,
                R.drawable.img_a_duang_placeholder_2
            )
            txtTitle.text = quizData.title
            txtCreatorName.text = quizData.owner
            imgPremiumTag.visibility = if (quizData.price > 0) View.VISIBLE else View.GONE

            // Makes the count icon 10dp by 10dp with a 1dp top margin and a 3dp right margin, all
            // converted to pixels, as new LinearLayout params.
            imgCount.layoutParams =
                LinearLayout.LayoutParams(UIHelper.dpToPx(10), UIHelper.dpToPx(10)).apply {
                    setMargins(0, UIHelper.dpToPx(1), UIHelper.dpToPx(3), 0)
                }
            ImageLoaderHelper.load(context, imgCount, R.drawable.ic_count_play_quiz)
            // The play count goes through the floor-with-suffix helper with startNumber set to
            // 1000.
            txtCount.text =
                NumberFormatHelper.getFloorNumberWithSuffix(quizData.playCount, startNumber = 1000)
        }
    }
}
