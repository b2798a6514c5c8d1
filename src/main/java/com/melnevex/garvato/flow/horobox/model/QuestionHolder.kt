/*
 * Caches the child views of one question row so an adapter can fill them on each bind without
 * searching the view tree again. Every lookup runs once, in the constructor, against the row view
 * passed in, so that view must contain every id listed here.
 */
package com.melnevex.garvato.flow.horobox.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.custom.CustomRelativeTimeTextView
import com.melnevex.garvato.custom.view.VerifiedBadgeView

/**
 * Each property has a non-null Kotlin type, so if the inflated layout lacks one of these ids,
 * construction fails instead of leaving a null field.
 */
class QuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
    var mImgQuestionType: ImageView = view.findViewById(R.id.img_question_type)
    var mTxtQuestionType: TextView = view.findViewById(R.id.txt_question_type)
    var mImgYouProfile: ImageView = view.findViewById(R.id.img_your_profile)
    var mTxtQuestion: TextView = view.findViewById(R.id.txt_title_question)
    var mTxtName: TextView = view.findViewById(R.id.txt_asking_name)
    var mTxtTimeLeft: TextView = view.findViewById(R.id.txt_time_normal)
    var mTxtTimeAgo: CustomRelativeTimeTextView = view.findViewById(R.id.txt_time)
    var mImgMore: RelativeLayout = view.findViewById(R.id.group_img_more)
    /**
     * The rowFG and rowBG ids (slidingMenuLayout below) name two separate groups inside the same
     * row.
     */
    var mRowFG: ViewGroup = view.findViewById(R.id.rowFG)
    var mGroupStatus: ViewGroup = view.findViewById(R.id.group_status)
    var mRootView: ViewGroup = view.findViewById(R.id.root_view)
    var mTxtStatus: TextView = view.findViewById(R.id.txt_status)
    var mImgRead: ImageView = view.findViewById(R.id.img_read)
    var mImgCoin: ImageView = view.findViewById(R.id.img_coin)
    var mImgStatus: ImageView = view.findViewById(R.id.img_status)
    var mImgHoroType: ImageView = view.findViewById(R.id.img_horo_type)
    var mImgHoroTypeRead: ImageView = view.findViewById(R.id.img_horo_type_read)
    var mVerifiedBadgeView: VerifiedBadgeView = view.findViewById(R.id.verified_badge_view)
    val priorityInfoLayout: View = view.findViewById(R.id.layout_priority_indicator)
    val slidingMenuLayout: ViewGroup = view.findViewById(R.id.rowBG)
}
