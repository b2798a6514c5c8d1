/*
 * Lists the answer choices of a quiz question, each shown as an image, a text card or both, and
 * reports the tapped choice to a single optional listener. setChoice replaces the whole list and
 * redraws it. onBindViewHolder hides the image area when imageUrl is empty and the card when text
 * is empty, so a choice with neither shows nothing. Clicks look up the listener at the moment they
 * happen, so addListener and removeListener also take effect for rows already on screen.
 */
package com.melnevex.garvato.flow.quiz.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.quiz.model.QuizChoicesModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class QuizChoiceAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: setChoice copies entries into it, so later changes to the caller's
     * list are not seen until setChoice is called again.
     */
    private val choices = arrayListOf<QuizChoicesModel>()
    var listener: QuizChoiceListener? = null

    interface QuizChoiceListener {
        fun onChoiceClick(quizChoiceModel: QuizChoicesModel)
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun addListener(mQuizChoiceListener: QuizChoiceListener) {
        listener = mQuizChoiceListener
    }

    fun removeListener() {
        listener = null
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): QuizChoicesModel {
        return choices[position]
    }

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as QuizChoiceHolder).apply {
            // Each branch sets visibility both ways because holders are recycled; without the
            // VISIBLE case, a row reused after an image-less choice would keep its image hidden.
            if (TextUtils.isEmpty(item.imageUrl)) {
                mLayoutImg.visibility = View.GONE
            } else {
                mLayoutImg.visibility = View.VISIBLE
                ImageLoaderHelper.load(holder.itemView.context, mImgChoice, item.imageUrl)
            }

            if (TextUtils.isEmpty(item.text)) {
                mBtnChoice.visibility = View.GONE
            } else {
                mBtnChoice.visibility = View.VISIBLE
                mTxtChoice.text = item.text
            }

            // Handlers are set on every bind so they capture this position's item rather than the
            // one a recycled holder showed before.
            mImgChoice.setSafeOnClickListener { listener?.onChoiceClick(item) }
            mBtnChoice.setSafeOnClickListener { listener?.onChoiceClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_quiz_choice, parent, false)
        return QuizChoiceHolder(view)
    }

    fun setChoice(quizChoiceList: List<QuizChoicesModel>) {
        choices.clear()
        choices.addAll(quizChoiceList)
        notifyDataSetChanged()
    }

    inner class QuizChoiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mLayoutImg: ConstraintLayout = view.findViewById(R.id.layout_img)
        internal var mImgChoice: ImageView = view.findViewById(R.id.img_choice)
        internal var mBtnChoice: CardView = view.findViewById(R.id.btn_choice)
        internal var mTxtChoice: TextView = view.findViewById(R.id.txt_choise)
    }
}
